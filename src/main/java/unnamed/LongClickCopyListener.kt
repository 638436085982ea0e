/*
 * Long-click listener whose action is picked by kind: 0 passes the click to a DragStartHelper, 1
 * to 6 cast obj to a particular screen and call CopyText on one of its text views, and every other
 * kind treats obj as a MessagePopupActivity and copies its pushid. The chosen call's Boolean is
 * returned as the handled flag.
 */
package unnamed

import android.view.View
import androidx.core.view.DragStartHelper
import com.cm.help.CardsListActivity
import com.cm.help.FAQShowActivity
import com.cm.help.FacebookAuthActivity
import com.cm.help.MaintenanceModeActivity
import com.cm.help.SpeederHelpActivity
import com.cm.help.TacticActivity
import com.cm.help.popup.MessagePopupActivity

class LongClickCopyListener(private val obj: Any, private val kind: Int) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        return when (kind) {
            // v!! throws when the view is null.
            0 -> (obj as DragStartHelper).onLongClick(v!!)
            1 -> {(obj as CardsListActivity).CopyText(obj.textViews[1])}
            2 -> {val activity = (obj as FAQShowActivity); activity.CopyText(activity.textViews[1])}
            3 -> {val activity = ((obj as ActivityHolder).activity as FacebookAuthActivity); activity.CopyText(activity.disclaimerTextView)}
            4 -> {(obj as MaintenanceModeActivity).CopyText(obj.textViews[1])}
            5 -> {(obj as SpeederHelpActivity).CopyText(obj.textViews[1])}
            6 -> {(obj as TacticActivity).CopyText(obj.textViews[1])}
            else -> {(obj as MessagePopupActivity).CopyText(obj.pushid)}
        }
    }
}
