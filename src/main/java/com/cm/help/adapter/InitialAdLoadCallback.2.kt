package com.cm.help.adapter

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The only place that stores a loaded ad in adapter.mInterstitialAd.
 */
class InitialAdLoadCallback(private val adapter: GalerieAdapter) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Handle the error
        Log.d("loadRewardedVideoAd", loadAdError.toString())
        // With no ad stored, InitialAdValueListener falls back to opening the intent directly.
        adapter.mInterstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // The mInterstitialAd reference will be null until an ad is loaded.
        Log.d("loadRewardedVideoAd", "Ad was loaded.")
        adapter.mInterstitialAd = interstitialAd

    }
}
