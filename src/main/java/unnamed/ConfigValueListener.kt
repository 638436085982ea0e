/*
 * Each instance runs the single branch its kind picks and casts first and second to the types that
 * branch needs, so a wrong pairing fails with ClassCastException when the callback runs. Branch 0
 * starts a second one-shot read of the user record, writes the results into prefs and may end the
 * activity. Branch 1 reads only the stored prefs. Branch 2 reads only the snapshot. Failures of
 * the outer and the nested read go to ErrorLogger under their own tags.
 */
package unnamed

import android.content.Intent
import android.content.SharedPreferences
import android.widget.TextView
import com.cm.help.BaseActivity
import com.cm.help.FacebookLogoutActivity
import com.cm.help.MainActivity
import com.cm.help.functions.Functions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Reads of /Configuration made by BaseActivity. [kind] 0: with the Facebook login on, syncs the
 * stored role and the deactivated flag from the user's own record (first = FirstStart prefs,
 * second = their editor). 1: leaves an admin screen unless the stored role may use it (second =
 * the role the screen needs, "admin" or "moderator"). 2: shows the copyright text (first = the
 * field name, second = the TextView).
 */
class ConfigValueListener(val activity: BaseActivity, val first: Any?, val second: Any?, val kind: Int) : ValueEventListener {

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        when (kind) {
            0 -> {
                // A missing flag reads as null and counts as login off.
                val loginActive = dataSnapshot.child("Facebook_Login_Configuration").child("Facebook_Data")
                    .child("Facebook_Login_System_Activated").getValue(Int::class.java)
                val prefs = first as SharedPreferences
                val name = prefs.getString("FaceBookName", "")
                val uid = prefs.getString("FaceBookUID", "")
                // The prefs default to "", so absent keys also stop the sync here.
                if (loginActive != 1 || name.isNullOrEmpty() || uid.isNullOrEmpty()) return
                // A name N and a uid 42 give the record key "N_42".
                val userKey = name + "_" + uid
                activity.RealtimeFirebaseUser.child(userKey).addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(user: DataSnapshot) {
                        val editor = second as SharedPreferences.Editor
                        // The role comes only from the record; a missing record is a plain user.
                        editor.putString("App_Userstatus", user.child("App_Userstatus").getValue(String::class.java) ?: "user")
                        // A missing record is never deactivated. Only an existing record whose
                        // Activated_User is exactly 0 is, so a missing flag leaves the user
                        // active.
                        val deactivated = user.exists() && user.child("Activated_User").getValue(Int::class.java) == 0
                        editor.putBoolean("Facebook_Deactivated_User", deactivated)
                        // The field name follows the app language, and an absent message is stored
                        // as an empty string.
                        editor.putString("User_Message", user.child(Functions.googleFireBaseDBField("User_Message",
                            activity.SwitchLanguageFirebase())).getValue(String::class.java) ?: "")
                        // apply() updates the in-memory prefs at once and writes to disk in the
                        // background.
                        editor.apply()
                        if (deactivated) {
                            // This check stops the logout screen from starting itself again.
                            if (activity !is FacebookLogoutActivity) {
                                val intent = Intent(activity, FacebookLogoutActivity::class.java)
                                // CLEAR_TOP with NEW_TASK drops the screens above an existing
                                // logout screen in the task before this one finishes.
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                activity.startActivity(intent)
                                activity.finish()
                            }
                        } else if (user.exists()) {
                            // Only active users with an existing record have their data written
                            // back. A login without a record writes nothing here.
                            activity.writeUserDatatoDatabase(userKey, 1, 0)
                        }
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError, "databaseError", "ConfigValueListener: "), "ConfigValueListener")
                    }
                })
            }
            1 -> {
                val status = (first as SharedPreferences).getString("App_Userstatus", "user")
                // Admins pass every screen, and moderators pass only screens that need
                // "moderator". A moderator on a screen that needs "admin" is sent back.
                val allowed = status == "admin" || (second == "moderator" && status == "moderator")
                if (!allowed) {
                    val intent = Intent(activity, MainActivity::class.java)
                    // CLEAR_TOP returns to a start screen already in the stack instead of stacking
                    // a new one.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            else -> {
                // The field name is built from first and the app language. A missing text leaves
                // the TextView unchanged.
                val text = dataSnapshot.child("Various_App_Configures").child(
                    Functions.googleFireBaseDBField(first as String, activity.SwitchLanguageFirebase())).getValue(String::class.java)
                if (text != null) {
                    (second as TextView).text = HtmlHelper.fromHtml(text)
                }
            }
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        // Only failures of the outer read come here under the "BaseActivity" tag. The nested user
        // read logs with "ConfigValueListener".
        ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError, "databaseError", "BaseActivity: "), "BaseActivity")
    }
}
