package unnamed

import android.app.Activity
import android.content.SharedPreferences
import com.cm.help.BaseActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Interstitial every N opened screens for users who are not "vip": with
 * Google/Show_Initial_Banner_Adview_Activated at 1 the FirstStart/GoogleInitialBannerNumber
 * counter goes up, and when it reaches Show_Initial_Banner_Adview_First_Show an interstitial is
 * loaded and shown and the counter starts again.
 */
class InitialBannerListener(
    val baseActivity: BaseActivity,
    val editor: SharedPreferences.Editor,
    val counter: Int,
    val preferences: SharedPreferences,
    val activity: Activity
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        val google = dataSnapshot.child("Google")
        val firstShow = google.child("Show_Initial_Banner_Adview_First_Show").getValue(Int::class.java) ?: return
        if (google.child("Show_Initial_Banner_Adview_Activated").getValue(Int::class.java) != 1
            || preferences.getString("App_Userstatus", "user") == "vip") return
        if (counter + 1 >= firstShow) {
            editor.putInt("GoogleInitialBannerNumber", 0)
            InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(),
                InterstitialLoadCallback(baseActivity, activity))
        } else {
            editor.putInt("GoogleInitialBannerNumber", counter + 1)
        }
        editor.apply()
    }

    override fun onCancelled(databaseError: DatabaseError) {
        ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError, "databaseError", "BaseActivity: "), "loadRewardedVideoAd")
    }
}
