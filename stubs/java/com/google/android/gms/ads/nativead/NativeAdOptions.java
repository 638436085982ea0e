// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions (Google Mobile Ads): default options only.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() { }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
