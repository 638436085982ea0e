/*
 * Turns the flexible update's install states into status text on the activity and ignores every
 * other state. On INSTALLED it unregisters itself, so no later state reaches it.
 */
package unnamed

import com.cm.help.functions.BaseActivityKotlin
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * Reports the flexible update's download on the activity; once installed the listener removes
 * itself.
 */
class InstallStateHandler(val activity: BaseActivityKotlin) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.DOWNLOADING -> activity.showDownloadStatus("Downloading")
            InstallStatus.DOWNLOADED -> activity.showDownloadStatus("Downloaded")
            InstallStatus.INSTALLED -> activity.appUpdateManager.unregisterListener(this)
            else -> {}
        }
    }
}
