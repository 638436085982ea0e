package unnamed

import android.graphics.Color
import android.view.View
import com.cm.help.R
import com.cm.help.adminfiles.AdminFreeSpinsActivity

/**
 * Save buttons of the free spin admin screen. [kind] 0 stores the automatic delete age (hours
 * field, kept in ms) in Free_Spins_Settings/Spins_Timestamp. 1 adds a new spin from the name and
 * link fields and the chosen picture under Free_Spins_Data/ID_<id>, with the next lower Spin_ID
 * so it sorts first. [map] collects the values written.
 */
class SaveClickListener(val activity: AdminFreeSpinsActivity, val map: HashMap<String, Any>, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val info = activity.textViews[1]!!
        val fields = activity.editViews.map { it?.text?.toString()?.trim() ?: "" }
        val valid = if (kind == 0) fields[2].toLongOrNull() != null else fields[0].isNotEmpty() && fields[1].isNotEmpty()
        if (!valid) {
            activity.htmlText(info, activity.getString(R.string.admin_events_data_info_text_1))
            info.setTextColor(Color.parseColor("#FF0000"))
        } else if (kind == 0) {
            map["Spins_Timestamp"] = fields[2].toLong() * 3600000L
            activity.RealtimeFirebaseFree_Spins.child("Free_Spins_Settings").updateChildren(map)
        } else {
            map["Spin_ID"] = activity.newSpinID
            map["Spin_Name"] = fields[0]
            map["Spin_Link"] = fields[1]
            map["Spin_Image"] = activity.item + 1
            map["Spin_Views"] = 0
            map["Spin_Timestamp"] = System.currentTimeMillis()
            activity.RealtimeFirebaseFree_Spins.child("Free_Spins_Data").child("ID_" + activity.newSpinID).updateChildren(map)
            activity.editViews[0]!!.setText("")
            activity.editViews[1]!!.setText("")
        }
        if (valid) {
            activity.htmlText(info, activity.getString(R.string.admin_settings_data_info_text_2))
            info.setTextColor(Color.parseColor("#003300"))
        }
        activity.scrollView.post(ScrollToPositionRunnable(activity, 6 + kind))
    }
}
