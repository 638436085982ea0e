package unnamed

import androidx.activity.OnBackPressedCallback
import com.cm.help.BaseActivity

/**
 * Back key of the base screens: closes the screen with the app's fade. Every [kind] does the same.
 */
class BackPressedCallback(val activity: BaseActivity, val kind: Int, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        activity.finish()
        activity.PendingTransition()
    }
}
