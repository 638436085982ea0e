/*
 * Binds the moreapps layout: a DrawerLayout root with a heading TextView and a RecyclerView. The
 * inflate methods pass the new tree to bind, which reuses the root as the drawer and looks up the
 * two children by ID. bind throws NullPointerException naming the first child it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class MoreappsBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final RecyclerView listapps;

  public MoreappsBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView headmessage, @NonNull RecyclerView listapps) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.headmessage = headmessage;
    this.listapps = listapps;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreappsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreappsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.moreapps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreappsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the drawer, so only the two children need lookups; a root that
      // is not a DrawerLayout throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      id = R.id.listapps;
      // If the heading was found but this list is absent, id is still R.id.listapps when the break
      // happens, so this ID is the one reported.
      RecyclerView listapps = ViewBindings.findChildViewById(rootView, id);
      if (listapps == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new MoreappsBinding((DrawerLayout) rootView, drawerLayout, headmessage, listapps);
    }
    // Turns the missing ID into its package:type/name form and throws, so a caller never receives
    // a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
