package com.cm.help

import android.content.Intent
import android.util.Log
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * When the ad is dismissed, it reloads the next interstitial, opens the intent and cancels the
 * dialog, in that order.
 */
class AdCallbackB(private val activity: EventActivity, private val intent: Intent, private val dialog: SweetAlertDialog) : FullScreenContentCallback() {
    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d("loadRewardedVideoAd","Ad was clicked.")
        // Clearing the reference stops the same ad from being shown twice. Until a reload
        // finishes, the gate opens the intent directly.
        activity.mInterstitialAd = null
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d("loadRewardedVideoAd","Ad dismissed fullscreen content.")
        // The next ad starts loading before navigating, so one may be ready on the next pass
        // through the gate.
        activity.showInitialAdview(activity)
        activity.startActivity(intent)
        dialog.cancel()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        Log.e("loadRewardedVideoAd","Ad failed to show fullscreen content.")
        // Clearing the reference makes the next pass through the gate skip the ad.
        activity.mInterstitialAd = null
        activity.startActivity(intent)
        dialog.cancel()
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d("loadRewardedVideoAd","Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d("loadRewardedVideoAd","Ad showed fullscreen content.")
        activity.mInterstitialAd = null
    }
}
