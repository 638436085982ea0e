// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (Google Mobile Ads): a load succeeds on the main
// thread; a shown ad reports itself shown, then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd extends FullScreenAd {
    private AppOpenAd() { }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        post(() -> callback.onAdLoaded(new AppOpenAd()));
    }

    public void show(Activity activity) {
        present(null);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) { }

        public void onAdFailedToLoad(LoadAdError error) { }
    }
}
