/*
 * Binds a layout whose root is a DrawerLayout containing the adviewbutton button, a grid, an
 * image, a text view and a card. The inflate overloads build the tree and call bind, which
 * resolves the five children by ID in order. bind returns an instance with all fields set, or
 * throws naming the first absent ID. drawerLayout and rootView refer to the same root object.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;

public final class PuzzleBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final MaterialButton adviewbutton;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final GridView grid;

  @NonNull
  public final ImageView photogallery;

  @NonNull
  public final TextView text1;

  @NonNull
  public final CardView view1;

  public PuzzleBinding(@NonNull DrawerLayout rootView, @NonNull MaterialButton adviewbutton,
      @NonNull DrawerLayout drawerLayout, @NonNull GridView grid, @NonNull ImageView photogallery,
      @NonNull TextView text1, @NonNull CardView view1) {
    this.rootView = rootView;
    this.adviewbutton = adviewbutton;
    this.drawerLayout = drawerLayout;
    this.grid = grid;
    this.photogallery = photogallery;
    this.text1 = text1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false, so the inflater only takes layout params from parent; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adviewbutton;
      MaterialButton adviewbutton = ViewBindings.findChildViewById(rootView, id);
      if (adviewbutton == null) {
        break missingId;
      }

      // The root itself is the drawer, so no lookup is done. Because this cast follows the
      // adviewbutton lookup, a layout missing that button reports the missing ID before a wrongly
      // typed root can raise ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.photogallery;
      ImageView photogallery = ViewBindings.findChildViewById(rootView, id);
      if (photogallery == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // view1 is checked last, so it is named in the error only when the four lookups before it
      // succeed.
      id = R.id.view1;
      CardView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new PuzzleBinding((DrawerLayout) rootView, adviewbutton, drawerLayout, grid,
          photogallery, text1, view1);
    }
    // id here is the ID of the first failed lookup, such as R.id.grid when the grid is absent but
    // adviewbutton exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
