package unnamed

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import com.cm.help.FacebookAuthActivity
import com.cm.help.FirstLoginActivity
import com.cm.help.MainActivity
import com.cm.help.popup.MessagePopupActivity

/**
 * Language flags of the first start: [kind] 0 stores German, any other English. The first-start
 * step is then done and the Facebook login (when still open and the system is on) or the start
 * page opens, with the first-login notes on top.
 */
class LanguageClickListener(
    val languageEditor: SharedPreferences.Editor,
    val settingsEditor: SharedPreferences.Editor,
    val firstStartFacebook: String?,
    val activity: FirstLoginActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        languageEditor.putString("Sorted_Language", if (kind == 0) "de" else "en")
        languageEditor.apply()
        settingsEditor.putString("FirstStartCheck", "false")
        settingsEditor.apply()
        activity.SwitchLanguage()
        val next = if (firstStartFacebook == "true" && activity.fbloginsystem == 1) FacebookAuthActivity::class.java else MainActivity::class.java
        val start = Intent(activity, next).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        val notes = Intent(activity, MessagePopupActivity::class.java).putExtra("MessagePopupActivity", "FirstLoginInformation")
        activity.startActivities(arrayOf(start, notes))
        activity.finish()
    }
}
