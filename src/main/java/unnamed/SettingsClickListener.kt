package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.cm.help.MainActivity
import com.cm.help.SettingsActivity

/**
 * Settings buttons. [kind] 0 empties the app's cache and reloads the page, 1 opens the app's
 * notification settings, 2 asks for the storage permission, 3 opens the app's system settings,
 * 4 applies the chosen language and restarts at the start page.
 */
class SettingsClickListener(val activity: SettingsActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                activity.recreate()
            }
            1 -> activity.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName))
            2 -> activity.checkPermission()
            3 -> activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.packageName, null)))
            else -> {
                activity.SwitchLanguage()
                val intent = Intent(activity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
