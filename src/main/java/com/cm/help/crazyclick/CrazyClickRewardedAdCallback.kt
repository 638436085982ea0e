package com.cm.help.crazyclick

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Clears the activity's rewardedAd when an ad closes or cannot be shown, so the same ad object is
 * not shown twice.
 */
class CrazyClickRewardedAdCallback(private val activity: CrazyClickShopActivity) : FullScreenContentCallback() {

    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d("loadRewardedVideoAd", "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        // Set the ad reference to null so you don't show the ad a second time.
        Log.d("loadRewardedVideoAd", "Ad dismissed fullscreen content.")
        activity.rewardedAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        Log.e("loadRewardedVideoAd", "Ad failed to show fullscreen content.")
        // Cleared as on dismissal, so this ad object is not shown again from the activity's
        // reference.
        activity.rewardedAd = null
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d("loadRewardedVideoAd", "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d("loadRewardedVideoAd", "Ad showed fullscreen content.")
    }
}
