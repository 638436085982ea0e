package unnamed

import android.widget.TextView
import com.cm.help.SettingsActivity

/**
 * Puts a string resource, which may hold HTML markup, into a settings text view.
 */
object StringBuilders {
    @JvmStatic
    fun setResourceText(activity: SettingsActivity, resId: Int, textView: TextView) {
        textView.text = HtmlHelper.fromHtml(activity.getString(resId))
    }

    // Used by the push switch listeners after a toggle; same as setResourceText.
    @JvmStatic
    fun updateText(activity: SettingsActivity, resId: Int, textView: TextView) = setResourceText(activity, resId, textView)
}
