/*
 * Wraps a LinearLayout layout whose only required child is a TemplateView, exposing both as final
 * fields. The inflate overloads build the tree and delegate to bind, which looks up the template
 * view and either returns the wrapper or throws.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class NativeSmallBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TemplateView nativeTemplateView;

  public NativeSmallBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView nativeTemplateView) {
    this.rootView = rootView;
    this.nativeTemplateView = nativeTemplateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done manually below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.native_small_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSmallBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this view is absent, control breaks to the throw with id still set, so the message
      // names this ID.
      id = R.id.nativeTemplateView;
      TemplateView nativeTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplateView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new NativeSmallBannerBinding((LinearLayout) rootView, nativeTemplateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
