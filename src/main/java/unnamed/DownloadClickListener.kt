/*
 * Handles one click in one of three ways chosen by kind, with its arguments held untyped and cast
 * only when the click arrives, so a wrong argument type fails at click time rather than at
 * construction. Kind 2 reads the admin edit fields, checks that the version is present and the
 * other six fields are whole numbers, and writes two maps to the configuration database only when
 * every check passes.
 */
package unnamed

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.view.View
import com.cm.help.CardsListActivity
import com.cm.help.R
import com.cm.help.adminfiles.AdminSettingsActivity
import com.cm.help.popup.MessagePopupActivity

/**
 * [kind] 0: downloads the card list picture ([first] title, [third] address) once the storage
 * permission is there. 1 (four-argument form): opens the user's new message ([first] message,
 * [second] FirstStart prefs, [third] user key). 2: saves the admin settings fields into
 * Configuration/Google and Configuration/Various_App_Configures ([first], [second]; [third] holds
 * extra keys and is written to Various_App_Configures as well).
 */
class DownloadClickListener(val target: Any, val first: Any?, val second: Any?, val third: Any?, val kind: Int) : View.OnClickListener {

    /**
     * Fixes kind at 1 so the message path can be built without passing the number.
     */
    constructor(activity: Any, message: String?, preferences: SharedPreferences, userKey: String) :
        this(activity, message, preferences, userKey, 1)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as CardsListActivity
                // Without the permission the click does nothing here.
                if (activity.checkPermission()) activity.downloadImageNew(first as String, third as String)
            }
            1 -> {
                val activity = target as android.app.Activity
                val prefs = second as SharedPreferences
                val intent = Intent(activity, MessagePopupActivity::class.java)
                intent.putExtra("MessagePopupActivity", "ReadNewMessage")
                intent.putExtra("Read_User_Message", first as String?)
                // Missing preference values are sent as empty strings.
                intent.putExtra("FaceBookName", prefs.getString("FaceBookName", ""))
                intent.putExtra("FaceBookPicture", prefs.getString("FaceBookPicture", ""))
                intent.putExtra("LoginUserChild", third as String)
                activity.startActivity(intent)
            }
            else -> {
                val activity = target as AdminSettingsActivity
                val google = first as MutableMap<String, Any>
                val various = second as MutableMap<String, Any>
                // Missing views or text become empty strings, and surrounding spaces are trimmed
                // before parsing.
                val fields = activity.editViews.map { it?.text?.toString()?.trim() ?: "" }
                // Maps each numeric field index to its parsed value or null; for example " 7 "
                // trims to "7" and gives 7, while "7s" gives null.
                val numbers = listOf(0, 2, 3, 4, 5, 6).associateWith { fields[it].toIntOrNull() }
                val info = activity.textViews[1]!!
                // A missing version or any unparsable number blocks the whole save, so neither map
                // is written.
                if (fields[1].isEmpty() || numbers.values.any { it == null }) {
                    activity.htmlText(info, activity.getString(R.string.admin_events_data_info_text_1))
                    info.setTextColor(Color.parseColor("#FF0000"))
                } else {
                    // The !! here cannot fail, since the check above rejected every null number.
                    google["Google_App_Rating_Timer"] = numbers[0]!!
                    google["Google_App_Rating_First_Show"] = numbers[3]!!
                    google["Show_Initial_Banner_Adview_First_Show"] = numbers[4]!!
                    google["Show_Initial_Banner_Adview_Splash_First_Show"] = numbers[6]!!
                    various["Version_Number"] = fields[1]
                    various["Splash_Screen_Loading_Time"] = numbers[2]!!
                    various["Splash_Screen_Adview_Loading_Time"] = numbers[5]!!
                    // Added after the fixed keys, so an entry in third with the same key replaces
                    // the field value.
                    various.putAll(third as Map<String, Any>)
                    activity.RealtimeFirebaseConfiguration.child("Google").updateChildren(google)
                    activity.RealtimeFirebaseConfiguration.child("Various_App_Configures").updateChildren(various)
                    activity.htmlText(info, activity.getString(R.string.admin_settings_data_info_text_2))
                    info.setTextColor(Color.parseColor("#003300"))
                }
                // Scrolls after both the error and the success message.
                activity.scrollView.post(ScrollDownRunnable(activity, 16))
            }
        }
    }
}
