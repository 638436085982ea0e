/*
 * Collects the views of the share layout, six image views and a text view under a DrawerLayout
 * root, behind final fields. Inflate builds the layout and passes its root to bind, which checks
 * each child id in turn and throws a NullPointerException naming the first id it cannot find.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class ShareBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Same object as rootView; bind makes no lookup for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView facebookmessanger;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final ImageView playstore;

  @NonNull
  public final ImageView telegram;

  @NonNull
  public final ImageView whatsapp;

  /**
   * Stores references without checks; use bind or inflate to get views that were verified to
   * exist.
   */
  public ShareBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView facebook, @NonNull ImageView facebookmessanger,
      @NonNull TextView headmessage, @NonNull ImageView instagram, @NonNull ImageView playstore,
      @NonNull ImageView telegram, @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.facebook = facebook;
    this.facebookmessanger = facebookmessanger;
    this.headmessage = headmessage;
    this.instagram = instagram;
    this.playstore = playstore;
    this.telegram = telegram;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not the parent; attaching, when
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Here the cast comes first, so a root that is not a DrawerLayout throws ClassCastException
      // before any child is searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.facebookmessanger;
      ImageView facebookmessanger = ViewBindings.findChildViewById(rootView, id);
      if (facebookmessanger == null) {
        break missingId;
      }

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.playstore;
      ImageView playstore = ViewBindings.findChildViewById(rootView, id);
      if (playstore == null) {
        break missingId;
      }

      id = R.id.telegram;
      ImageView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // All seven children were found; both root arguments receive the same DrawerLayout.
      return new ShareBinding((DrawerLayout) rootView, drawerLayout, facebook, facebookmessanger,
          headmessage, instagram, playstore, telegram, whatsapp);
    }
    // Reached only through a break, so id is the id of the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
