/*
 * Bundles the views of the tips screen layout: a DrawerLayout root, a RecyclerView list, a
 * SwipeRefreshLayout and a text view. bind checks the root type first, then looks up the three
 * children in order and throws on the first id it cannot find. Both inflate overloads end in bind.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class TippsBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView listtips;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tippsAvaiable;

  /**
   * The text view comes first in the parameter list although its field is assigned last. Callers
   * must keep this order, since arguments are positional and DrawerLayout appears twice, so a swap
   * of those two would still compile.
   */
  public TippsBinding(@NonNull TextView tippsAvaiable, @NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView listtips,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.listtips = listtips;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tippsAvaiable = tippsAvaiable;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TippsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TippsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tipps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TippsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the drawerLayout field. The cast runs before any lookup, so a root of
      // another type fails with ClassCastException rather than the missing-id error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.listtips;
      RecyclerView listtips = ViewBindings.findChildViewById(rootView, id);
      if (listtips == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tipps_avaiable;
      TextView tippsAvaiable = ViewBindings.findChildViewById(rootView, id);
      if (tippsAvaiable == null) {
        break missingId;
      }

      return new TippsBinding(tippsAvaiable, (DrawerLayout) rootView, drawerLayout, listtips,
          swipeRefreshLayout);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message shows
    // a readable entry such as tipps_avaiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
