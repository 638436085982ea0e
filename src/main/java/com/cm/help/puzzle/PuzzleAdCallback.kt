/*
 * Logs each full-screen event of the rewarded ad and, when the ad is dismissed or fails to show,
 * clears the activity's rewardedAd so the spent ad is no longer held.
 */
package com.cm.help.puzzle

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class PuzzleAdCallback (private val activity: PuzzleActivity) : FullScreenContentCallback() {
	override fun onAdClicked() { Log.d("loadRewardedVideoAd", "Ad was clicked.") }

	override fun onAdDismissedFullScreenContent() {
		Log.d("loadRewardedVideoAd", "Ad dismissed fullscreen content.")
		activity.rewardedAd = null
	}

	// Called when ad fails to show.
	override fun onAdFailedToShowFullScreenContent(adError: AdError) {
		Log.e("loadRewardedVideoAd", "Ad failed to show fullscreen content.")
		activity.rewardedAd = null
	}

	override fun onAdImpression() { Log.d("loadRewardedVideoAd", "Ad recorded an impression.") }

	override fun onAdShowedFullScreenContent() { Log.d("loadRewardedVideoAd", "Ad showed fullscreen content.") }
}
