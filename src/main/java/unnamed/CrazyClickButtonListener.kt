/*
 * Click handler for the crazy-click screen that dispatches on the action code. It can reset the
 * score and rebuild the screen, or replace the screen with the shop or help activity. It can also
 * delete the game user and show a dialog, store a resume flag and open play, or show a rewarded
 * ad. Each branch acts on the activity passed in, so the listener must be built with that screen's
 * activity.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import com.cm.help.R
import com.cm.help.crazyclick.CrazyClickActivity
import com.cm.help.crazyclick.CrazyClickHelpActivity
import com.cm.help.crazyclick.CrazyClickPlayActivity
import com.cm.help.crazyclick.CrazyClickShopActivity
import com.cm.help.crazyclick.RewardedAdCallback

// action selects which button of the screen this listener handles
class CrazyClickButtonListener(private val activity: CrazyClickActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.resetcrazyclickscore()
                // Recreate rebuilds the activity, so its views show the score that was just reset.
                activity.recreate()
            }
            1 -> {
                val intent = Intent(activity, CrazyClickShopActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                // Finishing before starting the next activity takes this screen off the back
                // stack, so going back from the shop does not return here.
                activity.finish()
                activity.startActivity(intent)
            }
            2 -> {
                val intent = Intent(activity, CrazyClickHelpActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.finish()
                activity.startActivity(intent)
            }
            3 -> {
                // The user is deleted before the dialog appears, so the deletion has already
                // happened whichever dialog button is pressed.
                activity.deletegameuser()
                val builder = AlertDialog.Builder(activity, R.style.Theme_Translucent_NoTitleBar)
                builder.setTitle(activity.getString(R.string.crazyclick_alert_text_5))
                builder.setIcon(R.mipmap.attention)
                builder.setMessage(activity.getString(R.string.crazyclick_alert_text_6))
                builder.setCancelable(true)
                builder.setNegativeButton(activity.getString(R.string.crazyclick_alert_text_4), DialogClickListener(6))
                builder.setPositiveButton(activity.getString(R.string.crazyclick_alert_text_3), ActivityDialogClickListener(activity, 3))
                val dialog: Dialog = builder.create()
                // Showing is skipped while the activity is finishing, because a dialog on a window
                // that is being torn down can throw.
                if (!activity.isFinishing) {
                    dialog.show()
                }
            }
            4 -> {
                val editor = activity.getSharedPreferences("GameSettings", 0).edit()
                editor.putBoolean("CrazyClickResumeFlags", true)
                // apply writes to disk asynchronously, but the in-memory value changes at once, so
                // the play activity started next reads true.
                editor.apply()
                activity.startActivity(Intent(activity, CrazyClickPlayActivity::class.java))
            }
            else -> {
                val editor = activity.getSharedPreferences("GameSettings", 0).edit()
                // With no ad loaded, the click only logs and nothing is shown. The editor is not
                // written here; it is passed on together with the show callback.
                if (activity.rewardedAd != null) {
                    activity.rewardedAd?.let {
                        it.setFullScreenContentCallback(RewardedAdCallback(activity))
                        it.show(activity, CallbackDispatcher(12, activity, editor))
                    } ?: run {
                        Log.d("loadRewardedVideoAd", "The rewarded ad wasn't ready yet.")
                        activity.recreate()
                    }
                } else {
                    Log.d("loadRewardedVideoAd", "The rewarded ad wasn't ready yet.")
                }
            }
        }
    }
}
