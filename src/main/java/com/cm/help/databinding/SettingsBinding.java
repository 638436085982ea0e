/*
 * Holds direct references to the views of the settings layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind, which
 * looks up each required child by id in a fixed order and passes them all to the constructor. The
 * first view not found stops the search and ends in a NullPointerException naming that id. The
 * root must be a DrawerLayout, and it is stored twice, as rootView and as drawerLayout. The fields
 * are final and set once, so a binding keeps pointing at the views found when it was built.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.github.iielse.switchbutton.SwitchView;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come from bind or the inflate overloads; the public constructor takes its arguments by
 * position, so a caller using it directly must keep them in the order of its parameter list.
 */
public final class SettingsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the given root to DrawerLayout after its first
   * three lookups, so a root of another type fails with a ClassCastException unless one of those
   * lookups failed first.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final MaterialButton appSettingsButton;

  @NonNull
  public final MaterialButton authoritation;

  @NonNull
  public final MaterialButton clearcache;

  /**
   * Same object as rootView: bind fills both from the one root view, so this field needs no lookup
   * and is never reported as missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView inappswitchpushtext1;

  @NonNull
  public final TextView inappswitchpushtext2;

  @NonNull
  public final TextView inappswitchpushtext3;

  @NonNull
  public final TextView inappswitchpushtext4;

  @NonNull
  public final MaterialButton languageButton;

  @NonNull
  public final TextView listhandyconfiguration;

  @NonNull
  public final LinearLayout lldatasaved;

  @NonNull
  public final TextView pushing;

  @NonNull
  public final RadioGroup radiogroupLanguage;

  @NonNull
  public final RadioGroup radiogroupNormalCards;

  @NonNull
  public final RadioGroup radiogroupSets;

  @NonNull
  public final RadioGroup radiogroupTeam;

  @NonNull
  public final RadioGroup radiogroupVillage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton settingSaveButton;

  @NonNull
  public final TextView settingstitle;

  @NonNull
  public final SwitchView switchsettingspush1;

  @NonNull
  public final SwitchView switchsettingspush2;

  @NonNull
  public final SwitchView switchsettingspush3;

  @NonNull
  public final SwitchView switchsettingspush4;

  @NonNull
  public final TextView writeaccess;

  @NonNull
  public final MaterialButton writeaccessbutton;

  /**
   * Stores the references as given and checks nothing; the non-null contract is only declared by
   * annotations, and bind is the path that verifies each view exists first.
   */
  public SettingsBinding(@NonNull DrawerLayout rootView,
      @NonNull MaterialButton appSettingsButton, @NonNull MaterialButton authoritation,
      @NonNull MaterialButton clearcache, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView inappswitchpushtext1, @NonNull TextView inappswitchpushtext2,
      @NonNull TextView inappswitchpushtext3, @NonNull TextView inappswitchpushtext4,
      @NonNull MaterialButton languageButton, @NonNull TextView listhandyconfiguration,
      @NonNull LinearLayout lldatasaved, @NonNull TextView pushing,
      @NonNull RadioGroup radiogroupLanguage, @NonNull RadioGroup radiogroupNormalCards,
      @NonNull RadioGroup radiogroupSets, @NonNull RadioGroup radiogroupTeam,
      @NonNull RadioGroup radiogroupVillage, @NonNull ScrollView scrollView,
      @NonNull MaterialButton settingSaveButton, @NonNull TextView settingstitle,
      @NonNull SwitchView switchsettingspush1, @NonNull SwitchView switchsettingspush2,
      @NonNull SwitchView switchsettingspush3, @NonNull SwitchView switchsettingspush4,
      @NonNull TextView writeaccess, @NonNull MaterialButton writeaccessbutton) {
    this.rootView = rootView;
    this.appSettingsButton = appSettingsButton;
    this.authoritation = authoritation;
    this.clearcache = clearcache;
    this.drawerLayout = drawerLayout;
    this.inappswitchpushtext1 = inappswitchpushtext1;
    this.inappswitchpushtext2 = inappswitchpushtext2;
    this.inappswitchpushtext3 = inappswitchpushtext3;
    this.inappswitchpushtext4 = inappswitchpushtext4;
    this.languageButton = languageButton;
    this.listhandyconfiguration = listhandyconfiguration;
    this.lldatasaved = lldatasaved;
    this.pushing = pushing;
    this.radiogroupLanguage = radiogroupLanguage;
    this.radiogroupNormalCards = radiogroupNormalCards;
    this.radiogroupSets = radiogroupSets;
    this.radiogroupTeam = radiogroupTeam;
    this.radiogroupVillage = radiogroupVillage;
    this.scrollView = scrollView;
    this.settingSaveButton = settingSaveButton;
    this.settingstitle = settingstitle;
    this.switchsettingspush1 = switchsettingspush1;
    this.switchsettingspush2 = switchsettingspush2;
    this.switchsettingspush3 = switchsettingspush3;
    this.switchsettingspush4 = switchsettingspush4;
    this.writeaccess = writeaccess;
    this.writeaccessbutton = writeaccessbutton;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to DrawerLayout, so callers get the layout root
   * without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView is
   * called on null and throws a NullPointerException.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so this call returns the inflated layout root rather
    // than the parent, while parent still supplies the root's layout params; adding the view by
    // hand afterwards keeps bind working on the right view.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same lookup checks as views bound from an existing
    // tree.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids; ViewBindings.findChildViewById searches
   * the root's descendants, not the root itself, and returns null when nothing matches.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this labeled block
    // straight to the throw below; the order of the steps decides which id is reported when
    // several are absent, e.g. a layout lacking both clearcache and pushing reports only
    // clearcache.
    missingId: {
      id = R.id.app_settings_button;
      MaterialButton appSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsButton == null) {
        break missingId;
      }

      id = R.id.authoritation;
      MaterialButton authoritation = ViewBindings.findChildViewById(rootView, id);
      if (authoritation == null) {
        break missingId;
      }

      id = R.id.clearcache;
      MaterialButton clearcache = ViewBindings.findChildViewById(rootView, id);
      if (clearcache == null) {
        break missingId;
      }

      // The cast adds no lookup: drawerLayout is the root itself, and a root of another type
      // throws ClassCastException here rather than the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.inappswitchpushtext1;
      TextView inappswitchpushtext1 = ViewBindings.findChildViewById(rootView, id);
      if (inappswitchpushtext1 == null) {
        break missingId;
      }

      id = R.id.inappswitchpushtext2;
      TextView inappswitchpushtext2 = ViewBindings.findChildViewById(rootView, id);
      if (inappswitchpushtext2 == null) {
        break missingId;
      }

      id = R.id.inappswitchpushtext3;
      TextView inappswitchpushtext3 = ViewBindings.findChildViewById(rootView, id);
      if (inappswitchpushtext3 == null) {
        break missingId;
      }

      id = R.id.inappswitchpushtext4;
      TextView inappswitchpushtext4 = ViewBindings.findChildViewById(rootView, id);
      if (inappswitchpushtext4 == null) {
        break missingId;
      }

      id = R.id.language_button;
      MaterialButton languageButton = ViewBindings.findChildViewById(rootView, id);
      if (languageButton == null) {
        break missingId;
      }

      id = R.id.listhandyconfiguration;
      TextView listhandyconfiguration = ViewBindings.findChildViewById(rootView, id);
      if (listhandyconfiguration == null) {
        break missingId;
      }

      id = R.id.lldatasaved;
      LinearLayout lldatasaved = ViewBindings.findChildViewById(rootView, id);
      if (lldatasaved == null) {
        break missingId;
      }

      id = R.id.pushing;
      TextView pushing = ViewBindings.findChildViewById(rootView, id);
      if (pushing == null) {
        break missingId;
      }

      id = R.id.radiogroup_language;
      RadioGroup radiogroupLanguage = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupLanguage == null) {
        break missingId;
      }

      id = R.id.radiogroup_normal_cards;
      RadioGroup radiogroupNormalCards = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupNormalCards == null) {
        break missingId;
      }

      id = R.id.radiogroup_sets;
      RadioGroup radiogroupSets = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupSets == null) {
        break missingId;
      }

      id = R.id.radiogroup_team;
      RadioGroup radiogroupTeam = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupTeam == null) {
        break missingId;
      }

      id = R.id.radiogroup_village;
      RadioGroup radiogroupVillage = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupVillage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting_save_button;
      MaterialButton settingSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (settingSaveButton == null) {
        break missingId;
      }

      id = R.id.settingstitle;
      TextView settingstitle = ViewBindings.findChildViewById(rootView, id);
      if (settingstitle == null) {
        break missingId;
      }

      id = R.id.switchsettingspush1;
      SwitchView switchsettingspush1 = ViewBindings.findChildViewById(rootView, id);
      if (switchsettingspush1 == null) {
        break missingId;
      }

      id = R.id.switchsettingspush2;
      SwitchView switchsettingspush2 = ViewBindings.findChildViewById(rootView, id);
      if (switchsettingspush2 == null) {
        break missingId;
      }

      id = R.id.switchsettingspush3;
      SwitchView switchsettingspush3 = ViewBindings.findChildViewById(rootView, id);
      if (switchsettingspush3 == null) {
        break missingId;
      }

      id = R.id.switchsettingspush4;
      SwitchView switchsettingspush4 = ViewBindings.findChildViewById(rootView, id);
      if (switchsettingspush4 == null) {
        break missingId;
      }

      id = R.id.writeaccess;
      TextView writeaccess = ViewBindings.findChildViewById(rootView, id);
      if (writeaccess == null) {
        break missingId;
      }

      id = R.id.writeaccessbutton;
      MaterialButton writeaccessbutton = ViewBindings.findChildViewById(rootView, id);
      if (writeaccessbutton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; arguments must stay in the constructor's
      // parameter order, since many share a type and a swap would compile but bind the wrong
      // views.
      return new SettingsBinding((DrawerLayout) rootView, appSettingsButton, authoritation,
          clearcache, drawerLayout, inappswitchpushtext1, inappswitchpushtext2,
          inappswitchpushtext3, inappswitchpushtext4, languageButton, listhandyconfiguration,
          lldatasaved, pushing, radiogroupLanguage, radiogroupNormalCards, radiogroupSets,
          radiogroupTeam, radiogroupVillage, scrollView, settingSaveButton, settingstitle,
          switchsettingspush1, switchsettingspush2, switchsettingspush3, switchsettingspush4,
          writeaccess, writeaccessbutton);
    }
    // Reached only through a break, so id holds the first id that was not found; getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
