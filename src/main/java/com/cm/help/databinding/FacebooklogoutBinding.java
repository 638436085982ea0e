/*
 * Holds typed references to the views of the facebooklogout layout, which has a DrawerLayout root,
 * a message card, a user image, two headings and a MaterialButton. inflate creates the layout and
 * hands its root to bind. bind resolves each child by id in order and stops at the first one that
 * is absent, throwing an exception that names it. The resulting binding's final fields give
 * callers direct access to those live views.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;

public final class FacebooklogoutBinding implements ViewBinding {
  /**
   * This is the same object as drawerLayout, because bind passes the cast root for both.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final CardView cardviewusermessage;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView facebookHead2;

  @NonNull
  public final TextView facebookLogout;

  @NonNull
  public final ImageView facebookuserimage;

  @NonNull
  public final TextView facebookusermessage;

  @NonNull
  public final MaterialButton logoutexit;

  /**
   * Assigns the views without validation. Only bind guarantees they are present, so a direct
   * caller must pass non-null views in exactly this order; the three TextViews can be mixed up
   * without any compile error.
   */
  public FacebooklogoutBinding(@NonNull DrawerLayout rootView,
      @NonNull CardView cardviewusermessage, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView facebookHead2, @NonNull TextView facebookLogout,
      @NonNull ImageView facebookuserimage, @NonNull TextView facebookusermessage,
      @NonNull MaterialButton logoutexit) {
    this.rootView = rootView;
    this.cardviewusermessage = cardviewusermessage;
    this.drawerLayout = drawerLayout;
    this.facebookHead2 = facebookHead2;
    this.facebookLogout = facebookLogout;
    this.facebookuserimage = facebookuserimage;
    this.facebookusermessage = facebookusermessage;
    this.logoutexit = logoutexit;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root has no parent-derived layout params.
   */
  @NonNull
  public static FacebooklogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebooklogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only to derive layout params. Attachment is manual so that
    // root, not parent, reaches bind, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.facebooklogout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebooklogoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error with its resource name.
    int id;
    // Lookups run from cardviewusermessage to logoutexit, and id keeps the last one tried. If
    // facebookuserimage and logoutexit were both missing, only facebookuserimage would be
    // reported.
    missingId: {
      id = R.id.cardviewusermessage;
      CardView cardviewusermessage = ViewBindings.findChildViewById(rootView, id);
      if (cardviewusermessage == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a DrawerLayout
      // throws ClassCastException here. That happens after cardviewusermessage has already been
      // found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The resource id is written with underscores while the field uses camel case
      // (facebook_head_2 / facebookHead2), so a text search for one name will not find the other.
      id = R.id.facebook_head_2;
      TextView facebookHead2 = ViewBindings.findChildViewById(rootView, id);
      if (facebookHead2 == null) {
        break missingId;
      }

      id = R.id.facebook_logout;
      TextView facebookLogout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogout == null) {
        break missingId;
      }

      id = R.id.facebookuserimage;
      ImageView facebookuserimage = ViewBindings.findChildViewById(rootView, id);
      if (facebookuserimage == null) {
        break missingId;
      }

      id = R.id.facebookusermessage;
      TextView facebookusermessage = ViewBindings.findChildViewById(rootView, id);
      if (facebookusermessage == null) {
        break missingId;
      }

      id = R.id.logoutexit;
      MaterialButton logoutexit = ViewBindings.findChildViewById(rootView, id);
      if (logoutexit == null) {
        break missingId;
      }

      return new FacebooklogoutBinding((DrawerLayout) rootView, cardviewusermessage, drawerLayout,
          facebookHead2, facebookLogout, facebookuserimage, facebookusermessage, logoutexit);
    }
    // The full resource name of the last id tried becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
