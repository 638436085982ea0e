package unnamed

import android.content.Intent
import android.content.SharedPreferences
import com.cm.help.FacebookAuthActivity
import com.cm.help.FirstLoginActivity
import com.cm.help.MainActivity
import com.cm.help.SplashScreenActivity

/**
 * Splash thread: lets the progress run, counts the start for the rating prompt, then opens the
 * first-start language page, the Facebook login (when the login system is on) or the start page.
 * The flags are the FirstStart strings "true"/"false".
 */
class SplashStartRunnable(
    val activity: SplashScreenActivity,
    val firstStartCheck: String?,
    val editor: SharedPreferences.Editor,
    val firstStartFacebook: String?,
    val firstStartDsgvo: String?,
    val appRatingNumber: Int
) : Runnable {
    override fun run() {
        activity.showProgressbarLoading()
        editor.putInt("FirstStartAppRatingNumber", appRatingNumber + 1)
        editor.apply()
        val next = when {
            firstStartCheck == "true" -> FirstLoginActivity::class.java
            firstStartFacebook == "true" && activity.facebookLoginSystemActivated == 1 -> FacebookAuthActivity::class.java
            else -> MainActivity::class.java
        }
        val intent = Intent(activity, next)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
        activity.finish()
    }
}
