// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads): the events of a shown
// full-screen ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() { }

    public void onAdDismissedFullScreenContent() { }

    public void onAdFailedToShowFullScreenContent(AdError error) { }

    public void onAdImpression() { }

    public void onAdClicked() { }
}
