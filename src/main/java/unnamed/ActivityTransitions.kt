package unnamed

import android.app.Activity
import com.cm.help.R

/**
 * API 34 replacement for overridePendingTransition: the fade pair for opening activities.
 */
object ActivityTransitions {
    @JvmStatic
    fun applyFade(activity: Activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.fade_in, R.anim.fade_out)
    }
}
