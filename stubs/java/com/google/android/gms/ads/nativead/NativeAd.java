// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads): a native ad with no content,
// since there is no ad network here.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public void destroy() { }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
