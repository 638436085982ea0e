/*
 * Wraps the admob_banner_recyclerview layout, where the AdView is the root and the only view, so
 * binding is a null check plus a cast with no search. Both inflate overloads end in bind, and the
 * rootView and adView fields end up holding one object.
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

public final class AdmobBannerRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final AdView rootView;

  @NonNull
  public final AdView adView;

  public AdmobBannerRecyclerviewBinding(@NonNull AdView rootView, @NonNull AdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobBannerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobBannerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admob_banner_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobBannerRecyclerviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The AdView is the root itself, so a cast takes the place of a search; a layout whose root is
    // another view type throws ClassCastException here.
    AdView adView = (AdView) rootView;

    return new AdmobBannerRecyclerviewBinding((AdView) rootView, adView);
  }
}
