/*
 * Calls completeUpdate on the activity's appUpdateManager when the view is clicked. Both branches
 * of kind make that same call.
 */
package unnamed

import android.view.View
import com.cm.help.functions.BaseActivityKotlin

/**
 * Completes a downloaded in-app update.
 */
class AppUpdateClickListener(
    val baseActivityKotlin: BaseActivityKotlin,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> baseActivityKotlin.appUpdateManager.completeUpdate()
            else -> baseActivityKotlin.appUpdateManager.completeUpdate()
        }
    }
}
