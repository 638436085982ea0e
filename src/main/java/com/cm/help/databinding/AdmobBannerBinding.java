/*
 * Wraps the admob_banner layout, whose only view is the AdView at its root, so bind does no child
 * lookup and fails only on a null root or a root of another type. Both inflate overloads build the
 * view and end in bind. rootView and adView hold the same object.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cm.help.R;
import com.google.android.gms.ads.AdView;

public final class AdmobBannerBinding implements ViewBinding {
  @NonNull
  public final AdView rootView;

  @NonNull
  public final AdView adView;

  public AdmobBannerBinding(@NonNull AdView rootView, @NonNull AdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the AdView and not the parent; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.admob_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AdView adView = (AdView) rootView;

    return new AdmobBannerBinding((AdView) rootView, adView);
  }
}
