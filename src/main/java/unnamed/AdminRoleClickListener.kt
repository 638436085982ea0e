/*
 * Handles a click on one of the admin user screen's role or delete controls for an
 * AdminUserActivity. The roleType fixed at construction chooses the action. Values 0 to 4 each
 * pass a role string to statusPopup with the same change head and text. Any other value builds a
 * delete confirmation dialog whose buttons hand the user's answer to DialogClickListener or
 * DisclaimerListener.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import com.cm.help.R
import com.cm.help.adminfiles.AdminUserActivity

/**
 * [roleType] 0 to 4 asks to change the user's role, any other value asks to delete the user.
 */
class AdminRoleClickListener(
    val adminUserActivity: AdminUserActivity,
    val roleType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The mapping is 0 admin, 1 moderator, 2 cmfmember, 3 vip and 4 user; for example roleType
        // 3 calls statusPopup("vip", head, text).
        when (roleType) {
            0 -> adminUserActivity.statusPopup(
                "admin",
                adminUserActivity.getString(R.string.admin_user_data_change_popup_head),
                adminUserActivity.getString(R.string.admin_user_data_change_popup_text))
            1 -> adminUserActivity.statusPopup(
                "moderator",
                adminUserActivity.getString(R.string.admin_user_data_change_popup_head),
                adminUserActivity.getString(R.string.admin_user_data_change_popup_text))
            2 -> adminUserActivity.statusPopup(
                "cmfmember",
                adminUserActivity.getString(R.string.admin_user_data_change_popup_head),
                adminUserActivity.getString(R.string.admin_user_data_change_popup_text))
            3 -> adminUserActivity.statusPopup(
                "vip",
                adminUserActivity.getString(R.string.admin_user_data_change_popup_head),
                adminUserActivity.getString(R.string.admin_user_data_change_popup_text))
            4 -> adminUserActivity.statusPopup(
                "user",
                adminUserActivity.getString(R.string.admin_user_data_change_popup_head),
                adminUserActivity.getString(R.string.admin_user_data_change_popup_text))
            else -> {
                // Any roleType outside 0 to 4, negative values included, lands here and asks for
                // the user to be deleted.
                val builder = AlertDialog.Builder(
                    adminUserActivity,
                    R.style.Theme_Translucent_NoTitleBar)
                builder.setTitle(adminUserActivity.getString(R.string.admin_user_data_delete_popup_head))
                builder.setIcon(R.mipmap.attention)
                builder.setMessage(adminUserActivity.getString(R.string.admin_user_data_delete_popup_text))
                // Being cancelable, the back key can dismiss the dialog without either button
                // listener being called.
                builder.setCancelable(true)
                // The positive button carries the "no" label with DialogClickListener(5); the
                // "yes" label sits on the neutral button with DisclaimerListener.
                builder.setPositiveButton(
                    adminUserActivity.getString(R.string.admin_user_data_change_popup_no),
                    DialogClickListener(5))
                builder.setNeutralButton(
                    adminUserActivity.getString(R.string.admin_user_data_change_popup_yes),
                    DisclaimerListener(adminUserActivity, 2))
                val alert: Dialog = builder.create()
                // The dialog is not shown while the activity is finishing, because showing one on
                // a finishing activity can fail with a bad window token.
                if (!adminUserActivity.isFinishing) {
                    alert.show()
                }
            }
        }
    }
}
