/*
 * Binds the adminsettingsdata layout to typed fields the settings screen can use directly. The
 * layout is a DrawerLayout whose descendants include edit fields, SwitchView toggles with their
 * text views, a save button, a scroll view and a toolbar. inflate builds the view tree and passes
 * it to bind, which looks up each required child in a fixed order. bind throws an exception naming
 * the first child that is absent, and otherwise hands every view to the constructor. The root
 * appears both as root and as drawerLayout. Each inflate call yields a fresh view tree and
 * binding.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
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

/**
 * Implementing ViewBinding lets other code reach the DrawerLayout through getRoot without knowing
 * this concrete class.
 */
public final class AdminsettingsdataBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout root;

  /**
   * Seven EditText fields start here. The binding only exposes them; any reading or parsing of
   * their text happens outside this class.
   */
  @NonNull
  public final EditText adminBannerFirstShow;

  @NonNull
  public final EditText adminBannerPopupTime;

  @NonNull
  public final EditText adminInitialSplashBannerFirstShow;

  @NonNull
  public final EditText adminInitialbannerFirstShow;

  @NonNull
  public final EditText adminSplashAdviewLoadingTime;

  @NonNull
  public final EditText adminSplashLoadingTime;

  @NonNull
  public final EditText adminVersionNumber;

  /**
   * SwitchView comes from the com.github.iielse.switchbutton library rather than the platform.
   * bind finds it by id like any other view, so a view of another type carrying this id would
   * throw ClassCastException at the assignment instead of reaching the null check.
   */
  @NonNull
  public final SwitchView appratingSwitchbutton;

  @NonNull
  public final TextView appratingswitchbuttontext;

  /**
   * This is the same object as root, taken from the cast root view inside bind rather than from a
   * lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final SwitchView forcedupdateswitchbutton;

  @NonNull
  public final TextView forcedupdatetext;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final TextView infotext;

  @NonNull
  public final SwitchView popupupdateswitchbutton;

  @NonNull
  public final TextView popupupdatetext;

  @NonNull
  public final MaterialButton saveSettingsDataButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchView switchbannersettings;

  @NonNull
  public final TextView switchbannersettingstext;

  @NonNull
  public final SwitchView switchdsgvo;

  @NonNull
  public final TextView switchdsgvotext;

  @NonNull
  public final SwitchView switchinitialbanner;

  @NonNull
  public final TextView switchinitialbannertext;

  @NonNull
  public final SwitchView switchinitialsplashbanner;

  @NonNull
  public final TextView switchinitialsplashbannertext;

  @NonNull
  public final SwitchView switchplaystorecheck;

  @NonNull
  public final TextView switchplaystorechecktext;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes 30 views in field order. Many parameters share a type, so swapping two EditText or
   * SwitchView arguments still compiles, which means callers must keep the exact order bind uses.
   */
  public AdminsettingsdataBinding(@NonNull DrawerLayout root,
      @NonNull EditText adminBannerFirstShow, @NonNull EditText adminBannerPopupTime,
      @NonNull EditText adminInitialSplashBannerFirstShow,
      @NonNull EditText adminInitialbannerFirstShow,
      @NonNull EditText adminSplashAdviewLoadingTime, @NonNull EditText adminSplashLoadingTime,
      @NonNull EditText adminVersionNumber, @NonNull SwitchView appratingSwitchbutton,
      @NonNull TextView appratingswitchbuttontext, @NonNull DrawerLayout drawerLayout,
      @NonNull SwitchView forcedupdateswitchbutton, @NonNull TextView forcedupdatetext,
      @NonNull TextView headmessage, @NonNull TextView infotext,
      @NonNull SwitchView popupupdateswitchbutton, @NonNull TextView popupupdatetext,
      @NonNull MaterialButton saveSettingsDataButton, @NonNull ScrollView scrollView,
      @NonNull SwitchView switchbannersettings, @NonNull TextView switchbannersettingstext,
      @NonNull SwitchView switchdsgvo, @NonNull TextView switchdsgvotext,
      @NonNull SwitchView switchinitialbanner, @NonNull TextView switchinitialbannertext,
      @NonNull SwitchView switchinitialsplashbanner,
      @NonNull TextView switchinitialsplashbannertext, @NonNull SwitchView switchplaystorecheck,
      @NonNull TextView switchplaystorechecktext, @NonNull Toolbar toolbar) {
    this.root = root;
    this.adminBannerFirstShow = adminBannerFirstShow;
    this.adminBannerPopupTime = adminBannerPopupTime;
    this.adminInitialSplashBannerFirstShow = adminInitialSplashBannerFirstShow;
    this.adminInitialbannerFirstShow = adminInitialbannerFirstShow;
    this.adminSplashAdviewLoadingTime = adminSplashAdviewLoadingTime;
    this.adminSplashLoadingTime = adminSplashLoadingTime;
    this.adminVersionNumber = adminVersionNumber;
    this.appratingSwitchbutton = appratingSwitchbutton;
    this.appratingswitchbuttontext = appratingswitchbuttontext;
    this.drawerLayout = drawerLayout;
    this.forcedupdateswitchbutton = forcedupdateswitchbutton;
    this.forcedupdatetext = forcedupdatetext;
    this.headmessage = headmessage;
    this.infotext = infotext;
    this.popupupdateswitchbutton = popupupdateswitchbutton;
    this.popupupdatetext = popupupdatetext;
    this.saveSettingsDataButton = saveSettingsDataButton;
    this.scrollView = scrollView;
    this.switchbannersettings = switchbannersettings;
    this.switchbannersettingstext = switchbannersettingstext;
    this.switchdsgvo = switchdsgvo;
    this.switchdsgvotext = switchdsgvotext;
    this.switchinitialbanner = switchinitialbanner;
    this.switchinitialbannertext = switchinitialbannertext;
    this.switchinitialsplashbanner = switchinitialsplashbanner;
    this.switchinitialsplashbannertext = switchinitialsplashbannertext;
    this.switchplaystorecheck = switchplaystorecheck;
    this.switchplaystorechecktext = switchplaystorechecktext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static AdminsettingsdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate and attaches by hand, so the binding's root is
   * the new DrawerLayout rather than parent. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static AdminsettingsdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adminsettingsdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves 28 children by id in the order written and stops at the first one missing. For
   * example, with both infotext and toolbar absent, the exception names infotext because its
   * lookup runs earlier.
   */
  @NonNull
  public static AdminsettingsdataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // A break anywhere in this block skips the constructor call and lands on the exception below.
    missingId: {
      id = R.id.admin_banner_first_show;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when nothing matches; the check turns that null into a break.
      EditText adminBannerFirstShow = ViewBindings.findChildViewById(rootView, id);
      if (adminBannerFirstShow == null) {
        break missingId;
      }

      id = R.id.admin_banner_popup_time;
      EditText adminBannerPopupTime = ViewBindings.findChildViewById(rootView, id);
      if (adminBannerPopupTime == null) {
        break missingId;
      }

      id = R.id.admin_initial_splash_banner_first_show;
      EditText adminInitialSplashBannerFirstShow = ViewBindings.findChildViewById(rootView, id);
      if (adminInitialSplashBannerFirstShow == null) {
        break missingId;
      }

      id = R.id.admin_initialbanner_first_show;
      EditText adminInitialbannerFirstShow = ViewBindings.findChildViewById(rootView, id);
      if (adminInitialbannerFirstShow == null) {
        break missingId;
      }

      id = R.id.admin_splash_adview_loading_time;
      EditText adminSplashAdviewLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (adminSplashAdviewLoadingTime == null) {
        break missingId;
      }

      id = R.id.admin_splash_loading_time;
      EditText adminSplashLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (adminSplashLoadingTime == null) {
        break missingId;
      }

      id = R.id.admin_version_number;
      EditText adminVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (adminVersionNumber == null) {
        break missingId;
      }

      id = R.id.apprating_switchbutton;
      SwitchView appratingSwitchbutton = ViewBindings.findChildViewById(rootView, id);
      if (appratingSwitchbutton == null) {
        break missingId;
      }

      id = R.id.appratingswitchbuttontext;
      TextView appratingswitchbuttontext = ViewBindings.findChildViewById(rootView, id);
      if (appratingswitchbuttontext == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because the child search never matches rootView
      // itself. A root of another type throws ClassCastException here. Only the nine lookups above
      // can report a missing view before this cast runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.forcedupdateswitchbutton;
      SwitchView forcedupdateswitchbutton = ViewBindings.findChildViewById(rootView, id);
      if (forcedupdateswitchbutton == null) {
        break missingId;
      }

      id = R.id.forcedupdatetext;
      TextView forcedupdatetext = ViewBindings.findChildViewById(rootView, id);
      if (forcedupdatetext == null) {
        break missingId;
      }

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      id = R.id.infotext;
      TextView infotext = ViewBindings.findChildViewById(rootView, id);
      if (infotext == null) {
        break missingId;
      }

      id = R.id.popupupdateswitchbutton;
      SwitchView popupupdateswitchbutton = ViewBindings.findChildViewById(rootView, id);
      if (popupupdateswitchbutton == null) {
        break missingId;
      }

      id = R.id.popupupdatetext;
      TextView popupupdatetext = ViewBindings.findChildViewById(rootView, id);
      if (popupupdatetext == null) {
        break missingId;
      }

      id = R.id.save_settings_data_button;
      MaterialButton saveSettingsDataButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSettingsDataButton == null) {
        break missingId;
      }

      // R.id.scrollView is the same constant the adminpuzzle binding uses. Ids are shared by name
      // across layouts, so the lookup is unique only within this view tree.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchbannersettings;
      SwitchView switchbannersettings = ViewBindings.findChildViewById(rootView, id);
      if (switchbannersettings == null) {
        break missingId;
      }

      id = R.id.switchbannersettingstext;
      TextView switchbannersettingstext = ViewBindings.findChildViewById(rootView, id);
      if (switchbannersettingstext == null) {
        break missingId;
      }

      id = R.id.switchdsgvo;
      SwitchView switchdsgvo = ViewBindings.findChildViewById(rootView, id);
      if (switchdsgvo == null) {
        break missingId;
      }

      id = R.id.switchdsgvotext;
      TextView switchdsgvotext = ViewBindings.findChildViewById(rootView, id);
      if (switchdsgvotext == null) {
        break missingId;
      }

      id = R.id.switchinitialbanner;
      SwitchView switchinitialbanner = ViewBindings.findChildViewById(rootView, id);
      if (switchinitialbanner == null) {
        break missingId;
      }

      id = R.id.switchinitialbannertext;
      TextView switchinitialbannertext = ViewBindings.findChildViewById(rootView, id);
      if (switchinitialbannertext == null) {
        break missingId;
      }

      id = R.id.switchinitialsplashbanner;
      SwitchView switchinitialsplashbanner = ViewBindings.findChildViewById(rootView, id);
      if (switchinitialsplashbanner == null) {
        break missingId;
      }

      id = R.id.switchinitialsplashbannertext;
      TextView switchinitialsplashbannertext = ViewBindings.findChildViewById(rootView, id);
      if (switchinitialsplashbannertext == null) {
        break missingId;
      }

      id = R.id.switchplaystorecheck;
      SwitchView switchplaystorecheck = ViewBindings.findChildViewById(rootView, id);
      if (switchplaystorecheck == null) {
        break missingId;
      }

      id = R.id.switchplaystorechecktext;
      TextView switchplaystorechecktext = ViewBindings.findChildViewById(rootView, id);
      if (switchplaystorechecktext == null) {
        break missingId;
      }

      // toolbar is checked last, so the exception names it only when every other view was present.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts rootView again for root. The result is the object already held in drawerLayout, so
      // both fields point at one DrawerLayout.
      return new AdminsettingsdataBinding((DrawerLayout) rootView, adminBannerFirstShow,
          adminBannerPopupTime, adminInitialSplashBannerFirstShow, adminInitialbannerFirstShow,
          adminSplashAdviewLoadingTime, adminSplashLoadingTime, adminVersionNumber,
          appratingSwitchbutton, appratingswitchbuttontext, drawerLayout, forcedupdateswitchbutton,
          forcedupdatetext, headmessage, infotext, popupupdateswitchbutton, popupupdatetext,
          saveSettingsDataButton, scrollView, switchbannersettings, switchbannersettingstext,
          switchdsgvo, switchdsgvotext, switchinitialbanner, switchinitialbannertext,
          switchinitialsplashbanner, switchinitialsplashbannertext, switchplaystorecheck,
          switchplaystorechecktext, toolbar);
    }
    // id holds the resource id whose lookup just failed. getResourceName converts it to its full
    // name so the NullPointerException identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
