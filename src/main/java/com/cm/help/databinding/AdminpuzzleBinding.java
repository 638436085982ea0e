/*
 * Binds the adminpuzzle layout, a DrawerLayout whose descendants include a toolbar, a navigation
 * menu, a scroll view, text views, edit fields and a save button, to typed fields the screen can
 * read and set directly. inflate creates the view tree and hands it to bind. bind resolves each
 * required child in a fixed order and throws an exception naming the first one absent; the
 * constructor only stores what bind found. The root is exposed twice, as root and as drawerLayout.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

public final class AdminpuzzleBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout root;

  @NonNull
  public final EditText cols;

  /**
   * This is the same object as root: bind assigns it from the cast root view rather than from a
   * lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final TextView infotext1;

  @NonNull
  public final NavigationView navigationMenu;

  @NonNull
  public final EditText pieces;

  @NonNull
  public final EditText rows;

  @NonNull
  public final MaterialButton saveDataButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText transparenz;

  public AdminpuzzleBinding(@NonNull DrawerLayout root, @NonNull EditText cols,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView headmessage, @NonNull TextView infotext1,
      @NonNull NavigationView navigationMenu, @NonNull EditText pieces, @NonNull EditText rows,
      @NonNull MaterialButton saveDataButton, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull EditText transparenz) {
    this.root = root;
    this.cols = cols;
    this.drawerLayout = drawerLayout;
    this.headmessage = headmessage;
    this.infotext1 = infotext1;
    this.navigationMenu = navigationMenu;
    this.pieces = pieces;
    this.rows = rows;
    this.saveDataButton = saveDataButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.transparenz = transparenz;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdminpuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view afterwards, so getRoot returns the
   * DrawerLayout even when it is attached. A null parent with attachToParent true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static AdminpuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adminpuzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written and the first absent view ends the search. For example, if
   * both rows and toolbar are missing, the message names rows.
   */
  @NonNull
  public static AdminpuzzleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.cols;
      EditText cols = ViewBindings.findChildViewById(rootView, id);
      if (cols == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, because findChildViewById searches
      // only below rootView. A root that is not a DrawerLayout throws ClassCastException here,
      // before the remaining lookups run.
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

      id = R.id.navigation_menu;
      NavigationView navigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenu == null) {
        break missingId;
      }

      id = R.id.pieces;
      EditText pieces = ViewBindings.findChildViewById(rootView, id);
      if (pieces == null) {
        break missingId;
      }

      id = R.id.rows;
      EditText rows = ViewBindings.findChildViewById(rootView, id);
      if (rows == null) {
        break missingId;
      }

      id = R.id.save_data_button;
      MaterialButton saveDataButton = ViewBindings.findChildViewById(rootView, id);
      if (saveDataButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transparenz;
      EditText transparenz = ViewBindings.findChildViewById(rootView, id);
      if (transparenz == null) {
        break missingId;
      }

      // Casts rootView a second time for the root field, so root and drawerLayout end up holding
      // one and the same DrawerLayout.
      return new AdminpuzzleBinding((DrawerLayout) rootView, cols, drawerLayout, headmessage,
          infotext1, navigationMenu, pieces, rows, saveDataButton, scrollView, toolbar,
          transparenz);
    }
    // This line is reached only through a break, with id holding the resource id of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
