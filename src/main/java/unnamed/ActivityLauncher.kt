package unnamed

import android.app.Activity
import android.content.Intent
import androidx.cardview.widget.CardView
import com.cm.help.MainActivity

/**
 * Wiring for the main screen: sub-page cards and the checked start of a screen.
 */
object ActivityLauncher {
    // The card opens the screen of MainMenuClickListener's [code]; a card missing from the
    // layout throws NullPointerException.
    @JvmStatic
    fun bindCard(card: CardView?, activity: MainActivity, code: Int) {
        card!!.setOnClickListener(MainMenuClickListener(activity, code))
    }

    // Starts [target] from [activity]; [checked] must not be null, [name] names it in the error.
    @JvmStatic
    fun startChecked(checked: Any?, name: String, activity: Activity, target: Class<*>) {
        requireNotNull(checked) { "$name must not be null" }
        activity.startActivity(Intent(activity, target))
    }
}
