package com.cm.help.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import unnamed.ErrorLogger

/**
 * Decides from the remote config flag whether to show the interstitial before starting the intent
 * or to start it right away.
 */
class InitialBannerListener(val adapter: SetsAdapter, val context: Context, val intent: Intent) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // With no snapshot, neither the ad nor the intent is started.
        if (dataSnapshot.exists()) {
            val show = dataSnapshot.child("Google")
                    .child("Show_Initial_Banner_Adview_Activated")
                    .getValue(Int::class.java)
            // The ad is shown only when one is loaded and the flag equals 1. Otherwise the intent
            // starts directly.
            if (adapter.mInterstitialAd != null && show != null && show == 1) {
                if (adapter.mInterstitialAd != null) {
                    adapter.mInterstitialAd!!.fullScreenContentCallback =
                        FullScreenAdCallback(
                            adapter, context, intent
                        )
                }
                if (adapter.mInterstitialAd != null) {
                    // The intent is then started by FullScreenAdCallback when the ad is dismissed.
                    adapter.mInterstitialAd!!.show(context as Activity)
                } else {
                    return
                }
            } else {
                context.startActivity(intent)
            }
        }
    }

    /**
     * On cancellation the error is only logged, and the intent is not started.
     */
    override fun onCancelled(databaseError: DatabaseError) {
        ErrorLogger.logError(
            databaseError,
            ErrorLogger.buildMessage(
                    databaseError, "databaseError", "FaqAdapter: "), "loadRewardedVideoAd")
    }
}
