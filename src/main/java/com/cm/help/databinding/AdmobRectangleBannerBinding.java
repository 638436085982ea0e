/*
 * Wraps the admob_rectangle_banner layout, whose root is the AdView itself, so bind only checks
 * for null and casts the root without searching children. Both inflate overloads end in bind, and
 * the resulting rootView and adView are one and the same view.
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

public final class AdmobRectangleBannerBinding implements ViewBinding {
  @NonNull
  public final AdView rootView;

  @NonNull
  public final AdView adView;

  public AdmobRectangleBannerBinding(@NonNull AdView rootView, @NonNull AdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  /**
   * Returns the AdView itself, which is the view a host adds to its hierarchy; it is the same
   * object as adView.
   */
  @Override
  @NonNull
  public AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobRectangleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobRectangleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admob_rectangle_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobRectangleBannerBinding bind(@NonNull View rootView) {
    // The cast below would pass a null through, so this check is what keeps bind from returning a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AdView adView = (AdView) rootView;

    return new AdmobRectangleBannerBinding((AdView) rootView, adView);
  }
}
