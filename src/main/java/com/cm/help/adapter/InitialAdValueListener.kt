/*
 * Decides, from a Firebase snapshot of ad settings, whether to show an interstitial before
 * starting an intent. If Google/Show_Initial_Banner_Adview_Activated equals 1 and the holder has
 * an interstitial, the ad is shown, and InitialAdFullScreenCallback later starts the intent and
 * closes the dialog. Otherwise the dialog is dismissed and the intent starts at once.
 */
package com.cm.help.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.ErrorLogger

class InitialAdValueListener(
    private val context: Context,
    private val intent: Intent,
    private val dialog: SweetAlertDialog,
    private val adapter: InterstitialHolder
) : ValueEventListener {

    override fun onCancelled(databaseError: DatabaseError) {
        ErrorLogger.logError(
            databaseError,
            ErrorLogger.errorMessage(databaseError, "databaseError", "SpeederAdapter: "),
            "loadRewardedVideoAd"
        )
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // A missing snapshot does nothing, so the dialog stays open and the intent is not started.
        if (dataSnapshot.exists()) {
            val showInitialAdView =
                dataSnapshot.child("Google").child("Show_Initial_Banner_Adview_Activated")
                    .getValue(Int::class.java)
            if (adapter.mInterstitialAd != null && showInitialAdView != null && showInitialAdView == 1) {
                adapter.mInterstitialAd?.fullScreenContentCallback =
                    InitialAdFullScreenCallback(context, intent, dialog, adapter)
                if (adapter.mInterstitialAd == null) {
                    return
                }
                adapter.mInterstitialAd!!.show(context as Activity)
            } else {
                dialog.dismiss()
                context.startActivity(intent)
            }
        }
    }
}
