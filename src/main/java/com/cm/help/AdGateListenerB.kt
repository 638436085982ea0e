/*
 * Chooses between showing the activity's loaded interstitial and starting the intent directly,
 * based on the integer flag Google/Show_Initial_Banner_Adview_Activated in each delivered
 * snapshot. With a loaded ad and a flag of 1, AdCallbackB is attached, and it starts the intent
 * and cancels the dialog after dismissal or failure.
 */
package com.cm.help

import android.content.Intent
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.ErrorLogger

class AdGateListenerB(private val activity: EventActivity, private val intent: Intent,
                      private val dialog: SweetAlertDialog
) : ValueEventListener {

    override fun onDataChange(dataSnapshot: DataSnapshot) {                                 // datasnapshot is the current position in the database
        // A snapshot without data leaves everything untouched.
        if (dataSnapshot.exists()) {
            val activated = dataSnapshot.child("Google").child("Show_Initial_Banner_Adview_Activated").getValue(Int::class.java)
            // Any flag value other than 1, or no ad loaded yet, sends the user straight to the
            // intent.
            if(activity.mInterstitialAd != null && activated != null && activated == 1)    {
                activity.mInterstitialAd?.fullScreenContentCallback = AdCallbackB(activity, intent, dialog)
                activity.mInterstitialAd?.show(activity)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        // Only logs the read error; this message uses the "SpeederAdapter: " prefix.
        ErrorLogger.logError(databaseError, ErrorLogger.errorMessage(databaseError, "databaseError", "SpeederAdapter: "), "loadRewardedVideoAd")
    }
}
