/*
 * Decides, once a Firebase value arrives, whether to show an interstitial ad before starting the
 * given intent. The toggle is read as an Int from Google/Show_Initial_Banner_Adview_Activated. The
 * ad itself lives in the adapter's mInterstitialAd field, which this listener and VillageAdapter
 * both read and overwrite. When the toggle is 1 and an ad is loaded, a full-screen callback is
 * attached before show. Dismissing the ad or failing to show it starts the intent, and dismissing
 * also requests a replacement. In every other case the intent starts at once, and context must be
 * an Activity for showing or reloading.
 */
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

class InitialAdListener(
    private val adapter: VillageAdapter,
    private val context: Context,
    private val intent: Intent
) : ValueEventListener {

    /**
     * A cancelled read only logs the error, so the intent is never started on this path.
     */
    override fun onCancelled(databaseError: DatabaseError) {
        ErrorLogger.logError(
            databaseError,
            ErrorLogger.startMessage(databaseError, "databaseError", "FaqAdapter: "),
            "loadRewardedVideoAd"
        )
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // A missing snapshot does nothing at all: no ad and no navigation.
        if (dataSnapshot.exists()) {
            // Get the value for the "Show_Initial_Banner_Adview_Activated" node
            val showInitialBannerAdviewActivated = dataSnapshot
                .child("Google")
                .child("Show_Initial_Banner_Adview_Activated")
                .getValue(Int::class.java)

            // Show the interstitial ad only if the toggle value is equal to 1
            if (adapter.mInterstitialAd != null && showInitialBannerAdviewActivated != null && showInitialBannerAdviewActivated == 1) {
                if (adapter.mInterstitialAd != null) {
                    // The callback has to be set before show() so that dismissal and failure
                    // events reach the navigation code below.
                    adapter.mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("loadRewardedVideoAd", "Ad was clicked.")
                            // A click clears the adapter's reference, but navigation still waits
                            // for dismissal.
                            adapter.mInterstitialAd = null
                        }

                        override fun onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d("loadRewardedVideoAd", "Ad dismissed fullscreen content.")
                            // On dismissal a new ad is requested, the old reference is dropped and
                            // the intent is started.
                            val adRequest = AdRequest.Builder().build()
                            InterstitialAd.load(
                                context as Activity,
                                "ca-app-pub-0000000000000000/0000000000",
                                adRequest,
                                object : InterstitialAdLoadCallback() {
                                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                        // Handle the error
                                        Log.d("loadRewardedVideoAd", loadAdError.toString())
                                        // A failed reload leaves the slot empty, so the next pass
                                        // goes straight to the intent.
                                        adapter.mInterstitialAd = null
                                    }

                                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                        Log.d("loadRewardedVideoAd", "Ad was loaded.")
                                        // The reloaded ad is stored on the adapter so a later
                                        // listener can show it.
                                        adapter.mInterstitialAd = interstitialAd
                                    }
                                })
                            // load() is asynchronous, so this null is written before either load
                            // callback runs; a successful reload fills the slot again afterwards.
                            adapter.mInterstitialAd = null
                            context.startActivity(intent)
                        }

                        // Failing to show still navigates, so the user is not left on the current
                        // screen.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Called when ad fails to show.
                            Log.e("loadRewardedVideoAd", "Ad failed to show fullscreen content.")
                            adapter.mInterstitialAd = null
                            context.startActivity(intent)
                        }

                        override fun onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("loadRewardedVideoAd", "Ad recorded an impression.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("loadRewardedVideoAd", "Ad showed fullscreen content.")
                            // The reference is cleared as soon as the ad appears, so the same ad
                            // object is not shown again.
                            adapter.mInterstitialAd = null
                        }
                    }
                }

                if (adapter.mInterstitialAd != null) {
                    // The cast throws ClassCastException if the context is not an Activity.
                    adapter.mInterstitialAd!!.show(context as Activity)
                }
            } else {
                // Toggle off, missing or not 1, or no ad loaded: navigate immediately.
                context.startActivity(intent)
            }
        }
    }

}
