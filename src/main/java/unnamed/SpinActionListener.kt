package unnamed

import android.view.View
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
            // The same confirm-then-delete as the moderator's delete button.
            DispatchingClickListener(4, context, spin).onClick(v)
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
