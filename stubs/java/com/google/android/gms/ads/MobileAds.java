// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads): initialising has nothing to set up,
// so it only reports completion on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() { }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) FullScreenAd.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
