package unnamed

import android.text.util.Linkify
import java.util.regex.Matcher

/**
 * Linkify filter that sends every matched text to the one fixed [link].
 */
class LinkTransformFilter(private val link: String) : Linkify.TransformFilter {
    override fun transformUrl(match: Matcher?, url: String?): String = link
}
