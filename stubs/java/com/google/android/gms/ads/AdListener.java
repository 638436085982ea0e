// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads): banner and native ad load
// events the app may override.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() { }

    public void onAdFailedToLoad(LoadAdError error) { }
}
