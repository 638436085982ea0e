/*
 * Reports an interstitial load's outcome back to its InterstitialHolder: a success stores the
 * loaded ad, a failure clears it to null, and both are logged.
 */
package com.cm.help.adapter

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InitialAdLoadCallback internal constructor(private val adapter: InterstitialHolder) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("loadRewardedVideoAd", loadAdError.toString())
        // Clearing on failure keeps a previously loaded ad from being shown after a newer load
        // fails.
        adapter.mInterstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("loadRewardedVideoAd", "Ad was loaded.")
        adapter.mInterstitialAd = interstitialAd
    }
}

/**
 * An adapter that keeps the latest loaded interstitial (FAQ, Galerie, Sets, Speeder, Tipps).
 */
interface InterstitialHolder {
    var mInterstitialAd: InterstitialAd?
}
