package unnamed

import com.cm.help.adminfiles.AdminSettingsActivity

/**
 * Posted after the settings switches (codes 0 to 15): scrolls back to the top, where the
 * info text shows the result. Every [index] scrolls the same way.
 */
class ScrollDownRunnable(val activity: AdminSettingsActivity, val index: Int) : Runnable {
    override fun run() {
        activity.scrollView.smoothScrollTo(0, 0)
    }
}
