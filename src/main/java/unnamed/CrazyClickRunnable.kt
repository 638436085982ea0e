/*
 * Runs one scheduled action on the crazy click play activity, chosen by index: 0 hides view 4, 2
 * and 4 run gameClock, and 1, 3 and any index outside 0 to 4 run movementClock.
 */
package unnamed

import android.view.View
import com.cm.help.crazyclick.CrazyClickPlayActivity

class CrazyClickRunnable(
  val activity: CrazyClickPlayActivity,
  val index: Int
) : Runnable {
  override fun run() {
    when (index) {
      0 -> {
        val view: View? = activity.views[4]
        // Throws if slot 4 of the views array is null.
        view!!.visibility = View.INVISIBLE
      }
      1 -> {
        activity.movementClock()
      }
      2 -> {
        activity.gameClock()
      }
      3 -> {
        activity.movementClock()
      }
      4 -> {
        activity.gameClock()
      }
      else -> {
        activity.movementClock()
      }
    }
  }
}
