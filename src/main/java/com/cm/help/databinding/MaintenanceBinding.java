/*
 * Binds the maintenance layout, whose root is a DrawerLayout, and exposes its toolbar, navigation
 * view, texts, images and three MaterialButtons as final fields. The inflate methods produce the
 * tree and hand it to bind. bind takes the drawer from the root and looks up ten children by ID in
 * a fixed order. It returns only when all ten are found, and otherwise throws NullPointerException
 * naming the first ID missing in that order.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

public final class MaintenanceBinding implements ViewBinding {
  /**
   * The same DrawerLayout object as drawerLayout; both are set from the root in bind.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaterialButton fbloginimage;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final MaterialButton loadwifisetting;

  @NonNull
  public final TextView maintenancehead;

  @NonNull
  public final ImageView maintenanceimage;

  @NonNull
  public final NavigationView navigationMenu;

  @NonNull
  public final ImageView nowifiimage;

  @NonNull
  public final MaterialButton restart;

  @NonNull
  public final TextView textmessage1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes every view ready-made and stores it unchecked; bind supplies arguments that have already
   * been found.
   */
  public MaintenanceBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull MaterialButton fbloginimage, @NonNull TextView headmessage,
      @NonNull MaterialButton loadwifisetting, @NonNull TextView maintenancehead,
      @NonNull ImageView maintenanceimage, @NonNull NavigationView navigationMenu,
      @NonNull ImageView nowifiimage, @NonNull MaterialButton restart,
      @NonNull TextView textmessage1, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fbloginimage = fbloginimage;
    this.headmessage = headmessage;
    this.loadwifisetting = loadwifisetting;
    this.maintenancehead = maintenancehead;
    this.maintenanceimage = maintenanceimage;
    this.navigationMenu = navigationMenu;
    this.nowifiimage = nowifiimage;
    this.restart = restart;
    this.textmessage1 = textmessage1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only on request, so bind always works
    // on the drawer rather than on the parent. A non-null parent is required when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup so that a break leaves it on the missing ID.
    missingId: {
      // The drawer is the root itself, so it has no ID lookup; a root of any other type throws
      // ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fbloginimage;
      MaterialButton fbloginimage = ViewBindings.findChildViewById(rootView, id);
      if (fbloginimage == null) {
        break missingId;
      }

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      id = R.id.loadwifisetting;
      MaterialButton loadwifisetting = ViewBindings.findChildViewById(rootView, id);
      if (loadwifisetting == null) {
        break missingId;
      }

      id = R.id.maintenancehead;
      TextView maintenancehead = ViewBindings.findChildViewById(rootView, id);
      if (maintenancehead == null) {
        break missingId;
      }

      id = R.id.maintenanceimage;
      ImageView maintenanceimage = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceimage == null) {
        break missingId;
      }

      // The layout ID navigation_menu is exposed as the field navigationMenu.
      id = R.id.navigation_menu;
      NavigationView navigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenu == null) {
        break missingId;
      }

      id = R.id.nowifiimage;
      ImageView nowifiimage = ViewBindings.findChildViewById(rootView, id);
      if (nowifiimage == null) {
        break missingId;
      }

      id = R.id.restart;
      MaterialButton restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.textmessage1;
      TextView textmessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textmessage1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view with the toolbar ID must be the androidx.appcompat Toolbar type; a view of another
      // type would throw ClassCastException on this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is passed twice, as rootView and as
      // drawerLayout.
      return new MaintenanceBinding((DrawerLayout) rootView, drawerLayout, fbloginimage, headmessage,
          loadwifisetting, maintenancehead, maintenanceimage, navigationMenu, nowifiimage, restart,
          textmessage1, toolbar);
    }
    // For example, if restart and toolbar are both absent, the earlier lookups pass, the restart
    // step breaks first, and the message names the restart ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
