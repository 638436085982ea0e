package unnamed

import com.cm.help.adminfiles.AdminPuzzleActivity

/**
 * Posted after the puzzle save button (0 missing input, 1 saved): scrolls back to the top, where the
 * info text shows the result. Every [index] scrolls the same way.
 */
class AdminScrollRunnable(val activity: AdminPuzzleActivity, val index: Int) : Runnable {
    override fun run() {
        activity.scrollView.smoothScrollTo(0, 0)
    }
}
