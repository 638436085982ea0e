/*
 * Wraps the admob_large_banner layout, whose root view is the AdView itself. Both inflate
 * overloads build it and call bind, which only checks for null and casts the root, so rootView and
 * adView always name the same object.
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

public final class AdmobLargeBannerBinding implements ViewBinding {
  @NonNull
  public final AdView rootView;

  @NonNull
  public final AdView adView;

  public AdmobLargeBannerBinding(@NonNull AdView rootView, @NonNull AdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobLargeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobLargeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admob_large_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobLargeBannerBinding bind(@NonNull View rootView) {
    // Checked here because casting null succeeds in Java; without this throw a null root would
    // produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AdView adView = (AdView) rootView;

    return new AdmobLargeBannerBinding((AdView) rootView, adView);
  }
}
