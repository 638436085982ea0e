package unnamed

import android.app.Activity
import android.util.Log
import com.cm.help.BaseActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Keeps the loaded interstitial on the base activity and shows it at once on [activity]; a failed
 * load clears it.
 */
class InterstitialLoadCallback(val baseActivity: BaseActivity, val activity: Activity) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("loadRewardedVideoAd", "Ad was loaded.")
        baseActivity.mInterstitialAd = interstitialAd
        if (!activity.isFinishing) interstitialAd.show(activity)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("loadRewardedVideoAd", loadAdError.toString())
        baseActivity.mInterstitialAd = null
    }
}
