/*
 * Holds direct references to the three cards of the main_content_cards layout. A caller either
 * inflates the layout through one of the inflate overloads or passes an existing root to bind.
 * Both paths end in bind, which looks up each card by ID and stores it, with the root, in final
 * fields that getRoot and callers read afterwards.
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

public final class MainContentCardsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardviewcards1;

  @NonNull
  public final CardView cardviewcards2;

  @NonNull
  public final CardView cardviewcards3;

  public MainContentCardsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewcards1, @NonNull CardView cardviewcards2,
      @NonNull CardView cardviewcards3) {
    this.rootView = rootView;
    this.cardviewcards1 = cardviewcards1;
    this.cardviewcards2 = cardviewcards2;
    this.cardviewcards3 = cardviewcards3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets the root take layout params fitted to that
    // parent without being attached; the attach happens below instead.
    View root = inflater.inflate(R.layout.main_content_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the first ID not found.
    // Example: with cardviewcards2 absent, the exception names cardviewcards2 and cardviewcards3
    // is never searched.
    missingId: {
      id = R.id.cardviewcards1;
      CardView cardviewcards1 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewcards1 == null) {
        break missingId;
      }

      id = R.id.cardviewcards2;
      CardView cardviewcards2 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewcards2 == null) {
        break missingId;
      }

      id = R.id.cardviewcards3;
      CardView cardviewcards3 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewcards3 == null) {
        break missingId;
      }

      return new MainContentCardsBinding((LinearLayout) rootView, cardviewcards1, cardviewcards2,
          cardviewcards3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
