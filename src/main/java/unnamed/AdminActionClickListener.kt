package unnamed

import android.app.AlertDialog
import android.view.View
import android.widget.Toast
import com.cm.help.R
import com.cm.help.adminfiles.AdminUserActivity
import com.cm.help.adminfiles.UserDataListener
import com.google.firebase.database.Query

/**
 * Buttons of the admin user screen. [kind] 0 searches users by full name and shows the hits,
 * 1 asks to ban or re-activate the shown user, 2 (the two-argument form) saves the coins and
 * the CrazyClick high score of the user's game record. [map] collects the values written.
 */
class AdminActionClickListener(val activity: AdminUserActivity, val map: HashMap<Any?, Any?>, val kind: Int) : View.OnClickListener {

    constructor(activity: AdminUserActivity, map: HashMap<Any?, Any?>) : this(activity, map, 2)

    // The last search stays live, so the shown user follows its changes; a new search replaces it.
    private val userListener = UserDataListener(activity, map)
    private var userQuery: Query? = null

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val name = activity.searchUserInput.text.toString().trim()
                if (name.isEmpty()) return
                userQuery?.removeEventListener(userListener)
                userQuery = activity.RealtimeFirebaseUser.orderByChild("Facebook_Fullname").equalTo(name)
                userQuery!!.addValueEventListener(userListener)
            }
            1 -> {
                val builder = AlertDialog.Builder(activity, R.style.Theme_Translucent_NoTitleBar)
                builder.setTitle(activity.popuphead)
                builder.setIcon(R.mipmap.attention)
                builder.setMessage(activity.popuptext)
                builder.setCancelable(true)
                builder.setPositiveButton(activity.getString(R.string.admin_user_data_change_popup_no), DialogClickListener(1))
                builder.setNeutralButton(activity.getString(R.string.admin_user_data_change_popup_yes)) { _, _ ->
                    // activatedUserStatus holds the opposite of the shown state: 1 re-activates, 0 bans.
                    map["Activated_User"] = activity.activatedUserStatus
                    activity.RealtimeFirebaseUser.child(userKey()).updateChildren(pick("Activated_User"))
                }
                if (!activity.isFinishing) builder.create().show()
            }
            else -> {
                val coins = activity.coinsInput.text.toString().toIntOrNull()
                val score = activity.crazyClickScoreInput.text.toString().toIntOrNull()
                if (coins == null || score == null) return
                map["Coins"] = coins
                map["CrazyClickHighScore"] = score
                activity.realtimeFirebaseGamesUser.child(userKey()).updateChildren(pick("Coins", "CrazyClickHighScore"))
                Toast.makeText(activity, activity.getString(R.string.admin_settings_data_info_text_2), Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Only the keys of this node: the map also holds the other button's values.
    private fun pick(vararg keys: String): Map<String, Any?> = keys.associate { it to map[it] }

    // Key of the user last shown by the search.
    private fun userKey(): String = activity.facebookFullname + "_" + activity.facebookUID
}
