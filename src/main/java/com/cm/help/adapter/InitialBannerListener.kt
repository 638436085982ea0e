/*
 * Waits for a Firebase snapshot, then either shows the holder's interstitial before the target
 * activity opens or starts the intent straight away. The ad path needs a loaded ad and the
 * Show_Initial_Banner_Adview_Activated flag under Google equal to 1. A cancelled read is only
 * logged.
 */
package com.cm.help.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.ErrorLogger

class InitialBannerListener internal constructor(private val adapter: InterstitialHolder, private val context: Context, private val intent: Intent) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // A missing snapshot opens nothing.
        if (dataSnapshot.exists()) {
            // This is null when the child is missing, which sends control to the direct start
            // below.
            val existNum = dataSnapshot.child("Google").child("Show_Initial_Banner_Adview_Activated").getValue(Int::class.java)

            if (adapter.mInterstitialAd != null && existNum == 1) {
                // The intent is started by FullScreenAdCallback when the ad is dismissed.
                adapter.mInterstitialAd?.fullScreenContentCallback = FullScreenAdCallback(adapter, context, intent)
                if (adapter.mInterstitialAd == null) {
                    return
                }
                // Requires the context to be an Activity.
                adapter.mInterstitialAd!!.show(context as Activity)
            } else {
                context.startActivity(intent)
            }
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError, "databaseError", "FaqAdapter: "), "loadRewardedVideoAd")
    }

}

// The names ClickHandler gives the gate of each list.
typealias FAQAdapterOnBindViewHolderListener = InitialBannerListener
/**
 * Same class as InitialBannerListener under another name.
 */
typealias SetsAdapterOnBindViewHolderListener = InitialBannerListener
typealias TippsAdapterOnBindViewHolderListener = InitialBannerListener
typealias VillageAdapterOnBindViewHolderListener = InitialAdListener
