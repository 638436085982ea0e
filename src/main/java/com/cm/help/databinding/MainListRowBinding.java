/*
 * Binds one row of the main_list_row layout, whose root is a CardView holding an image and a
 * title. bind finds the two children by ID, and throws NullPointerException naming the first one
 * that is absent.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class MainListRowBinding implements ViewBinding {
  /**
   * rootView and clickcardview refer to the same CardView object, because bind assigns both from
   * the root.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView clickcardview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public MainListRowBinding(@NonNull CardView rootView, @NonNull CardView clickcardview,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.clickcardview = clickcardview;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind receives the row itself; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.main_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The clickable card is the root itself, so it needs no lookup and cannot be missing. The
      // cast fails with ClassCastException if the root is not a CardView.
      CardView clickcardview = (CardView) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after both image and title were found.
      return new MainListRowBinding((CardView) rootView, clickcardview, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
