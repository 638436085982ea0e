// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads): no ad
// network adapters exist here, so it holds nothing.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
