/*
 * Handles a click on the help screen by closing the help activity and opening one of three
 * activities chosen by mode: 0 opens CrazyClickShopActivity, 1 opens CrazyClickActivity, and any
 * other value opens CrazyClickHighscoreActivity.
 */
package unnamed

import android.content.Intent
import android.view.View

import com.cm.help.crazyclick.CrazyClickActivity
import com.cm.help.crazyclick.CrazyClickHelpActivity
import com.cm.help.crazyclick.CrazyClickHighscoreActivity
import com.cm.help.crazyclick.CrazyClickShopActivity

class HelpNavigationClickListener(
    @JvmField val activity: CrazyClickHelpActivity,
    @JvmField val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The mode is fixed when the listener is built, so every click on one listener goes to the
        // same activity.
        when (mode) {
            0 -> {
                CrazyClickHelpActivity.INITIAL_POSITION
                val intent =
                    Intent(activity, CrazyClickShopActivity::class.java)
                // setFlags replaces all existing flags, so it must come before addFlags or it
                // would erase FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // finish only marks the help activity to close, and it still serves as the context
                // for the startActivity call that follows.
                activity.finish()
                activity.startActivity(intent)
                return
            }
            1 -> {
                CrazyClickHelpActivity.INITIAL_POSITION
                val intent = Intent(activity, CrazyClickActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.finish()
                activity.startActivity(intent)
                return
            }
            else -> {
                // Every mode other than 0 and 1 lands here, including negative values; for
                // example, both 2 and -1 open the highscore list.
                CrazyClickHelpActivity.INITIAL_POSITION
                val intent = Intent(
                    activity,
                    CrazyClickHighscoreActivity::class.java
                )
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.finish()
                activity.startActivity(intent)
                return
            }
        }
    }
}
