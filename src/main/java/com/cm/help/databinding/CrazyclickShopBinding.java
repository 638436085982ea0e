/*
 * Binds the crazyclick_shop layout to typed fields: a DrawerLayout root with a heading, two text
 * messages and four Material buttons. Either inflate overload inflates the layout and passes the
 * root to bind. bind can also be called on a root inflated elsewhere. It looks up each child by id
 * in a fixed order, returning a filled binding or throwing a NullPointerException that names the
 * first missing id.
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
import com.google.android.material.button.MaterialButton;

public final class CrazyclickShopBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; bind passes the cast root for both fields.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final MaterialButton adreward;

  @NonNull
  public final MaterialButton dppixel;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final MaterialButton playgame;

  @NonNull
  public final MaterialButton speed;

  @NonNull
  public final TextView textmessage1;

  @NonNull
  public final TextView textmessage2;

  public CrazyclickShopBinding(@NonNull DrawerLayout rootView, @NonNull MaterialButton adreward,
      @NonNull MaterialButton dppixel, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView headmessage, @NonNull MaterialButton playgame,
      @NonNull MaterialButton speed, @NonNull TextView textmessage1,
      @NonNull TextView textmessage2) {
    this.rootView = rootView;
    this.adreward = adreward;
    this.dppixel = dppixel;
    this.drawerLayout = drawerLayout;
    this.headmessage = headmessage;
    this.playgame = playgame;
    this.speed = speed;
    this.textmessage1 = textmessage1;
    this.textmessage2 = textmessage2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the root as a DrawerLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static CrazyclickShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes go unused and nothing attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrazyclickShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always attaches manually after inflating with attach set to false, so bind receives the
    // layout root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.crazyclick_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrazyclickShopBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the id that was not found.
    int id;
    // Any missing view breaks to the error path after the block; only a full set reaches the
    // return.
    missingId: {
      id = R.id.adreward;
      MaterialButton adreward = ViewBindings.findChildViewById(rootView, id);
      if (adreward == null) {
        break missingId;
      }

      id = R.id.dppixel;
      MaterialButton dppixel = ViewBindings.findChildViewById(rootView, id);
      if (dppixel == null) {
        break missingId;
      }

      // A cast of the root placed between lookups. A wrong root type throws ClassCastException
      // after adreward and dppixel were found but before the rest are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      id = R.id.playgame;
      MaterialButton playgame = ViewBindings.findChildViewById(rootView, id);
      if (playgame == null) {
        break missingId;
      }

      id = R.id.speed;
      MaterialButton speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.textmessage1;
      TextView textmessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textmessage1 == null) {
        break missingId;
      }

      id = R.id.textmessage2;
      TextView textmessage2 = ViewBindings.findChildViewById(rootView, id);
      if (textmessage2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root is cast again for the
      // rootView field.
      return new CrazyclickShopBinding((DrawerLayout) rootView, adreward, dppixel, drawerLayout,
          headmessage, playgame, speed, textmessage1, textmessage2);
    }
    // Converts the failed id into its resource name, so the message shows package:id/name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
