package unnamed

import android.content.DialogInterface
import android.content.Intent
import com.cm.help.crazyclick.CrazyClickActivity
import com.cm.help.crazyclick.CrazyClickCreateUserActivity

/**
 * Confirm button after the game account was deleted: opens the page that creates a new game
 * account and closes the game screen. Every [kind] does the same.
 */
class ActivityDialogClickListener(val activity: CrazyClickActivity, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.startActivity(Intent(activity, CrazyClickCreateUserActivity::class.java))
        activity.finish()
    }
}
