/*
 * Inflates or wraps the adminfreespinsdata layout and exposes its views as typed final fields, so
 * callers can reach the text inputs, buttons, switches, spinner, toolbar and navigation menu
 * without looking them up again. Both inflate overloads end in bind. bind finds each required view
 * by ID in a fixed order. It either builds the binding or throws an exception that names the first
 * ID it could not find. The layout root must be a DrawerLayout, and the binding stores that one
 * object in both rootView and drawerLayout.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.github.iielse.switchbutton.SwitchView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds only references that the constructor sets once, so the fields never change after bind
 * returns, even if the view tree changes later.
 */
public final class AdminfreespinsdataBinding implements ViewBinding {
  /**
   * The root returned by getRoot for the ViewBinding contract; it is the same object as
   * drawerLayout.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final EditText adminFreeSpinsDataLink;

  @NonNull
  public final EditText adminFreeSpinsDataName;

  @NonNull
  public final EditText adminFreeSpinsDataTime;

  /**
   * Not found by ID: bind casts the root itself into this field, so it always equals rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final TextView infotext1;

  @NonNull
  public final TextView infotext2;

  @NonNull
  public final NavigationView navigationMenu;

  @NonNull
  public final MaterialButton pushButton;

  @NonNull
  public final MaterialButton saveDataButton;

  @NonNull
  public final MaterialButton saveSettingsDataButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SwitchView switchdebugsettings;

  @NonNull
  public final TextView switchdebugtext;

  @NonNull
  public final SwitchView switchdeletesettings;

  @NonNull
  public final TextView switchdeletetext;

  @NonNull
  public final SwitchView switchviewssettings;

  @NonNull
  public final TextView switchviewstext;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views without checking them; bind is the path that checks every argument against
   * the layout before it calls this.
   */
  public AdminfreespinsdataBinding(@NonNull DrawerLayout rootView,
      @NonNull EditText adminFreeSpinsDataLink, @NonNull EditText adminFreeSpinsDataName,
      @NonNull EditText adminFreeSpinsDataTime, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView headmessage, @NonNull TextView infotext1, @NonNull TextView infotext2,
      @NonNull NavigationView navigationMenu, @NonNull MaterialButton pushButton,
      @NonNull MaterialButton saveDataButton, @NonNull MaterialButton saveSettingsDataButton,
      @NonNull ScrollView scrollView, @NonNull Spinner spinner,
      @NonNull SwitchView switchdebugsettings, @NonNull TextView switchdebugtext,
      @NonNull SwitchView switchdeletesettings, @NonNull TextView switchdeletetext,
      @NonNull SwitchView switchviewssettings, @NonNull TextView switchviewstext,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adminFreeSpinsDataLink = adminFreeSpinsDataLink;
    this.adminFreeSpinsDataName = adminFreeSpinsDataName;
    this.adminFreeSpinsDataTime = adminFreeSpinsDataTime;
    this.drawerLayout = drawerLayout;
    this.headmessage = headmessage;
    this.infotext1 = infotext1;
    this.infotext2 = infotext2;
    this.navigationMenu = navigationMenu;
    this.pushButton = pushButton;
    this.saveDataButton = saveDataButton;
    this.saveSettingsDataButton = saveSettingsDataButton;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.switchdebugsettings = switchdebugsettings;
    this.switchdebugtext = switchdebugtext;
    this.switchdeletesettings = switchdeletesettings;
    this.switchdeletetext = switchdeletetext;
    this.switchviewssettings = switchviewssettings;
    this.switchviewstext = switchviewstext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminfreespinsdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminfreespinsdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params;
    // addView below does the attaching, and bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.adminfreespinsdata, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminfreespinsdataBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched, so the code after the labeled block knows which view was
    // missing once a break leaves it.
    int id;
    // Every lookup breaks out on its first null, so the return inside runs only when all of them
    // succeed. For example, if headmessage and toolbar are both absent, headmessage is checked
    // first, and the exception names only headmessage.
    missingId: {
      id = R.id.admin_free_spins_data_link;
      EditText adminFreeSpinsDataLink = ViewBindings.findChildViewById(rootView, id);
      if (adminFreeSpinsDataLink == null) {
        break missingId;
      }

      id = R.id.admin_free_spins_data_name;
      EditText adminFreeSpinsDataName = ViewBindings.findChildViewById(rootView, id);
      if (adminFreeSpinsDataName == null) {
        break missingId;
      }

      id = R.id.admin_free_spins_data_time;
      EditText adminFreeSpinsDataTime = ViewBindings.findChildViewById(rootView, id);
      if (adminFreeSpinsDataTime == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of any other type raises ClassCastException
      // instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      id = R.id.infotext_1;
      TextView infotext1 = ViewBindings.findChildViewById(rootView, id);
      if (infotext1 == null) {
        break missingId;
      }

      id = R.id.infotext_2;
      TextView infotext2 = ViewBindings.findChildViewById(rootView, id);
      if (infotext2 == null) {
        break missingId;
      }

      id = R.id.navigation_menu;
      NavigationView navigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenu == null) {
        break missingId;
      }

      id = R.id.push_button;
      MaterialButton pushButton = ViewBindings.findChildViewById(rootView, id);
      if (pushButton == null) {
        break missingId;
      }

      id = R.id.save_data_button;
      MaterialButton saveDataButton = ViewBindings.findChildViewById(rootView, id);
      if (saveDataButton == null) {
        break missingId;
      }

      id = R.id.save_settings_data_button;
      MaterialButton saveSettingsDataButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSettingsDataButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.switchdebugsettings;
      SwitchView switchdebugsettings = ViewBindings.findChildViewById(rootView, id);
      if (switchdebugsettings == null) {
        break missingId;
      }

      id = R.id.switchdebugtext;
      TextView switchdebugtext = ViewBindings.findChildViewById(rootView, id);
      if (switchdebugtext == null) {
        break missingId;
      }

      id = R.id.switchdeletesettings;
      SwitchView switchdeletesettings = ViewBindings.findChildViewById(rootView, id);
      if (switchdeletesettings == null) {
        break missingId;
      }

      id = R.id.switchdeletetext;
      TextView switchdeletetext = ViewBindings.findChildViewById(rootView, id);
      if (switchdeletetext == null) {
        break missingId;
      }

      id = R.id.switchviewssettings;
      SwitchView switchviewssettings = ViewBindings.findChildViewById(rootView, id);
      if (switchviewssettings == null) {
        break missingId;
      }

      id = R.id.switchviewstext;
      TextView switchviewstext = ViewBindings.findChildViewById(rootView, id);
      if (switchviewstext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time for the first argument, so rootView and drawerLayout hold
      // the same instance.
      return new AdminfreespinsdataBinding((DrawerLayout) rootView, adminFreeSpinsDataLink,
          adminFreeSpinsDataName, adminFreeSpinsDataTime, drawerLayout, headmessage, infotext1,
          infotext2, navigationMenu, pushButton, saveDataButton, saveSettingsDataButton, scrollView,
          spinner, switchdebugsettings, switchdebugtext, switchdeletesettings, switchdeletetext,
          switchviewssettings, switchviewstext, toolbar);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
