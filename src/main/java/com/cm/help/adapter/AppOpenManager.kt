package com.cm.help.adapter

import android.app.Activity
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * App-open ad for users without "vip" status. MainActivity adds [defaultLifecycleObserver] to the
 * process lifecycle: each time the app comes to the foreground a loaded ad is shown on [activity],
 * and when none is ready one is loaded for the next time.
 */
class AppOpenManager(private val activity: Activity) {
    private var appOpenAd: AppOpenAd? = null
    private var isShowingAd = false

    val defaultLifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            showAdIfAvailable()
        }
    }

    private fun fetchAd() {
        AppOpenAd.load(activity, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("AppOpenManager", loadAdError.toString())
                }
            })
    }

    private fun showAdIfAvailable() {
        val ad = appOpenAd
        if (ad == null) {
            fetchAd()
            return
        }
        if (isShowingAd || activity.isFinishing) return
        // An app-open ad is shown once: it is dropped on dismissal or failure and the next is loaded.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
            }

            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                fetchAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                fetchAd()
            }
        }
        ad.show(activity)
    }
}
