/*
 * Reacts to the lifecycle events of a full-screen interstitial ad owned by an InterstitialHolder.
 * Click, show, dismissal and show-failure events clear the holder's mInterstitialAd; impressions
 * are only logged. Dismissal and show failure both end by starting the pending intent, and
 * dismissal first requests a fresh interstitial whose result goes to InitialAdLoadCallback for the
 * same holder.
 */
package com.cm.help.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

class FullScreenAdCallback(val adapter: InterstitialHolder, val context: Context, val intent: Intent) : FullScreenContentCallback() {
    override fun onAdClicked() {
        Log.d("loadRewardedVideoAd", "Ad was clicked.")
        adapter.mInterstitialAd = null
    }

    override fun onAdDismissedFullScreenContent() {
        Log.d("loadRewardedVideoAd", "Ad dismissed fullscreen content.")
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        val mainActivity = context as Activity
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(mainActivity, "ca-app-pub-0000000000000000/0000000000", adRequest, InitialAdLoadCallback(adapter))
        adapter.mInterstitialAd = null
        // The target screen is started only after the ad has closed, so the user sees the ad
        // before navigating.
        context.startActivity(intent)
    }

    /**
     * On a show failure the pending intent is opened directly.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.e("loadRewardedVideoAd", "Ad failed to show fullscreen content.")
        adapter.mInterstitialAd = null
        context.startActivity(intent)
    }

    override fun onAdImpression() {
        Log.d("loadRewardedVideoAd", "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("loadRewardedVideoAd", "Ad showed fullscreen content.")
        adapter.mInterstitialAd = null
    }
}
