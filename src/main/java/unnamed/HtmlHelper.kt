package unnamed

import android.text.Html
import android.text.Spanned

/**
 * Turns HTML text into a styled Spanned for a TextView. Callers use it from API 24 on, where the
 * two-argument fromHtml exists.
 */
object HtmlHelper {
    @JvmStatic
    fun fromHtml(source: String?): Spanned = Html.fromHtml(source ?: "", Html.FROM_HTML_MODE_LEGACY)
}
