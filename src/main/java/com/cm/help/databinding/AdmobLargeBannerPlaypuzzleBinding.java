/*
 * Wraps the admob_large_banner_playpuzzle layout, whose root view is its AdView, so bind needs no
 * lookup by id. The inflate overloads create the view and pass it to bind, which rejects a null
 * root and casts it, storing the same AdView in both fields.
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

public final class AdmobLargeBannerPlaypuzzleBinding implements ViewBinding {
  @NonNull
  public final AdView rootView;

  @NonNull
  public final AdView adView;

  public AdmobLargeBannerPlaypuzzleBinding(@NonNull AdView rootView, @NonNull AdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobLargeBannerPlaypuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobLargeBannerPlaypuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admob_large_banner_playpuzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobLargeBannerPlaypuzzleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AdView adView = (AdView) rootView;

    // Both constructor arguments are the same AdView, so getRoot and adView return one object and
    // changes made through either show on the other.
    return new AdmobLargeBannerPlaypuzzleBinding((AdView) rootView, adView);
  }
}
