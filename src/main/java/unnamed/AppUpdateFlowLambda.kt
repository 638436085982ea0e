/*
 * Receives app update info and, only when its availability code equals 3, starts the update flow
 * through the activity's update manager, passing the activity's result launcher and options built
 * with type 1.
 */
package unnamed

import android.content.IntentSender
import com.cm.help.MainActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions

class AppUpdateFlowLambda(
  val activity: MainActivity
) : (AppUpdateInfo) -> Unit {
  override fun invoke(action: AppUpdateInfo) {
    if (action.updateAvailability() == 3) {
      try {
        activity.appUpdateManager
          .startUpdateFlowForResult(
            action, activity.activityResultLauncher,
            AppUpdateOptions.newBuilder(1).build()
          )
      } catch (e: IntentSender.SendIntentException) {
        e.printStackTrace()
      }
    }
  }
}
