/*
 * Binds the main_content_tactic layout: a LinearLayout root and eight CardView children,
 * cardviewtactic1 to cardviewtactic8. The inflate methods create the view tree and pass it to
 * bind, which finds each card by ID in numeric order. bind either returns a fully populated object
 * or throws NullPointerException naming the first ID it could not find.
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

public final class MainContentTacticBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardviewtactic1;

  @NonNull
  public final CardView cardviewtactic2;

  @NonNull
  public final CardView cardviewtactic3;

  @NonNull
  public final CardView cardviewtactic4;

  @NonNull
  public final CardView cardviewtactic5;

  @NonNull
  public final CardView cardviewtactic6;

  @NonNull
  public final CardView cardviewtactic7;

  @NonNull
  public final CardView cardviewtactic8;

  /**
   * Assigns the fields directly with no null checks; bind only calls it after all eight lookups
   * succeed.
   */
  public MainContentTacticBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewtactic1, @NonNull CardView cardviewtactic2,
      @NonNull CardView cardviewtactic3, @NonNull CardView cardviewtactic4,
      @NonNull CardView cardviewtactic5, @NonNull CardView cardviewtactic6,
      @NonNull CardView cardviewtactic7, @NonNull CardView cardviewtactic8) {
    this.rootView = rootView;
    this.cardviewtactic1 = cardviewtactic1;
    this.cardviewtactic2 = cardviewtactic2;
    this.cardviewtactic3 = cardviewtactic3;
    this.cardviewtactic4 = cardviewtactic4;
    this.cardviewtactic5 = cardviewtactic5;
    this.cardviewtactic6 = cardviewtactic6;
    this.cardviewtactic7 = cardviewtactic7;
    this.cardviewtactic8 = cardviewtactic8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentTacticBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentTacticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent, so that bind always receives the inflated
    // root rather than the parent. When attaching is requested, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.main_content_tactic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentTacticBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so breaking out of this block leaves id set to the
    // card that is missing. For example, if only cardviewtactic5 is absent, the first four lookups
    // pass and id ends as R.id.cardviewtactic5.
    missingId: {
      id = R.id.cardviewtactic1;
      CardView cardviewtactic1 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewtactic1 == null) {
        break missingId;
      }

      id = R.id.cardviewtactic2;
      CardView cardviewtactic2 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewtactic2 == null) {
        break missingId;
      }

      id = R.id.cardviewtactic3;
      CardView cardviewtactic3 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewtactic3 == null) {
        break missingId;
      }

      id = R.id.cardviewtactic4;
      CardView cardviewtactic4 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewtactic4 == null) {
        break missingId;
      }

      id = R.id.cardviewtactic5;
      CardView cardviewtactic5 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewtactic5 == null) {
        break missingId;
      }

      id = R.id.cardviewtactic6;
      CardView cardviewtactic6 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewtactic6 == null) {
        break missingId;
      }

      id = R.id.cardviewtactic7;
      CardView cardviewtactic7 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewtactic7 == null) {
        break missingId;
      }

      id = R.id.cardviewtactic8;
      CardView cardviewtactic8 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewtactic8 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new MainContentTacticBinding((LinearLayout) rootView, cardviewtactic1, cardviewtactic2,
          cardviewtactic3, cardviewtactic4, cardviewtactic5, cardviewtactic6, cardviewtactic7,
          cardviewtactic8);
    }
    // Converts the failed ID to its resource name for the message; this line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
