/*
 * Binds the important layout, a DrawerLayout root holding an AdvancedWebView, a text view stored
 * as listimportantmessageerror and a title text view. inflate builds the layout and calls bind.
 * bind casts the root, looks up the three children in order and throws a NullPointerException
 * naming the first one missing.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

import im.delight.android.webview.AdvancedWebView;

public final class ImportantBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AdvancedWebView listimportantmessage;

  @NonNull
  public final TextView listimportantmessageerror;

  @NonNull
  public final TextView messagetitle;

  public ImportantBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull AdvancedWebView listimportantmessage,
      @NonNull TextView listimportantmessageerror, @NonNull TextView messagetitle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.listimportantmessage = listimportantmessage;
    this.listimportantmessageerror = listimportantmessageerror;
    this.messagetitle = messagetitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. parent only lends layout parameters, and
    // it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.important, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportantBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // and never reaches the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.listimportantmessage;
      // The result is assigned to an AdvancedWebView variable. A view with this ID but of another
      // class therefore fails with ClassCastException here instead of being reported as missing.
      AdvancedWebView listimportantmessage = ViewBindings.findChildViewById(rootView, id);
      if (listimportantmessage == null) {
        break missingId;
      }

      id = R.id.listimportantmessageerror;
      TextView listimportantmessageerror = ViewBindings.findChildViewById(rootView, id);
      if (listimportantmessageerror == null) {
        break missingId;
      }

      id = R.id.messagetitle;
      TextView messagetitle = ViewBindings.findChildViewById(rootView, id);
      if (messagetitle == null) {
        break missingId;
      }

      return new ImportantBinding((DrawerLayout) rootView, drawerLayout, listimportantmessage,
          listimportantmessageerror, messagetitle);
    }
    // Example: if only messagetitle is absent, the first two lookups pass and the message names
    // package:id/messagetitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
