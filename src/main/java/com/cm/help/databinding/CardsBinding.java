/*
 * Wraps the views of the cards layout in typed fields so callers need no repeated ID lookups.
 * Callers either inflate the layout, optionally attaching it to a parent, or pass an already
 * inflated root to bind. Both routes end in bind, which finds each required child by ID in a fixed
 * order. It builds the binding only when every child exists; otherwise it throws, naming the first
 * child it could not find. Apart from these final view references the class holds no state, and
 * each bind call returns a new, independent binding.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CardsBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, because bind passes the cast root for both; getRoot returns it.
   */
  public final DrawerLayout rootView;

  @NonNull
  public final TextView cardsAvaiable;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView listcard;

  @NonNull
  public final CardView noResults;

  @NonNull
  public final TextView noSearchResultsText;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the views without checking them; only bind guarantees that each one came from a
   * successful lookup, so direct construction skips that guarantee.
   */
  public CardsBinding(@NonNull DrawerLayout rootView, @NonNull TextView cardsAvaiable,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView listcard,
      @NonNull CardView noResults, @NonNull TextView noSearchResultsText,
      @NonNull MaterialButton reset, @NonNull SearchView searchView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cardsAvaiable = cardsAvaiable;
    this.drawerLayout = drawerLayout;
    this.listcard = listcard;
    this.noResults = noResults;
    this.noSearchResultsText = noSearchResultsText;
    this.reset = reset;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without attaching the
    // view. Adding it by hand afterwards means bind always receives the layout's own root rather
    // than the parent. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // Order decides the report: if cards_avaiable and listcard are both absent, id still holds
    // R.id.cards_avaiable when the block is left, so only that name reaches the exception.
    missingId: {
      id = R.id.cards_avaiable;
      TextView cardsAvaiable = ViewBindings.findChildViewById(rootView, id);
      if (cardsAvaiable == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a DrawerLayout fails
      // here with ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.listcard;
      RecyclerView listcard = ViewBindings.findChildViewById(rootView, id);
      if (listcard == null) {
        break missingId;
      }

      id = R.id.no_results;
      CardView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.no_search_results_text;
      TextView noSearchResultsText = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultsText == null) {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new CardsBinding((DrawerLayout) rootView, cardsAvaiable, drawerLayout, listcard,
          noResults, noSearchResultsText, reset, searchView, swipeRefreshLayout);
    }
    // Turns the numeric ID into its package:type/entry name, for example com.cm.help:id/listcard,
    // so the message names the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
