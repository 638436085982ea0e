package unnamed

import android.content.IntentSender
import com.cm.help.functions.BaseActivityKotlin
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Result of the update check: an update already downloaded asks for the restart, an available
 * one starts the flexible flow, whose progress the activity's install listener reports.
 */
class AppUpdateInfoHandler(val activity: BaseActivityKotlin) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showDownloadStatus("Downloaded")
        } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                activity.appUpdateManager.startUpdateFlowForResult(
                    info, activity.activityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }
}
