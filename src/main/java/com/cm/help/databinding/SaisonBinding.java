/*
 * Binds the R.layout.saison layout, a DrawerLayout root holding a RecyclerView, a timer TextView,
 * a CardView and a SwipeRefreshLayout. inflate produces the tree and hands it to bind, which finds
 * the four children by id in order. The holder is built only if all four are present; the first
 * missing one is reported in a NullPointerException.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SaisonBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Same object as rootView, set from the single cast in bind.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView listsaison;

  @NonNull
  public final TextView saisontimer;

  @NonNull
  public final CardView saisontimercardview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public SaisonBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView listsaison, @NonNull TextView saisontimer,
      @NonNull CardView saisontimercardview, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.listsaison = listsaison;
    this.saisontimer = saisontimer;
    this.saisontimercardview = saisontimercardview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params. The explicit
    // addView attaches the root once and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.saison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaisonBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.listsaison;
      RecyclerView listsaison = ViewBindings.findChildViewById(rootView, id);
      if (listsaison == null) {
        break missingId;
      }

      id = R.id.saisontimer;
      TextView saisontimer = ViewBindings.findChildViewById(rootView, id);
      if (saisontimer == null) {
        break missingId;
      }

      id = R.id.saisontimercardview;
      CardView saisontimercardview = ViewBindings.findChildViewById(rootView, id);
      if (saisontimercardview == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means all four ids resolved, so every
      // field of the holder is non-null.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new SaisonBinding((DrawerLayout) rootView, drawerLayout, listsaison, saisontimer,
          saisontimercardview, swipeRefreshLayout);
    }
    // Reached only by break; for example, a layout with listsaison but without saisontimer yields
    // a message ending in id/saisontimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
