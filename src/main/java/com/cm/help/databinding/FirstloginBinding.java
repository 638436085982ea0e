/*
 * Binds the firstlogin layout: a NestedScrollView root with two language ImageViews, a launcher
 * ImageView and a header view. inflate creates the layout and passes the root to bind. bind looks
 * up the four children by id and throws, naming the first one absent, and casts the root only once
 * all four have been found.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class FirstloginBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView englishlanguage;

  @NonNull
  public final ImageView germanlanguage;

  @NonNull
  public final ImageView icLauncher;

  /**
   * Typed as plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View loginTopheader;

  /**
   * Stores the views without checks. The three ImageViews share a type, so passing them in the
   * wrong order compiles silently.
   */
  public FirstloginBinding(@NonNull NestedScrollView rootView, @NonNull ImageView englishlanguage,
      @NonNull ImageView germanlanguage, @NonNull ImageView icLauncher,
      @NonNull View loginTopheader) {
    this.rootView = rootView;
    this.englishlanguage = englishlanguage;
    this.germanlanguage = germanlanguage;
    this.icLauncher = icLauncher;
    this.loginTopheader = loginTopheader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.firstlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstloginBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error with its resource name.
    int id;
    // Checks run englishlanguage, germanlanguage, ic_launcher, login_topheader, and id names the
    // first one missing.
    missingId: {
      id = R.id.englishlanguage;
      ImageView englishlanguage = ViewBindings.findChildViewById(rootView, id);
      if (englishlanguage == null) {
        break missingId;
      }

      id = R.id.germanlanguage;
      ImageView germanlanguage = ViewBindings.findChildViewById(rootView, id);
      if (germanlanguage == null) {
        break missingId;
      }

      // Underscored resource ids become camel-case fields (ic_launcher / icLauncher), so the two
      // spellings refer to the same view.
      id = R.id.ic_launcher;
      ImageView icLauncher = ViewBindings.findChildViewById(rootView, id);
      if (icLauncher == null) {
        break missingId;
      }

      id = R.id.login_topheader;
      View loginTopheader = ViewBindings.findChildViewById(rootView, id);
      if (loginTopheader == null) {
        break missingId;
      }

      // The NestedScrollView cast comes after all lookups. A different root type throws
      // ClassCastException here instead of the missing-view error.
      return new FirstloginBinding((NestedScrollView) rootView, englishlanguage, germanlanguage,
          icLauncher, loginTopheader);
    }
    // The message carries the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
