package unnamed

import android.view.View
import androidx.cardview.widget.CardView
import com.cm.help.R
import com.cm.help.adminfiles.AdminInformationActivity

/**
 * Preview buttons of the important-message admin screen: [kind] 0 shows the typed message in the
 * preview card, any other value closes the preview.
 */
class AdminButtonClickListener(val activity: AdminInformationActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val card = activity.findViewById<CardView>(R.id.cardview)
        if (kind == 0) {
            activity.htmlText(activity.textViews[5]!!, activity.editViews[0]!!.text.toString())
            card.visibility = View.VISIBLE
            activity.buttonViews[2]?.visibility = View.VISIBLE
        } else {
            card.visibility = View.GONE
            activity.buttonViews[2]?.visibility = View.GONE
        }
    }
}
