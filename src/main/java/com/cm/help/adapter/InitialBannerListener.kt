package com.cm.help.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.ErrorLogger

/**
 * Reads remote config, then either shows the interstitial before starting the intent or starts the
 * intent at once.
 */
class InitialBannerListener internal constructor(private val adapter: InterstitialHolder, private val context: Context, private val intent: Intent) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // A missing snapshot does nothing, so neither the ad shows nor the intent starts.
        if (dataSnapshot.exists()) {
            // This is null when the child is absent, and only 1 enables the ad.
            val existNum = dataSnapshot.child("Google").child("Show_Initial_Banner_Adview_Activated").getValue(Int::class.java)

            if (adapter.mInterstitialAd != null && existNum == 1) {
                adapter.mInterstitialAd?.setFullScreenContentCallback(object :
                        FullScreenContentCallback() {
                    override fun onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d("loadRewardedVideoAd", "Ad was clicked.")

                        adapter.mInterstitialAd = null
                    }

                    override fun onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Log.d("loadRewardedVideoAd", "Ad dismissed fullscreen content.")


                        // Loads a replacement, because an interstitial can only be shown once.
                        val activity = context as Activity

                        val adRequest = AdRequest.Builder().build()

                        InterstitialAd.load(activity, InterstitialAdID, adRequest, InitialAdLoadCallback(adapter))

                        // The intent starts only after dismissal, so the ad screen has closed
                        // first.
                        adapter.mInterstitialAd = null
                        context.startActivity(intent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when ad fails to show.
                        Log.e("loadRewardedVideoAd", "Ad failed to show fullscreen content.")
                        // After a show failure the ad is cleared, but the intent is not started.
                        adapter.mInterstitialAd = null
                    }

                    override fun onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        Log.d("loadRewardedVideoAd", "Ad recorded an impression.")
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d("loadRewardedVideoAd", "Ad showed fullscreen content.")
                        // Cleared as soon as it shows, so a later data change can't show the same
                        // ad again.
                        adapter.mInterstitialAd = null
                    }
                })
                // Checked again because the property is a shared var, and the !! below would throw
                // on null.
                if (adapter.mInterstitialAd == null) {
                    return
                }
                adapter.mInterstitialAd!!.show(context as Activity)
            } else {
                context.startActivity(intent)
            }
        }
    }

    /**
     * A cancellation only logs, and the intent is not started.
     */
    override fun onCancelled(databaseError: DatabaseError) {
        ErrorLogger.logError(databaseError, ErrorLogger.buildMessage(databaseError, "databaseError", "FaqAdapter: "), "loadRewardedVideoAd")
    }

}

// The names ClickHandler gives the gate of each list.
typealias FAQAdapterOnBindViewHolderListener = InitialBannerListener
typealias SetsAdapterOnBindViewHolderListener = InitialBannerListener
typealias TippsAdapterOnBindViewHolderListener = InitialBannerListener
typealias VillageAdapterOnBindViewHolderListener = InitialAdListener
