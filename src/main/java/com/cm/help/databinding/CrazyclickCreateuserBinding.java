/*
 * Gives typed access to the crazyclick_createuser layout: a DrawerLayout root with a CheckBox and
 * two TextViews. inflate builds the tree and hands the root to bind. bind looks up the three
 * children by ID and takes drawerLayout from the root by cast. It returns a binding only when all
 * three children are found; otherwise it throws, naming the first ID it could not find.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class CrazyclickCreateuserBinding implements ViewBinding {
  public final DrawerLayout rootView;

  @NonNull
  public final CheckBox createuser;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final TextView textmessage1;

  /**
   * headmessage and textmessage1 are both TextView, so their positions in any call must match this
   * order or the texts are bound to the wrong views.
   */
  public CrazyclickCreateuserBinding(@NonNull DrawerLayout rootView, @NonNull CheckBox createuser,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView headmessage,
      @NonNull TextView textmessage1) {
    this.rootView = rootView;
    this.createuser = createuser;
    this.drawerLayout = drawerLayout;
    this.headmessage = headmessage;
    this.textmessage1 = textmessage1;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrazyclickCreateuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrazyclickCreateuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters while the returned view stays the
    // DrawerLayout that bind casts. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.crazyclick_createuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrazyclickCreateuserBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.createuser;
      CheckBox createuser = ViewBindings.findChildViewById(rootView, id);
      if (createuser == null) {
        break missingId;
      }

      // The cast runs only after createuser was found, so a root of the wrong type is reported as
      // ClassCastException only when that CheckBox exists.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      id = R.id.textmessage1;
      TextView textmessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textmessage1 == null) {
        break missingId;
      }

      return new CrazyclickCreateuserBinding((DrawerLayout) rootView, createuser, drawerLayout,
          headmessage, textmessage1);
    }
    // A missing textmessage1, for example, yields the name com.cm.help:id/textmessage1 in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
