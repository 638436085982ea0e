package com.cm.help.adapter

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Stores the result of an interstitial load on the adapter: the ad on success, or null on failure
 * so an earlier ad is not kept.
 */
class InitialAdLoadCallback(private val adapter: SpeederAdapter) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("loadRewardedVideoAd", "Ad was loaded.")
        adapter.mInterstitialAd = interstitialAd
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("loadRewardedVideoAd", loadAdError.toString())
        adapter.mInterstitialAd = null
    }
}
