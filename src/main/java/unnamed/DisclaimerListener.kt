package unnamed

import android.content.DialogInterface
import android.view.View
import com.cm.help.FacebookAuthActivity
import com.cm.help.adminfiles.AdminUserActivity

/**
 * [kind] 0: on the login page, opens the disclaimer card. Any other kind: on the admin user
 * screen, deletes the shown user's record and reloads the screen.
 */
class DisclaimerListener(val activity: Any, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val auth = activity as FacebookAuthActivity
                auth.disclaimerCardView.visibility = View.VISIBLE
                auth.disclaimerCloseButton.visibility = View.VISIBLE
            }
            else -> {
                val admin = activity as AdminUserActivity
                admin.RealtimeFirebaseUser.child(admin.facebookFullname + "_" + admin.facebookUID).removeValue()
                admin.recreate()
            }
        }
        dialog.dismiss()
    }
}
