/*
 * Wraps a layout whose root is itself a NavigationView, with no child lookups. bind casts the
 * given view once and stores that same object as both rootView and navigationMenu, so the two
 * fields always refer to one view.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cm.help.R;
import com.google.android.material.navigation.NavigationView;

public final class NavigationviewBinding implements ViewBinding {
  @NonNull
  public final NavigationView rootView;

  @NonNull
  public final NavigationView navigationMenu;

  public NavigationviewBinding(@NonNull NavigationView rootView,
      @NonNull NavigationView navigationMenu) {
    this.rootView = rootView;
    this.navigationMenu = navigationMenu;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.navigationview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationviewBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException naming rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type raises ClassCastException here.
    NavigationView view = (NavigationView) rootView;

    return new NavigationviewBinding((NavigationView) rootView, view);
  }
}
