/*
 * Binds the village screen layout to seventeen final fields: a DrawerLayout root holding cards,
 * search controls, a spinner, a swipe-refresh list and several text and layout blocks. inflate
 * builds the tree and defers to bind, which resolves fifteen children by id in declaration order.
 * bind constructs the binding only when every lookup succeeds. The root is reachable both as
 * rootView and as drawerLayout, which refer to the same object.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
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

public final class VillageBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * cardview and cardviewvalue are both CardView, and cardviewhead, error, searchhead,
   * showrecycler and showspinner are all LinearLayout. The type system cannot catch a mix-up among
   * them, so each is matched only by its id.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout cardviewhead;

  @NonNull
  public final CardView cardviewvalue;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final TextView errorsearchtext;

  @NonNull
  public final TextView headtext;

  @NonNull
  public final RecyclerView listvillage;

  @NonNull
  public final MaterialButton reset;

  /**
   * Typed as the AppCompat SearchView. The view with this id must be an instance of that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout searchhead;

  @NonNull
  public final LinearLayout showrecycler;

  @NonNull
  public final LinearLayout showspinner;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView villageAvaiable;

  /**
   * Takes seventeen parameters in field order, with rootView first and drawerLayout fifth. bind
   * passes the same cast root to both.
   */
  public VillageBinding(@NonNull DrawerLayout rootView, @NonNull CardView cardview,
      @NonNull LinearLayout cardviewhead, @NonNull CardView cardviewvalue,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout error,
      @NonNull TextView errorsearchtext, @NonNull TextView headtext,
      @NonNull RecyclerView listvillage, @NonNull MaterialButton reset,
      @NonNull SearchView searchView, @NonNull LinearLayout searchhead,
      @NonNull LinearLayout showrecycler, @NonNull LinearLayout showspinner, @NonNull Spinner spinner,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView villageAvaiable) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.cardviewhead = cardviewhead;
    this.cardviewvalue = cardviewvalue;
    this.drawerLayout = drawerLayout;
    this.error = error;
    this.errorsearchtext = errorsearchtext;
    this.headtext = headtext;
    this.listvillage = listvillage;
    this.reset = reset;
    this.searchView = searchView;
    this.searchhead = searchhead;
    this.showrecycler = showrecycler;
    this.showspinner = showspinner;
    this.spinner = spinner;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.villageAvaiable = villageAvaiable;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the village root, not the parent, is returned to bind. addView
    // attaches it only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id holding that view's id, so the
    // exception below names only the first missing view.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cardviewhead;
      LinearLayout cardviewhead = ViewBindings.findChildViewById(rootView, id);
      if (cardviewhead == null) {
        break missingId;
      }

      id = R.id.cardviewvalue;
      CardView cardviewvalue = ViewBindings.findChildViewById(rootView, id);
      if (cardviewvalue == null) {
        break missingId;
      }

      // The root is cast only after the three card lookups. If a card is missing, the missing-id
      // exception is thrown before any ClassCastException from a root that is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorsearchtext;
      TextView errorsearchtext = ViewBindings.findChildViewById(rootView, id);
      if (errorsearchtext == null) {
        break missingId;
      }

      id = R.id.headtext;
      TextView headtext = ViewBindings.findChildViewById(rootView, id);
      if (headtext == null) {
        break missingId;
      }

      id = R.id.listvillage;
      RecyclerView listvillage = ViewBindings.findChildViewById(rootView, id);
      if (listvillage == null) {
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

      id = R.id.searchhead;
      LinearLayout searchhead = ViewBindings.findChildViewById(rootView, id);
      if (searchhead == null) {
        break missingId;
      }

      id = R.id.showrecycler;
      LinearLayout showrecycler = ViewBindings.findChildViewById(rootView, id);
      if (showrecycler == null) {
        break missingId;
      }

      id = R.id.showspinner;
      LinearLayout showspinner = ViewBindings.findChildViewById(rootView, id);
      if (showspinner == null) {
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

      id = R.id.village_avaiable;
      TextView villageAvaiable = ViewBindings.findChildViewById(rootView, id);
      if (villageAvaiable == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new VillageBinding(drawerLayout, cardview, cardviewhead, cardviewvalue,
          drawerLayout, error, errorsearchtext, headtext, listvillage, reset, searchView,
          searchhead, showrecycler, showspinner, spinner, swipeRefreshLayout, villageAvaiable);
    }
    // For example, a layout missing only the reset button falls through to here with id equal to
    // R.id.reset. getResourceName then yields its package:id/reset name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
