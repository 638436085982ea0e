package unnamed

import android.widget.ScrollView
import com.cm.help.CMEventsPushListener

/**
 * Posted after the push switch changed: scrolls up to the settings title so the saved-data
 * banner is in view. [state] is 1 for on and 0 for off; both scroll the same way.
 */
class CMEventsScrollRunnable(val listener: CMEventsPushListener, val scrollView: ScrollView, val state: Int) : Runnable {
    override fun run() {
        scrollView.smoothScrollTo(0, listener.settingsActivity.settingsTitleView.top)
    }
}
