package unnamed

import android.view.View
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cm.help.R
import com.cm.help.adapter.GalerieAdapter
import com.cm.help.firebase.FirebaseSpins

/**
 * Free spin row buttons. [kind] 0 to 3 send the spin link through WhatsApp, Telegram, Messenger
 * or Instagram. 4 (debug mode, admin and moderator) asks before deleting the spin entry.
 */
class SpinActionListener(val spin: FirebaseSpins, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        if (kind == 4) {
            val dialog = SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            dialog.setCustomImage(R.mipmap.attention)
            dialog.setTitleText(context.getString(R.string.free_spin_alert_dialog_1))
            dialog.setContentText(context.getString(R.string.free_spin_alert_dialog_2))
            dialog.setCancelText(context.getString(R.string.cancel))
            dialog.setConfirmText(context.getString(R.string.ok))
            dialog.showCancelButton(true)
            dialog.setConfirmClickListener(CallbackRouter(spin, 8))
            dialog.setCancelClickListener(SwitchCallback(15))
            dialog.show()
            return
        }
        val packageName = when (kind) {
            0 -> GalerieAdapter.WHATS_PACKAGE_NAME
            1 -> GalerieAdapter.TELEGRAM_PACKAGE_NAME
            2 -> GalerieAdapter.FACEBOOK_MESSENGER_PACKAGE_NAME
            else -> GalerieAdapter.INSTAGRAM_PACKAGE_NAME
        }
        ShareClickListener.sendText(context, packageName, spin.spin_Name + "\n" + spin.spin_Link)
    }
}
