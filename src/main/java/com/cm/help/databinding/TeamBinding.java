/*
 * Wraps the views of the team layout, whose root must be a DrawerLayout, in one object with typed
 * final fields. Both inflate overloads inflate the layout and pass the result to bind. bind looks
 * up each required child by id and either builds the object or throws an exception naming the
 * first missing id.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class TeamBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView listuser;

  @NonNull
  public final ImageView supportchannel;

  public TeamBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView listuser, @NonNull ImageView supportchannel) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.listuser = listuser;
    this.supportchannel = supportchannel;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false so that the layout root, not the parent, is returned and
    // bound. The parent still supplies layout parameters, and the root is added by hand below only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.listuser;
      RecyclerView listuser = ViewBindings.findChildViewById(rootView, id);
      if (listuser == null) {
        break missingId;
      }

      id = R.id.supportchannel;
      ImageView supportchannel = ViewBindings.findChildViewById(rootView, id);
      if (supportchannel == null) {
        break missingId;
      }

      return new TeamBinding((DrawerLayout) rootView, drawerLayout, listuser, supportchannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
