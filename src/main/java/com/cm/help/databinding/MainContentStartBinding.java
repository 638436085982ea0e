/*
 * Holds typed references to the root LinearLayout of the main_content_start layout and to twelve
 * CardView children found in it by ID. Both inflate methods end in bind, and callers that already
 * have an inflated tree can call bind directly. bind looks up each card in turn and either builds
 * the object from all twelve or throws at the first one that is absent, so an instance never
 * exists with a card missing. The fields are final and are set once, by the constructor.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class MainContentStartBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final CardView cardview10;

  @NonNull
  public final CardView cardview11;

  @NonNull
  public final CardView cardview12;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final CardView cardview3;

  @NonNull
  public final CardView cardview4;

  @NonNull
  public final CardView cardview5;

  @NonNull
  public final CardView cardview6;

  @NonNull
  public final CardView cardview7;

  @NonNull
  public final CardView cardview8;

  @NonNull
  public final CardView cardview9;

  /**
   * Stores its arguments without checking them; bind is the path that confirms every card was
   * found before this runs.
   */
  public MainContentStartBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview1,
      @NonNull CardView cardview10, @NonNull CardView cardview11, @NonNull CardView cardview12,
      @NonNull CardView cardview2, @NonNull CardView cardview3, @NonNull CardView cardview4,
      @NonNull CardView cardview5, @NonNull CardView cardview6, @NonNull CardView cardview7,
      @NonNull CardView cardview8, @NonNull CardView cardview9) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.cardview10 = cardview10;
    this.cardview11 = cardview11;
    this.cardview12 = cardview12;
    this.cardview2 = cardview2;
    this.cardview3 = cardview3;
    this.cardview4 = cardview4;
    this.cardview5 = cardview5;
    this.cardview6 = cardview6;
    this.cardview7 = cardview7;
    this.cardview8 = cardview8;
    this.cardview9 = cardview9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asks to attach. The parent
    // is still passed so the inflater can build layout params for it, and the attach happens
    // through addView below. When attachToParent is true, parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.main_content_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentStartBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, when a break leaves this labeled block, it still
    // holds the ID that was not found. The code after the block relies on this to name that ID.
    missingId: {
      id = R.id.cardview1;
      // findChildViewById searches the views below the root for the ID. If a view with this ID is
      // of another type, the assignment to CardView throws ClassCastException.
      CardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      // Lookups run in the order cardview1, cardview10, cardview11, cardview12, then cardview2 to
      // cardview9. If both cardview2 and cardview10 are absent, cardview10 is the one reported.
      id = R.id.cardview10;
      CardView cardview10 = ViewBindings.findChildViewById(rootView, id);
      if (cardview10 == null) {
        break missingId;
      }

      id = R.id.cardview11;
      CardView cardview11 = ViewBindings.findChildViewById(rootView, id);
      if (cardview11 == null) {
        break missingId;
      }

      id = R.id.cardview12;
      CardView cardview12 = ViewBindings.findChildViewById(rootView, id);
      if (cardview12 == null) {
        break missingId;
      }

      id = R.id.cardview2;
      CardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.cardview3;
      CardView cardview3 = ViewBindings.findChildViewById(rootView, id);
      if (cardview3 == null) {
        break missingId;
      }

      id = R.id.cardview4;
      CardView cardview4 = ViewBindings.findChildViewById(rootView, id);
      if (cardview4 == null) {
        break missingId;
      }

      id = R.id.cardview5;
      CardView cardview5 = ViewBindings.findChildViewById(rootView, id);
      if (cardview5 == null) {
        break missingId;
      }

      id = R.id.cardview6;
      CardView cardview6 = ViewBindings.findChildViewById(rootView, id);
      if (cardview6 == null) {
        break missingId;
      }

      id = R.id.cardview7;
      CardView cardview7 = ViewBindings.findChildViewById(rootView, id);
      if (cardview7 == null) {
        break missingId;
      }

      id = R.id.cardview8;
      CardView cardview8 = ViewBindings.findChildViewById(rootView, id);
      if (cardview8 == null) {
        break missingId;
      }

      id = R.id.cardview9;
      CardView cardview9 = ViewBindings.findChildViewById(rootView, id);
      if (cardview9 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new MainContentStartBinding((LinearLayout) rootView, cardview1, cardview10, cardview11,
          cardview12, cardview2, cardview3, cardview4, cardview5, cardview6, cardview7, cardview8,
          cardview9);
    }
    // getResourceName turns the ID into its full package:type/name form, which becomes the end of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
