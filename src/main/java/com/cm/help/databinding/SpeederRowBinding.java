/*
 * Binds the views of one speeder row layout, whose root is a ConstraintLayout rather than a
 * DrawerLayout. The inflate overloads build the row and hand it to bind, which checks the twelve
 * child ids in order and throws a NullPointerException naming the first one it cannot find;
 * otherwise every reference is stored in a final field for the life of the binding.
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
import com.google.android.ads.nativetemplates.TemplateView;

public final class SpeederRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton download;

  @NonNull
  public final ImageView logoimage;

  @NonNull
  public final TemplateView nativeTemplateView;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView speedergame;

  @NonNull
  public final TextView speedergamedate;

  @NonNull
  public final TextView speedergamesize;

  /**
   * Typed ImageView here, while SpeederBinding reads the same R.id.speederinfo as a TextView; each
   * bind searches only the tree it is given, so the type depends on which layout supplies the
   * view.
   */
  @NonNull
  public final ImageView speederinfo;

  @NonNull
  public final TextView speedername;

  /**
   * Stores the references unchecked; parameters follow the field order, and bind is the path that
   * verifies each view exists.
   */
  public SpeederRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton download, @NonNull ImageView logoimage,
      @NonNull TemplateView nativeTemplateView, @NonNull LinearLayout rowFour,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowThree, @NonNull LinearLayout rowTwo,
      @NonNull TextView speedergame, @NonNull TextView speedergamedate,
      @NonNull TextView speedergamesize, @NonNull ImageView speederinfo,
      @NonNull TextView speedername) {
    this.rootView = rootView;
    this.download = download;
    this.logoimage = logoimage;
    this.nativeTemplateView = nativeTemplateView;
    this.rowFour = rowFour;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    this.speedergame = speedergame;
    this.speedergamedate = speedergamedate;
    this.speedergamesize = speedergamesize;
    this.speederinfo = speederinfo;
    this.speedername = speedername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeederRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A container passed as parent with attachToParent false gives the row that container's layout
   * params without adding it; attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static SpeederRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the row itself, not the parent, comes back and
    // reaches bind.
    View root = inflater.inflate(R.layout.speeder_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeederRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order from download to speedername, with row_four before row_one, so if
    // both row_one and speedername are absent, row_one's id is the one reported.
    missingId: {
      id = R.id.download;
      AppCompatButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.logoimage;
      ImageView logoimage = ViewBindings.findChildViewById(rootView, id);
      if (logoimage == null) {
        break missingId;
      }

      id = R.id.nativeTemplateView;
      TemplateView nativeTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplateView == null) {
        break missingId;
      }

      id = R.id.row_four;
      LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.row_one;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.row_three;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.speedergame;
      TextView speedergame = ViewBindings.findChildViewById(rootView, id);
      if (speedergame == null) {
        break missingId;
      }

      id = R.id.speedergamedate;
      TextView speedergamedate = ViewBindings.findChildViewById(rootView, id);
      if (speedergamedate == null) {
        break missingId;
      }

      id = R.id.speedergamesize;
      TextView speedergamesize = ViewBindings.findChildViewById(rootView, id);
      if (speedergamesize == null) {
        break missingId;
      }

      id = R.id.speederinfo;
      ImageView speederinfo = ViewBindings.findChildViewById(rootView, id);
      if (speederinfo == null) {
        break missingId;
      }

      id = R.id.speedername;
      TextView speedername = ViewBindings.findChildViewById(rootView, id);
      if (speedername == null) {
        break missingId;
      }

      // Only here is the root cast; a root that is not a ConstraintLayout throws
      // ClassCastException even though all children were found.
      return new SpeederRowBinding((ConstraintLayout) rootView, download, logoimage,
          nativeTemplateView, rowFour, rowOne, rowThree, rowTwo, speedergame, speedergamedate,
          speedergamesize, speederinfo, speedername);
    }
    // Reached only by a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
