package unnamed

import android.content.DialogInterface
import com.cm.help.adminfiles.AdminUserActivity

/**
 * Confirm button of the role dialog: stores the new role and the day it was given on the shown
 * user's record.
 */
class StatusPopupConfirmListener(val status: String, val date: String, val activity: AdminUserActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val update = HashMap<String, Any>()
        update["App_Userstatus"] = status
        update["App_Userstatus_Since"] = date
        activity.RealtimeFirebaseUser.child(activity.facebookFullname + "_" + activity.facebookUID).updateChildren(update)
        dialog.dismiss()
    }
}
