package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.cm.help.FacebookAuthActivity
import com.cm.help.MainActivity

/**
 * Login page buttons. [kind] 0 (shown once the login is stored) marks the Facebook step done and
 * opens the app; any other kind contacts the team in Messenger.
 */
class LoginClickListener(val activity: FacebookAuthActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.getSharedPreferences("FirstStart", 0).edit().putString("FirstStartFacebook", "false").apply()
                val intent = Intent(activity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
            }
            else -> try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/sample.page")))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.orca")))
            }
        }
    }
}
