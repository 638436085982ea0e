/*
 * Smoothly scrolls the admin activity's scroll view back to its top-left corner; every index,
 * including any outside 0 to 2, does the same.
 */
package unnamed

import com.cm.help.adminfiles.AdminCrazyClickActivity

class ScrollToTopRunnable(
  val activity: AdminCrazyClickActivity,
  val index: Int
) : Runnable {
  override fun run() {
    when (index) {
      0 -> activity.scrollView.smoothScrollTo(0, 0)
      1 -> activity.scrollView.smoothScrollTo(0, 0)
      2 -> activity.scrollView.smoothScrollTo(0, 0)
      else -> activity.scrollView.smoothScrollTo(0, 0)
    }
  }
}
