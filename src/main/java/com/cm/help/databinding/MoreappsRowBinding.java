/*
 * Holds typed references to a row layout with a ConstraintLayout root containing two text views, a
 * download button, an icon and two linear layouts. Either inflate overload builds the view tree
 * and passes it to bind. bind resolves the six children in a fixed order and either returns an
 * instance with every final field set or throws.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class MoreappsRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView appdescription;

  @NonNull
  public final TextView appname;

  @NonNull
  public final AppCompatButton downloadapp;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  public MoreappsRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appdescription,
      @NonNull TextView appname, @NonNull AppCompatButton downloadapp, @NonNull ImageView icon,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo) {
    this.rootView = rootView;
    this.appdescription = appdescription;
    this.appname = appname;
    this.downloadapp = downloadapp;
    this.icon = icon;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreappsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreappsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater only takes layout params from
    // it. Attaching happens on the next lines, and a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.moreapps_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreappsRowBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a failed lookup breaks to the throw below with id naming that
    // view. The first absent view in this order is reported: appdescription, appname, downloadapp,
    // icon, row_one, row_two.
    missingId: {
      id = R.id.appdescription;
      TextView appdescription = ViewBindings.findChildViewById(rootView, id);
      if (appdescription == null) {
        break missingId;
      }

      id = R.id.appname;
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.downloadapp;
      AppCompatButton downloadapp = ViewBindings.findChildViewById(rootView, id);
      if (downloadapp == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.row_one;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new MoreappsRowBinding((ConstraintLayout) rootView, appdescription, appname,
          downloadapp, icon, rowOne, rowTwo);
    }
    // If appname is absent, id is R.id.appname here, and the message carries that entry's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
