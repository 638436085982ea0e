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
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import unnamed.ResourceUtils

/**
 * Reads the remote switch Google/Show_Initial_Banner_Adview_Activated and either shows the loaded
 * interstitial before starting intent, or starts intent at once.
 */
@Suppress("DEPRECATION")
internal class InitialAdValueListener(
    private val context: Context,
    private val intent: Intent,
    private val dialog: SweetAlertDialog,
    private val adapter: SpeederAdapter
) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // If the snapshot does not exist, neither the ad nor the intent is started.
        if (dataSnapshot.exists()) {
            val code = dataSnapshot.child("Google").child("Show_Initial_Banner_Adview_Activated")
                .getValue(
                    Int::class.java
                )
                // The ad path needs both a loaded ad and a switch value of exactly 1. A missing
                // switch, any other value, or no loaded ad starts the activity directly.
                if (adapter.mInterstitialAd != null && code != null && code == 1 ) {
                    if (adapter.mInterstitialAd != null) {
                        adapter.mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdClicked() {
                                Log.d("loadRewardedVideoAd", "Ad was clicked.")
                                adapter.mInterstitialAd = null
                            }

                            // Navigation waits for the user to close the ad. A replacement load is
                            // queued so a later tap can show one, and the dialog is only cancelled
                            // on this path.
                            override fun onAdDismissedFullScreenContent() {
                                Log.d("loadRewardedVideoAd", "Ad dismissed fullscreen content.")
                                val adRequest = AdRequest.Builder().build()
                                InterstitialAd.load(
                                    context as Activity,
                                    "ca-app-pub-0000000000000000/0000000000",
                                    adRequest,
                                    InitialAdLoadCallback(adapter)
                                )
                                adapter.mInterstitialAd = null
                                context.startActivity(intent)
                                dialog.cancel()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                Log.e("loadRewardedVideoAd", "Ad failed to show fullscreen content.")
                                adapter.mInterstitialAd = null
                            }

                            override fun onAdImpression() {
                                Log.d("loadRewardedVideoAd", "Ad recorded an impression.")
                            }

                            override fun onAdShowedFullScreenContent() {
                                Log.d("loadRewardedVideoAd", "Ad showed fullscreen content.")
                                // Clearing the reference stops later taps from reusing an ad
                                // already on screen. This callback object still receives the
                                // dismissal for it.
                                adapter.mInterstitialAd = null
                            }
                        }
                    }
                    if (adapter.mInterstitialAd != null) {
                        adapter.mInterstitialAd!!.show(context as Activity)
                    } else {
                        return
                    }
                } else {
                    context.startActivity(intent)
                }
        }
    }
    override fun onCancelled(databaseError: DatabaseError) {
        ResourceUtils.logError(
            databaseError,
            ResourceUtils.messagePrefix(databaseError, "databaseError", "SpeederAdapter: "),
            "loadRewardedVideoAd"
        )
    }
}
