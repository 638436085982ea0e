/*
 * Binds the galerie layout, a DrawerLayout root whose only looked-up child is the RecyclerView
 * listgalerie. inflate builds the layout and delegates to bind, which throws a
 * NullPointerException naming the ID if listgalerie is missing.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class GalerieBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView listgalerie;

  public GalerieBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView listgalerie) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.listgalerie = listgalerie;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalerieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalerieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout root, not parent, is returned.
    // Attaching is done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.galerie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalerieBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up. A root that is not a DrawerLayout throws
      // ClassCastException before the listgalerie lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.listgalerie;
      RecyclerView listgalerie = ViewBindings.findChildViewById(rootView, id);
      if (listgalerie == null) {
        break missingId;
      }

      return new GalerieBinding((DrawerLayout) rootView, drawerLayout, listgalerie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
