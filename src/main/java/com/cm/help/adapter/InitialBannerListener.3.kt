package com.cm.help.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.ErrorLogger

class InitialBannerListener(
    private val adapter: TippsAdapter,
    private val context: Context,
    private val intent: Intent
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // A missing snapshot does nothing, so the intent is not started in that case.
        if (snapshot.exists()) {
            val showInitialBannerAdview = snapshot.child("Google")
                .child("Show_Initial_Banner_Adview_Activated")
                .getValue(Int::class.java)
            val mInterstitialAd = adapter.mInterstitialAd
            // The ad is shown only if one is loaded and the flag is exactly 1; a missing flag or
            // any other value opens the intent directly.
            if (mInterstitialAd != null && showInitialBannerAdview != null && showInitialBannerAdview == 1
            ) {
                // The callback is attached before show() so the dismissal that starts the intent
                // is caught.
                adapter.mInterstitialAd?.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            Log.d("loadRewardedVideoAd", "Ad was clicked.")
                            adapter.mInterstitialAd = null
                        }
                        // The intent starts only once the ad is dismissed, and a new load begins
                        // so a later navigation has an ad ready.
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("loadRewardedVideoAd", "Ad dismissed fullscreen content.")
                            val activity: Activity = context as Activity
                            val adRequest = AdRequest.Builder().build()
                            InterstitialAd.load(
                                activity,
                                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                                adRequest,
                                object : InterstitialAdLoadCallback() {
                                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                        Log.d("loadRewardedVideoAd", loadAdError.toString())
                                        adapter.mInterstitialAd = null
                                    }
                                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                        Log.d("loadRewardedVideoAd", "Ad was loaded.")
                                        adapter.mInterstitialAd = interstitialAd
                                    }
                                })
                            // Load callbacks arrive later, so this clears the ad just shown, not
                            // the one being loaded.
                            adapter.mInterstitialAd = null
                            context.startActivity(intent)
                        }
                        // On a show failure the reference is only cleared; the intent is not
                        // started here.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.e("loadRewardedVideoAd", "Ad failed to show fullscreen content.")
                            adapter.mInterstitialAd = null
                        }
                        override fun onAdImpression() {
                            Log.d("loadRewardedVideoAd", "Ad recorded an impression.")
                        }
                        override fun onAdShowedFullScreenContent() {
                            Log.d("loadRewardedVideoAd", "Ad showed fullscreen content.")
                            //Make sure to set the mInterstitialAd to null so you don't show the ad a second time.
                            adapter.mInterstitialAd = null
                        }
                    }
                if (adapter.mInterstitialAd != null) {
                    adapter.mInterstitialAd!!.show(context as Activity)
                }
            } else {
                context.startActivity(intent)
            }
        }
    }
    /**
     * A cancelled read is logged, and the intent is not started.
     */
    override fun onCancelled(databaseError: DatabaseError) {
        ErrorLogger.logMessage(
            databaseError,
            ErrorLogger.messageBuilder(databaseError, "databaseError", "FaqAdapter: "),
            "loadRewardedVideoAd"
        )
    }
}
