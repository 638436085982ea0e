/*
 * Binds the adminlistuser layout, whose DrawerLayout root holds a RecyclerView list, a spinner, a
 * swipe-to-refresh container, a card for the no-results case and a text view. The inflate
 * overloads build the tree and pass its root to bind. bind resolves the five child views by ID and
 * throws if any of them is missing.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class AdminlistuserBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final CardView cardviewnoresults;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView linksAvaiable;

  @NonNull
  public final RecyclerView listuser;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The parameter order differs from the field order: spinner, linksAvaiable and cardviewnoresults
   * come first, and rootView comes before drawerLayout. Both of those are DrawerLayout, so
   * swapping them would still compile, although bind passes the same object to each.
   */
  public AdminlistuserBinding(@NonNull Spinner spinner, @NonNull TextView linksAvaiable,
      @NonNull CardView cardviewnoresults, @NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView listuser,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cardviewnoresults = cardviewnoresults;
    this.drawerLayout = drawerLayout;
    this.linksAvaiable = linksAvaiable;
    this.listuser = listuser;
    this.spinner = spinner;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminlistuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminlistuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and leaves any attaching to addView; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adminlistuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminlistuserBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks to the error path, and id still holds that ID; for example, a
    // missing listuser stops the search before spinner is checked.
    missingId: {
      id = R.id.cardviewnoresults;
      CardView cardviewnoresults = ViewBindings.findChildViewById(rootView, id);
      if (cardviewnoresults == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a DrawerLayout fails here with
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.links_avaiable;
      TextView linksAvaiable = ViewBindings.findChildViewById(rootView, id);
      if (linksAvaiable == null) {
        break missingId;
      }

      id = R.id.listuser;
      RecyclerView listuser = ViewBindings.findChildViewById(rootView, id);
      if (listuser == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new AdminlistuserBinding(spinner, linksAvaiable, cardviewnoresults,
          (DrawerLayout) rootView, drawerLayout, listuser, swipeRefreshLayout);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
