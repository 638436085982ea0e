package com.cm.help.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Attached just before the interstitial shows. Only dismissal goes on to the intent and closes the
 * dialog.
 */
class InitialAdFullScreenCallback(
    private val context: Context,
    private val intent: Intent,
    private val dialog: SweetAlertDialog,
    private val adapter: InterstitialHolder
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d("loadRewardedVideoAd", "Ad was clicked.")
        // Cleared so the same ad is not shown again.
        adapter.mInterstitialAd = null
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d("loadRewardedVideoAd", "Ad dismissed fullscreen content.")

        // Preloads the next interstitial. Loading is asynchronous, so the new ad reaches the
        // adapter after the null assignment below.
        InterstitialAd.load(
            context as Activity,
            "ca-app-pub-0000000000000000/0000000000",
            AdRequest.Builder().build(),
            InitialAdLoadCallback(adapter)
        )
        adapter.mInterstitialAd = null
        context.startActivity(intent)
        dialog.cancel()
    }

    /**
     * After a failed show the reference is cleared, the intent started and the dialog closed.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        Log.e("loadRewardedVideoAd", "Ad failed to show fullscreen content.")
        adapter.mInterstitialAd = null
        context.startActivity(intent)
        dialog.cancel()
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d("loadRewardedVideoAd", "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d("loadRewardedVideoAd", "Ad showed fullscreen content.")
        // An interstitial can be shown only once, so the reference is dropped here.
        adapter.mInterstitialAd = null
    }
}
