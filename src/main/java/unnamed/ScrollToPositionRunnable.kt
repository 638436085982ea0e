package unnamed

import com.cm.help.adminfiles.AdminFreeSpinsActivity

/**
 * Posted after the free-spin switches (codes 0 to 5): scrolls back to the top, where the
 * info text shows the result. Every [index] scrolls the same way.
 */
class ScrollToPositionRunnable(val activity: AdminFreeSpinsActivity, val index: Int) : Runnable {
    override fun run() {
        activity.scrollView.smoothScrollTo(0, 0)
    }
}
