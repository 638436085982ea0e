/*
 * Handles taps on the maintenance screen, and type chooses the action: 0 clears the app's user
 * data, 1 opens network settings, and any other value restarts from the splash screen.
 */
package unnamed

import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.view.View
import com.cm.help.MaintenanceModeActivity
import com.cm.help.SplashScreenActivity

class MaintenanceClickListener(activity: MaintenanceModeActivity, type: Int): View.OnClickListener {
  private val activity = activity
  private val type = type

  override fun onClick(view: View?) {
    when (this.type) {
      0 -> {
        try {
          val systemService = this.activity.getSystemService("activity") as ActivityManager
          // Failures are only printed, and the screen stays as it is.
          systemService.clearApplicationUserData()
        } catch (e: Exception) {
          e.printStackTrace()
        }
        return
      }
      1 -> {
        // The connectivity panel action needs Android 10 or later; older versions get the general
        // settings screen.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Intent("android.settings.panel.action.INTERNET_CONNECTIVITY") else Intent("android.settings.SETTINGS")
        intent.addFlags(268435456)
        this.activity.startActivity(intent)
        return
      }
      else -> {
        val intent2 = Intent(this.activity, SplashScreenActivity::class.java)
        intent2.setFlags(67108864)
        this.activity.startActivity(intent2)
        // Finishing keeps the maintenance screen off the back stack.
        this.activity.finish()
        return
      }
    }
  }
}
