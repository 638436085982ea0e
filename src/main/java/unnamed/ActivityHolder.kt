/*
 * A database listener whose reaction depends on kind. Kind 0 sends the current activity to the
 * maintenance screen. Any other value, not only 1, treats activity as FacebookAuthActivity and
 * either skips the login page or wires its disclaimer controls. Errors of every kind go to
 * ErrorLogger.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.cm.help.BaseActivity
import com.cm.help.FacebookAuthActivity
import com.cm.help.MainActivity
import com.cm.help.MaintenanceModeActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Configuration reads that act on [activity]. [kind] 0 listens on /Maintenance_Mode: while
 * Maintenance_Mode_Activated is 1 every screen gives way to the maintenance screen. 1 reads
 * Facebook_Login_Configuration for the login page: with the login system off the page is
 * skipped, otherwise the disclaimer buttons and the copy action are wired.
 */
class ActivityHolder(@JvmField val activity: BaseActivity, val kind: Int) : ValueEventListener {

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        when (kind) {
            0 -> {
                // Null or any value other than 1 keeps the current screen; the type check stops
                // the maintenance screen from relaunching itself on every update.
                if (dataSnapshot.child("Maintenance_Mode_Activated").getValue(Int::class.java) == 1
                    && activity !is MaintenanceModeActivity) {
                    val intent = Intent(activity, MaintenanceModeActivity::class.java)
                    // The new task and cleared top, followed by finish(), close the current screen
                    // instead of leaving it under the maintenance screen.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            else -> {
                // Any non-zero kind needs a FacebookAuthActivity here; another activity type makes
                // this cast throw.
                val auth = activity as FacebookAuthActivity
                val active = dataSnapshot.child("Facebook_Data").child("Facebook_Login_System_Activated").getValue(Int::class.java)
                // A missing flag (null) counts as off, the same as 0.
                if (active != 1) {
                    // Records FirstStartFacebook as "false" in the private FirstStart preferences
                    // before leaving for MainActivity.
                    auth.getSharedPreferences("FirstStart", 0).edit().putString("FirstStartFacebook", "false").apply()
                    auth.startActivity(Intent(auth, MainActivity::class.java))
                    auth.finish()
                    return
                }
                // The open and close listeners both give the card and the close button the same
                // visibility.
                auth.disclaimerButton.setOnClickListener {
                    auth.disclaimerCardView.visibility = View.VISIBLE
                    auth.disclaimerCloseButton.visibility = View.VISIBLE
                }
                auth.disclaimerCloseButton.setOnClickListener {
                    auth.disclaimerCardView.visibility = View.GONE
                    auth.disclaimerCloseButton.visibility = View.GONE
                }
                auth.disclaimerTextView.setOnLongClickListener(LongClickCopyListener(this, 3))
            }
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        // Only logged; the screen is left as it is.
        ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError, "databaseError", "ActivityHolder: "), "ActivityHolder")
    }
}
