/*
 * Logs each full-screen event of a rewarded ad for a CrazyClickActivity. It clears that activity's
 * rewardedAd once the ad is dismissed or cannot be shown.
 */
package com.cm.help.crazyclick

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardedAdCallback(private val activity: CrazyClickActivity) : FullScreenContentCallback() {

    override fun onAdClicked() {

        Log.d("loadRewardedVideoAd", "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {

        Log.d("loadRewardedVideoAd", "Ad dismissed fullscreen content.")
        // A rewarded ad cannot be shown twice, so the reference is dropped and a new ad has to be
        // loaded.
        activity.rewardedAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

        Log.e("loadRewardedVideoAd", "Ad failed to show fullscreen content.")
        activity.rewardedAd = null
    }

    override fun onAdImpression() {

        Log.d("loadRewardedVideoAd", "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {

        Log.d("loadRewardedVideoAd", "Ad showed fullscreen content.")
    }
}
