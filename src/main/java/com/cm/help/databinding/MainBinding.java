/*
 * Binds the main layout, a DrawerLayout root that contains nine included sections plus a toolbar,
 * a RecyclerView, a TableLayout and a floating action menu with two buttons. bind first finds each
 * included section's root by ID and hands it to that section's own binding's bind, storing the
 * resulting binding objects rather than views. It then looks up the remaining top-level views. All
 * lookups share one labeled block, so the first missing top-level ID stops the rest and is
 * reported by name. inflate simply inflates the layout and delegates to bind.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class MainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Holds a binding object for an included layout, not a view; its own fields reach the views
   * inside that section. The eight fields after it follow the same pattern.
   */
  @NonNull
  public final MainContentStartBinding MainActivity;

  @NonNull
  public final MainContentCardsBinding MainCardsActivity;

  @NonNull
  public final MainContentCostcalculatorBinding MainCostCalculatorActivity;

  @NonNull
  public final MainContentDiverseBinding MainDiverseActivity;

  @NonNull
  public final MainContentEventsBinding MainEventsActivity;

  @NonNull
  public final MainContentGamesBinding MainGamesActivity;

  @NonNull
  public final MainContentMissionBinding MainMissionActivity;

  @NonNull
  public final MainContentSpeederBinding MainSpeederActivity;

  @NonNull
  public final MainContentTacticBinding MainTacticActivity;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * These menu and button types come from the com.github.clans.fab library, not from the Material
   * components imported elsewhere.
   */
  @NonNull
  public final FloatingActionMenu floatmenu;

  @NonNull
  public final FloatingActionButton floatmessage;

  @NonNull
  public final FloatingActionButton floatnews;

  @NonNull
  public final RecyclerView mainlistview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TableLayout updatemessage;

  /**
   * Assigns all seventeen arguments as given with no checks, so only bind guarantees that they are
   * non-null.
   */
  public MainBinding(@NonNull DrawerLayout rootView,
      @NonNull MainContentStartBinding MainActivity,
      @NonNull MainContentCardsBinding MainCardsActivity,
      @NonNull MainContentCostcalculatorBinding MainCostCalculatorActivity,
      @NonNull MainContentDiverseBinding MainDiverseActivity,
      @NonNull MainContentEventsBinding MainEventsActivity,
      @NonNull MainContentGamesBinding MainGamesActivity,
      @NonNull MainContentMissionBinding MainMissionActivity,
      @NonNull MainContentSpeederBinding MainSpeederActivity,
      @NonNull MainContentTacticBinding MainTacticActivity, @NonNull DrawerLayout drawerLayout,
      @NonNull FloatingActionMenu floatmenu, @NonNull FloatingActionButton floatmessage,
      @NonNull FloatingActionButton floatnews, @NonNull RecyclerView mainlistview,
      @NonNull Toolbar toolbar, @NonNull TableLayout updatemessage) {
    this.rootView = rootView;
    this.MainActivity = MainActivity;
    this.MainCardsActivity = MainCardsActivity;
    this.MainCostCalculatorActivity = MainCostCalculatorActivity;
    this.MainDiverseActivity = MainDiverseActivity;
    this.MainEventsActivity = MainEventsActivity;
    this.MainGamesActivity = MainGamesActivity;
    this.MainMissionActivity = MainMissionActivity;
    this.MainSpeederActivity = MainSpeederActivity;
    this.MainTacticActivity = MainTacticActivity;
    this.drawerLayout = drawerLayout;
    this.floatmenu = floatmenu;
    this.floatmessage = floatmessage;
    this.floatnews = floatnews;
    this.mainlistview = mainlistview;
    this.toolbar = toolbar;
    this.updatemessage = updatemessage;
  }

  /**
   * Returns the DrawerLayout passed to the constructor, which bind sets to the inflated layout
   * root.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the main layout's own root is returned. When attachToParent is
    // true the root is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // id is set before every top-level lookup, so leaving the block early leaves it at the ID that
    // failed.
    missingId: {
      id = R.id.MainActivity;
      // Looked up as a plain View because the section serves only as a container here; its
      // contents are resolved by the nested bind call below.
      View MainActivity = ViewBindings.findChildViewById(rootView, id);
      if (MainActivity == null) {
        break missingId;
      }
      // No catch surrounds this call, so if it throws, its exception propagates unchanged and none
      // of the later lookups in this method run.
      MainContentStartBinding binding_MainActivity = MainContentStartBinding.bind(MainActivity);

      id = R.id.MainCardsActivity;
      View MainCardsActivity = ViewBindings.findChildViewById(rootView, id);
      if (MainCardsActivity == null) {
        break missingId;
      }
      MainContentCardsBinding binding_MainCardsActivity = MainContentCardsBinding.bind(MainCardsActivity);

      id = R.id.MainCostCalculatorActivity;
      View MainCostCalculatorActivity = ViewBindings.findChildViewById(rootView, id);
      if (MainCostCalculatorActivity == null) {
        break missingId;
      }
      MainContentCostcalculatorBinding binding_MainCostCalculatorActivity = MainContentCostcalculatorBinding.bind(MainCostCalculatorActivity);

      id = R.id.MainDiverseActivity;
      View MainDiverseActivity = ViewBindings.findChildViewById(rootView, id);
      if (MainDiverseActivity == null) {
        break missingId;
      }
      MainContentDiverseBinding binding_MainDiverseActivity = MainContentDiverseBinding.bind(MainDiverseActivity);

      id = R.id.MainEventsActivity;
      View MainEventsActivity = ViewBindings.findChildViewById(rootView, id);
      if (MainEventsActivity == null) {
        break missingId;
      }
      MainContentEventsBinding binding_MainEventsActivity = MainContentEventsBinding.bind(MainEventsActivity);

      id = R.id.MainGamesActivity;
      View MainGamesActivity = ViewBindings.findChildViewById(rootView, id);
      if (MainGamesActivity == null) {
        break missingId;
      }
      MainContentGamesBinding binding_MainGamesActivity = MainContentGamesBinding.bind(MainGamesActivity);

      id = R.id.MainMissionActivity;
      View MainMissionActivity = ViewBindings.findChildViewById(rootView, id);
      if (MainMissionActivity == null) {
        break missingId;
      }
      MainContentMissionBinding binding_MainMissionActivity = MainContentMissionBinding.bind(MainMissionActivity);

      id = R.id.MainSpeederActivity;
      View MainSpeederActivity = ViewBindings.findChildViewById(rootView, id);
      if (MainSpeederActivity == null) {
        break missingId;
      }
      MainContentSpeederBinding binding_MainSpeederActivity = MainContentSpeederBinding.bind(MainSpeederActivity);

      id = R.id.MainTacticActivity;
      View MainTacticActivity = ViewBindings.findChildViewById(rootView, id);
      if (MainTacticActivity == null) {
        break missingId;
      }
      MainContentTacticBinding binding_MainTacticActivity = MainContentTacticBinding.bind(MainTacticActivity);

      // The drawer is the root itself, cast only after the nine sections are bound. A root of
      // another type throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.floatmenu;
      FloatingActionMenu floatmenu = ViewBindings.findChildViewById(rootView, id);
      if (floatmenu == null) {
        break missingId;
      }

      id = R.id.floatmessage;
      FloatingActionButton floatmessage = ViewBindings.findChildViewById(rootView, id);
      if (floatmessage == null) {
        break missingId;
      }

      id = R.id.floatnews;
      FloatingActionButton floatnews = ViewBindings.findChildViewById(rootView, id);
      if (floatnews == null) {
        break missingId;
      }

      id = R.id.mainlistview;
      RecyclerView mainlistview = ViewBindings.findChildViewById(rootView, id);
      if (mainlistview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last check. If updatemessage is the only missing view, every section has
      // already been bound and the message names package:id/updatemessage.
      id = R.id.updatemessage;
      TableLayout updatemessage = ViewBindings.findChildViewById(rootView, id);
      if (updatemessage == null) {
        break missingId;
      }

      // rootView and drawerLayout both receive the same DrawerLayout instance.
      return new MainBinding((DrawerLayout) rootView, binding_MainActivity, binding_MainCardsActivity,
          binding_MainCostCalculatorActivity, binding_MainDiverseActivity,
          binding_MainEventsActivity, binding_MainGamesActivity, binding_MainMissionActivity,
          binding_MainSpeederActivity, binding_MainTacticActivity, drawerLayout, floatmenu,
          floatmessage, floatnews, mainlistview, toolbar, updatemessage);
    }
    // getResourceName converts the failing int ID into its full package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
