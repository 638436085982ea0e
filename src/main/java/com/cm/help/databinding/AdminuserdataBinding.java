/*
 * Wraps the adminuserdata layout in an object whose final fields hold its views, so callers reach
 * each view by name without doing their own lookups. Both inflate overloads build the view tree
 * and end in bind, and bind can also be called on a root that is already inflated. bind looks up
 * each child id in the same order as the fields and stops at the first one that is absent,
 * throwing with that id's resource name. The constructor runs only when every lookup succeeds, so
 * a binding returned by bind never holds a null field. The root itself must be a DrawerLayout,
 * because bind casts it instead of looking it up.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Every field is final and is set once by the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class AdminuserdataBinding implements ViewBinding {
  /**
   * The top of the inflated tree, which getRoot returns; it is the same DrawerLayout object that
   * drawerLayout holds.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final TextView activatedstatus;

  @NonNull
  public final TextView adminUserDataDatabaseHead1;

  @NonNull
  public final TextView adminUserDataDatabaseHead2;

  @NonNull
  public final TextView adminUserDataDatabaseHead3;

  @NonNull
  public final TextView adminUserDataDatabaseHead4;

  @NonNull
  public final MaterialButton adminstatusbutton;

  @NonNull
  public final TextView adminuserdatauserappstatus;

  @NonNull
  public final TextView adminuserdatauserlogininfo;

  @NonNull
  public final MaterialButton changegamesettings;

  @NonNull
  public final MaterialButton cmfmemberstatusbutton;

  @NonNull
  public final TextView coininfo;

  /**
   * coins and crazyclickscore are EditText views, so their text can be edited on screen; the other
   * text fields in this class are plain TextView.
   */
  @NonNull
  public final EditText coins;

  @NonNull
  public final EditText crazyclickscore;

  @NonNull
  public final TextView crazyclickscoreinfo;

  @NonNull
  public final MaterialButton deleteButton;

  /**
   * Never found by id: bind fills it by casting the root, so it always refers to the same object
   * as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaterialButton editstatususer;

  @NonNull
  public final TextView forname;

  @NonNull
  public final TextView gameinfo;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final ImageView message;

  @NonNull
  public final MaterialButton moderatorstatusbutton;

  @NonNull
  public final TextView name;

  @NonNull
  public final NavigationView navigationMenu;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText searchUser;

  @NonNull
  public final MaterialButton searchbutton;

  @NonNull
  public final TextView systeminfo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four card views are separate fields bound from usercardview_0 through usercardview_3, not
   * an array, so code that handles all of them must name each one.
   */
  @NonNull
  public final CardView usercardview0;

  @NonNull
  public final CardView usercardview1;

  @NonNull
  public final CardView usercardview2;

  @NonNull
  public final CardView usercardview3;

  @NonNull
  public final ImageView userimage;

  @NonNull
  public final TextView userstatus;

  @NonNull
  public final MaterialButton userstatusbutton;

  @NonNull
  public final MaterialButton vipstatusbutton;

  /**
   * Stores the given references as they are and checks nothing, so a null passed here would sit in
   * a field marked NonNull; bind calls this only after every view has been found.
   */
  public AdminuserdataBinding(@NonNull DrawerLayout rootView, @NonNull TextView activatedstatus,
      @NonNull TextView adminUserDataDatabaseHead1, @NonNull TextView adminUserDataDatabaseHead2,
      @NonNull TextView adminUserDataDatabaseHead3, @NonNull TextView adminUserDataDatabaseHead4,
      @NonNull MaterialButton adminstatusbutton, @NonNull TextView adminuserdatauserappstatus,
      @NonNull TextView adminuserdatauserlogininfo, @NonNull MaterialButton changegamesettings,
      @NonNull MaterialButton cmfmemberstatusbutton, @NonNull TextView coininfo,
      @NonNull EditText coins, @NonNull EditText crazyclickscore,
      @NonNull TextView crazyclickscoreinfo, @NonNull MaterialButton deleteButton,
      @NonNull DrawerLayout drawerLayout, @NonNull MaterialButton editstatususer,
      @NonNull TextView forname, @NonNull TextView gameinfo, @NonNull TextView headmessage,
      @NonNull ImageView message, @NonNull MaterialButton moderatorstatusbutton,
      @NonNull TextView name, @NonNull NavigationView navigationMenu,
      @NonNull ScrollView scrollView, @NonNull EditText searchUser,
      @NonNull MaterialButton searchbutton, @NonNull TextView systeminfo,
      @NonNull Toolbar toolbar, @NonNull CardView usercardview0, @NonNull CardView usercardview1,
      @NonNull CardView usercardview2, @NonNull CardView usercardview3,
      @NonNull ImageView userimage, @NonNull TextView userstatus,
      @NonNull MaterialButton userstatusbutton, @NonNull MaterialButton vipstatusbutton) {
    this.rootView = rootView;
    this.activatedstatus = activatedstatus;
    this.adminUserDataDatabaseHead1 = adminUserDataDatabaseHead1;
    this.adminUserDataDatabaseHead2 = adminUserDataDatabaseHead2;
    this.adminUserDataDatabaseHead3 = adminUserDataDatabaseHead3;
    this.adminUserDataDatabaseHead4 = adminUserDataDatabaseHead4;
    this.adminstatusbutton = adminstatusbutton;
    this.adminuserdatauserappstatus = adminuserdatauserappstatus;
    this.adminuserdatauserlogininfo = adminuserdatauserlogininfo;
    this.changegamesettings = changegamesettings;
    this.cmfmemberstatusbutton = cmfmemberstatusbutton;
    this.coininfo = coininfo;
    this.coins = coins;
    this.crazyclickscore = crazyclickscore;
    this.crazyclickscoreinfo = crazyclickscoreinfo;
    this.deleteButton = deleteButton;
    this.drawerLayout = drawerLayout;
    this.editstatususer = editstatususer;
    this.forname = forname;
    this.gameinfo = gameinfo;
    this.headmessage = headmessage;
    this.message = message;
    this.moderatorstatusbutton = moderatorstatusbutton;
    this.name = name;
    this.navigationMenu = navigationMenu;
    this.scrollView = scrollView;
    this.searchUser = searchUser;
    this.searchbutton = searchbutton;
    this.systeminfo = systeminfo;
    this.toolbar = toolbar;
    this.usercardview0 = usercardview0;
    this.usercardview1 = usercardview1;
    this.usercardview2 = usercardview2;
    this.usercardview3 = usercardview3;
    this.userimage = userimage;
    this.userstatus = userstatus;
    this.userstatusbutton = userstatusbutton;
    this.vipstatusbutton = vipstatusbutton;
  }

  /**
   * Returns the DrawerLayout at the top of the tree, the view a host shows; it is the same object
   * as drawerLayout.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with no parent the inflater
   * cannot build layout params for the root, so the root's layout_ attributes from the layout file
   * are not applied until it is added somewhere.
   */
  @NonNull
  public static AdminuserdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static AdminuserdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the inflated root; with true,
    // LayoutInflater.inflate would return the parent and bind would be handed the wrong view. The
    // parent still supplies layout params here.
    View root = inflater.inflate(R.layout.adminuserdata, parent, false);
    if (attachToParent) {
      // Adding the root here instead of letting the inflater attach it keeps root pointing at the
      // layout's own top view.
      parent.addView(root);
    }
    // bind runs after the view is attached, so if it throws for a missing id, the root stays added
    // to the parent.
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when a check breaks out of the labeled block, id
   * names exactly the view that was not found. For example, if every view before delete_button
   * exists but delete_button does not, the checks from activatedstatus through crazyclickscoreinfo
   * pass, id is R.id.delete_button at the break, and the exception message ends with that id's
   * resource name.
   */
  @NonNull
  public static AdminuserdataBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // The labeled block ends in only two ways: the return at its end once every view is found, or
    // a break that skips that return and falls through to the throw below.
    missingId: {
      id = R.id.activatedstatus;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and its result is cast to the declared type, so a view with the right id but
      // another class fails with ClassCastException instead of counting as missing.
      TextView activatedstatus = ViewBindings.findChildViewById(rootView, id);
      if (activatedstatus == null) {
        break missingId;
      }

      // The lookups follow the field order, so when several ids are absent only the first one in
      // this order is reported.
      id = R.id.admin_user_data_database_head_1;
      TextView adminUserDataDatabaseHead1 = ViewBindings.findChildViewById(rootView, id);
      if (adminUserDataDatabaseHead1 == null) {
        break missingId;
      }

      id = R.id.admin_user_data_database_head_2;
      TextView adminUserDataDatabaseHead2 = ViewBindings.findChildViewById(rootView, id);
      if (adminUserDataDatabaseHead2 == null) {
        break missingId;
      }

      id = R.id.admin_user_data_database_head_3;
      TextView adminUserDataDatabaseHead3 = ViewBindings.findChildViewById(rootView, id);
      if (adminUserDataDatabaseHead3 == null) {
        break missingId;
      }

      id = R.id.admin_user_data_database_head_4;
      TextView adminUserDataDatabaseHead4 = ViewBindings.findChildViewById(rootView, id);
      if (adminUserDataDatabaseHead4 == null) {
        break missingId;
      }

      id = R.id.adminstatusbutton;
      MaterialButton adminstatusbutton = ViewBindings.findChildViewById(rootView, id);
      if (adminstatusbutton == null) {
        break missingId;
      }

      id = R.id.adminuserdatauserappstatus;
      TextView adminuserdatauserappstatus = ViewBindings.findChildViewById(rootView, id);
      if (adminuserdatauserappstatus == null) {
        break missingId;
      }

      id = R.id.adminuserdatauserlogininfo;
      TextView adminuserdatauserlogininfo = ViewBindings.findChildViewById(rootView, id);
      if (adminuserdatauserlogininfo == null) {
        break missingId;
      }

      id = R.id.changegamesettings;
      MaterialButton changegamesettings = ViewBindings.findChildViewById(rootView, id);
      if (changegamesettings == null) {
        break missingId;
      }

      id = R.id.cmfmemberstatusbutton;
      MaterialButton cmfmemberstatusbutton = ViewBindings.findChildViewById(rootView, id);
      if (cmfmemberstatusbutton == null) {
        break missingId;
      }

      id = R.id.coininfo;
      TextView coininfo = ViewBindings.findChildViewById(rootView, id);
      if (coininfo == null) {
        break missingId;
      }

      id = R.id.coins;
      EditText coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.crazyclickscore;
      EditText crazyclickscore = ViewBindings.findChildViewById(rootView, id);
      if (crazyclickscore == null) {
        break missingId;
      }

      id = R.id.crazyclickscoreinfo;
      TextView crazyclickscoreinfo = ViewBindings.findChildViewById(rootView, id);
      if (crazyclickscoreinfo == null) {
        break missingId;
      }

      id = R.id.delete_button;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The root is the drawer layout itself, which a search of its children would not find, so it
      // is cast instead; a root of another type throws ClassCastException here, before the
      // remaining lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.editstatususer;
      MaterialButton editstatususer = ViewBindings.findChildViewById(rootView, id);
      if (editstatususer == null) {
        break missingId;
      }

      id = R.id.forname;
      TextView forname = ViewBindings.findChildViewById(rootView, id);
      if (forname == null) {
        break missingId;
      }

      id = R.id.gameinfo;
      TextView gameinfo = ViewBindings.findChildViewById(rootView, id);
      if (gameinfo == null) {
        break missingId;
      }

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.moderatorstatusbutton;
      MaterialButton moderatorstatusbutton = ViewBindings.findChildViewById(rootView, id);
      if (moderatorstatusbutton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigation_menu;
      NavigationView navigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenu == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_user;
      EditText searchUser = ViewBindings.findChildViewById(rootView, id);
      if (searchUser == null) {
        break missingId;
      }

      id = R.id.searchbutton;
      MaterialButton searchbutton = ViewBindings.findChildViewById(rootView, id);
      if (searchbutton == null) {
        break missingId;
      }

      id = R.id.systeminfo;
      TextView systeminfo = ViewBindings.findChildViewById(rootView, id);
      if (systeminfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usercardview_0;
      CardView usercardview0 = ViewBindings.findChildViewById(rootView, id);
      if (usercardview0 == null) {
        break missingId;
      }

      id = R.id.usercardview_1;
      CardView usercardview1 = ViewBindings.findChildViewById(rootView, id);
      if (usercardview1 == null) {
        break missingId;
      }

      id = R.id.usercardview_2;
      CardView usercardview2 = ViewBindings.findChildViewById(rootView, id);
      if (usercardview2 == null) {
        break missingId;
      }

      id = R.id.usercardview_3;
      CardView usercardview3 = ViewBindings.findChildViewById(rootView, id);
      if (usercardview3 == null) {
        break missingId;
      }

      id = R.id.userimage;
      ImageView userimage = ViewBindings.findChildViewById(rootView, id);
      if (userimage == null) {
        break missingId;
      }

      id = R.id.userstatus;
      TextView userstatus = ViewBindings.findChildViewById(rootView, id);
      if (userstatus == null) {
        break missingId;
      }

      id = R.id.userstatusbutton;
      MaterialButton userstatusbutton = ViewBindings.findChildViewById(rootView, id);
      if (userstatusbutton == null) {
        break missingId;
      }

      id = R.id.vipstatusbutton;
      MaterialButton vipstatusbutton = ViewBindings.findChildViewById(rootView, id);
      if (vipstatusbutton == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so the instance's rootView and
      // drawerLayout fields refer to the same object.
      return new AdminuserdataBinding((DrawerLayout) rootView, activatedstatus,
          adminUserDataDatabaseHead1, adminUserDataDatabaseHead2, adminUserDataDatabaseHead3,
          adminUserDataDatabaseHead4, adminstatusbutton, adminuserdatauserappstatus,
          adminuserdatauserlogininfo, changegamesettings, cmfmemberstatusbutton, coininfo, coins,
          crazyclickscore, crazyclickscoreinfo, deleteButton, drawerLayout, editstatususer, forname,
          gameinfo, headmessage, message, moderatorstatusbutton, name, navigationMenu, scrollView,
          searchUser, searchbutton, systeminfo, toolbar, usercardview0, usercardview1,
          usercardview2, usercardview3, userimage, userstatus, userstatusbutton, vipstatusbutton);
    }
    // Turns the numeric id into its resource name in package:type/entry form, such as
    // com.cm.help:id/delete_button, so the message names the layout entry instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding; each field of a
    // returned instance refers to a view that was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
