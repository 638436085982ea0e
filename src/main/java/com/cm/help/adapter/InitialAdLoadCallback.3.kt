package com.cm.help.adapter

import android.util.Log

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * A load failure clears the stored ad, so the banner listener starts the intent without an ad.
 */
class InitialAdLoadCallback(val adapter: SetsAdapter) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("loadRewardedVideoAd", adError.toString())
        adapter.mInterstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("loadRewardedVideoAd", "Ad was loaded.")
        adapter.mInterstitialAd = interstitialAd
    }
}
