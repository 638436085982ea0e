package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import cn.pedant.SweetAlert.SweetAlertDialog

/**
 * Dialog buttons that only close or leave. As an AlertDialog button every kind cancels the
 * dialog. As a SweetAlert button the [target] activity picks: 2 leaves the app (quit dialog),
 * 1 opens the download page of the new version, any other kind just closes the dialog.
 */
class DialogClickListener(val target: Any?, val kind: Int) : SweetAlertDialog.OnSweetClickListener,
    DialogInterface.OnClickListener {

    constructor(kind: Int) : this(null, kind)

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        val activity = target as Activity
        when (kind) {
            2 -> {
                sweetAlertDialog.dismiss()
                activity.finishAffinity()
            }
            1 -> {
                sweetAlertDialog.dismissWithAnimation()
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.downloads.example/?App_Downloads")))
            }
            else -> sweetAlertDialog.dismissWithAnimation()
        }
    }
}
