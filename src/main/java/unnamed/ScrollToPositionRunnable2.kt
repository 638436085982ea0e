package unnamed

import android.widget.ScrollView

/**
 * Posted after a switch of the important-message admin screen (codes 0 to 5): scrolls back to the
 * top, where the info text shows the result. Every [index] scrolls the same way.
 */
class ScrollToPositionRunnable2(val scrollView: ScrollView, val index: Int) : Runnable {
    override fun run() {
        scrollView.smoothScrollTo(0, 0)
    }
}
