package unnamed

import android.view.View
import com.cm.help.TacticQuestsActivity

/**
 * Long press on a topic text copies it: [kind] 0 is the heading, 1 the text view [index].
 */
class TextViewLongClickListener(val activity: TacticQuestsActivity, val index: Int, val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean =
        activity.CopyText(activity.textViews[if (kind == 0) 0 else index])
}
