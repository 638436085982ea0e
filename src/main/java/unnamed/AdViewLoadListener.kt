/*
 * A Firebase ValueEventListener: each delivered snapshot decides the banner again from one config
 * flag and the activity's appUserstatus, and a cancelled read goes to ErrorLogger under the
 * "AdView" tag.
 */
package unnamed

import android.view.View
import com.cm.help.BaseActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Shows the screen's banner when Google/Show_Banner_Adview_Activated is 1 and the user is not
 * "vip"; otherwise the banner is hidden.
 */
class AdViewLoadListener(val activity: BaseActivity, val adView: AdView?) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // A screen without an AdView has nothing to show or hide, so the snapshot is ignored.
        val view = adView ?: return
        // A missing flag reads as null, which is not 1, so the banner stays hidden.
        if (dataSnapshot.child("Google").child("Show_Banner_Adview_Activated").getValue(Int::class.java) == 1
            && activity.appUserstatus != "vip") {
            view.visibility = View.VISIBLE
            view.loadAd(AdRequest.Builder().build())
        } else {
            view.visibility = View.GONE
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError, "databaseError", "BaseActivity: "), "AdView")
    }
}
