/*
 * Binds the sets screen layout, whose DrawerLayout root contains a card, a RecyclerView list, a
 * search box, a reset button, a no-results group and a swipe-to-refresh container. inflate
 * inflates R.layout.sets and hands the root to bind. bind looks up each required child by ID and
 * builds the binding only if all of them are present. The drawer field needs no lookup because it
 * is the root itself.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;

/**
 * Fields are final and set once in the constructor, so the binding always refers to the views from
 * the single inflation it was built from.
 */
public final class SetsBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView listsets;

  @NonNull
  public final TextView noSearchResultsText;

  @NonNull
  public final LinearLayout noresults;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView setsAvaiable;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public SetsBinding(@NonNull DrawerLayout rootView, @NonNull CardView cardview,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView listsets,
      @NonNull TextView noSearchResultsText, @NonNull LinearLayout noresults,
      @NonNull MaterialButton reset, @NonNull SearchView searchView,
      @NonNull TextView setsAvaiable, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.drawerLayout = drawerLayout;
    this.listsets = listsets;
    this.noSearchResultsText = noSearchResultsText;
    this.noresults = noresults;
    this.reset = reset;
    this.searchView = searchView;
    this.setsAvaiable = setsAvaiable;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded. The parent, if any, only supplies layout parameters while
    // inflating, and attachment follows below.
    View root = inflater.inflate(R.layout.sets, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block jumps to the exception code below, with id holding the ID
    // that failed.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // The drawer is the root view itself, so it is cast rather than looked up; a root that is
      // not a DrawerLayout fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.listsets;
      RecyclerView listsets = ViewBindings.findChildViewById(rootView, id);
      if (listsets == null) {
        break missingId;
      }

      id = R.id.no_search_results_text;
      TextView noSearchResultsText = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultsText == null) {
        break missingId;
      }

      id = R.id.noresults;
      LinearLayout noresults = ViewBindings.findChildViewById(rootView, id);
      if (noresults == null) {
        break missingId;
      }

      id = R.id.reset;
      MaterialButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sets_avaiable;
      TextView setsAvaiable = ViewBindings.findChildViewById(rootView, id);
      if (setsAvaiable == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeeded; rootView is passed twice, once as the
      // root and once as drawerLayout.
      return new SetsBinding((DrawerLayout) rootView, cardview, drawerLayout, listsets,
          noSearchResultsText, noresults, reset, searchView, setsAvaiable, swipeRefreshLayout);
    }
    // Converts the failing numeric ID to its resource name for the message; for example, a missing
    // RecyclerView reports the listsets name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
