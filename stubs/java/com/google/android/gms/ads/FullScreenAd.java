// Part of the Google Mobile Ads stand-in (no counterpart in the SDK): what InterstitialAd, RewardedAd and
// AppOpenAd share. There is no ad network, so showing an ad displays nothing: on the main thread it reports
// the ad shown, runs what happens while it is up (a reward), then reports it dismissed.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** The callback is read at each step, so one set while the ad is up gets the later events. */
    protected void present(Runnable whileShown) {
        post(() -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent();
            if (whileShown != null) whileShown.run();
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
    }

    /** Ad results arrive later on the main thread, as with the real SDK. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
