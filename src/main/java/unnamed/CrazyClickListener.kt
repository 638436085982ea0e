package unnamed

import android.content.Intent
import android.view.View
import com.cm.help.R
import com.cm.help.crazyclick.CrazyClickActivity
import com.cm.help.crazyclick.CrazyClickPlayActivity

/**
 * Play screen taps. [kind] 0 (cancel) stops the clocks and leaves, 1 (game over picture)
 * goes back to the game's start screen, 2 (ball) scores a hit: the combo goes on and every
 * 20 points the level rises with a smaller, faster ball.
 */
class CrazyClickListener(val activity: CrazyClickPlayActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 1 -> {
                activity.gameTimer?.cancel()
                activity.gameTimer = null
                activity.ballTimer?.cancel()
                activity.ballTimer = null
                activity.finished = true
                val intent = Intent(activity, CrazyClickActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.startActivity(intent)
                activity.finish()
            }
            else -> {
                if (activity.paused || activity.finished) return
                activity.count++
                activity.comboHit = true
                activity.htmlText(activity.views[1]!!, activity.getString(R.string.crazyclick_text_10, activity.count))
                val level = activity.count / 20 + 1
                if (level != activity.level) {
                    activity.level = level
                    activity.levelattributes(maxOf(40, 80 - 5 * level), maxOf(250, 700 - 50 * level), "layout_ball")
                }
            }
        }
    }
}
