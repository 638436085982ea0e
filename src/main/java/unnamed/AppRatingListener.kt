package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.cm.help.BaseActivity
import com.cm.help.ShareActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Rating prompt: with Google/Google_App_Rating_Activated at 1, once the app was started
 * Google_App_Rating_First_Show times (FirstStart/FirstStartAppRatingNumber, counted by the
 * splash), the share and rate page opens after Google_App_Rating_Timer seconds, and the count
 * starts again when it opens.
 */
class AppRatingListener(val baseActivity: BaseActivity, val activity: Activity) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        val google = dataSnapshot.child("Google")
        val firstShow = google.child("Google_App_Rating_First_Show").getValue(Int::class.java) ?: return
        val prefs = baseActivity.getSharedPreferences("FirstStart", 0)
        if (google.child("Google_App_Rating_Activated").getValue(Int::class.java) != 1
            || prefs.getInt("FirstStartAppRatingNumber", 1) < firstShow) return
        val delay = google.child("Google_App_Rating_Timer").getValue(Int::class.java) ?: 0
        Handler(Looper.getMainLooper()).postDelayed({
            if (!activity.isFinishing) {
                prefs.edit().putInt("FirstStartAppRatingNumber", 0).apply()
                activity.startActivity(Intent(activity, ShareActivity::class.java))
            }
        }, delay * 1000L)
    }

    override fun onCancelled(databaseError: DatabaseError) {
        ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError, "databaseError", "BaseActivity: "), "AppRating")
    }
}
