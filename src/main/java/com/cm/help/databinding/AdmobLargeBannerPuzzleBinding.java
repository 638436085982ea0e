/*
 * Wraps the admob_large_banner_puzzle layout, whose root view is the AdView. inflate creates the
 * view, optionally adds it to a parent, then calls bind, which checks the root for null and casts
 * it; the one AdView becomes both rootView and adView.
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

public final class AdmobLargeBannerPuzzleBinding implements ViewBinding {
  @NonNull
  public final AdView rootView;

  @NonNull
  public final AdView adView;

  public AdmobLargeBannerPuzzleBinding(@NonNull AdView rootView, @NonNull AdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobLargeBannerPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobLargeBannerPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admob_large_banner_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, the AdView is already inside the parent by the
    // time the binding is built.
    return bind(root);
  }

  @NonNull
  public static AdmobLargeBannerPuzzleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AdView adView = (AdView) rootView;

    return new AdmobLargeBannerPuzzleBinding((AdView) rootView, adView);
  }
}
