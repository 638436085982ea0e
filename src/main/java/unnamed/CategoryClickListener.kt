package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.cm.help.GalerieActivity
import com.cm.help.MainActivity
import com.cm.help.MoreAppsActivity
import com.cm.help.PaypalActivity
import com.cm.help.SpeederHelpActivity

/**
 * Category card [index] of the start page, named by [names]. Galerie, MoreApps and Paypal open
 * their screens, CMFFacebook the Facebook page; the speeder card opens its sub-page unless
 * Various_App_Configures/Show_Speeder is false (then the speeder help); every other name opens
 * the start page again with the sub-page "Main" + name.
 */
class CategoryClickListener(val names: Array<String>, val index: Int, val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val name = names[index]
        val subPage = Intent(activity, MainActivity::class.java).putExtra("SwitchActivity", "Main$name")
        when (name) {
            "GalerieActivity" -> activity.startActivity(Intent(activity, GalerieActivity::class.java))
            "MoreAppsActivity" -> activity.startActivity(Intent(activity, MoreAppsActivity::class.java))
            "PaypalActivity" -> activity.startActivity(Intent(activity, PaypalActivity::class.java))
            "CMFFacebook" -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/SampleChannel01")))
            "SpeederActivity" -> activity.RealtimeFirebaseConfiguration.child("Various_App_Configures")
                .addListenerForSingleValueEvent(MainActivity.SpeederVisibilityListener(activity,
                    Intent(activity, SpeederHelpActivity::class.java), Intent(activity, MainActivity::class.java)))
            else -> activity.startActivity(subPage)
        }
    }
}
