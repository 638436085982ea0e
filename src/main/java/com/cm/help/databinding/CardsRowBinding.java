/*
 * Binds the views of one cards_row layout, whose root is a TableLayout holding two ImageViews,
 * four TextViews and a CardView. inflate creates the row and hands its root to bind. bind collects
 * the seven children by ID and returns a binding only when all of them exist; otherwise it throws,
 * naming the first missing ID. Each call builds a new binding over the root it was given.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class CardsRowBinding implements ViewBinding {
  public final TableLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardLevel;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardSet;

  @NonNull
  public final TextView cardVillage;

  @NonNull
  public final CardView cardviewcolor;

  @NonNull
  public final ImageView hotitem;

  /**
   * Arguments are positional; cardLevel, cardName, cardSet and cardVillage are all TextView, and
   * cardImage and hotitem are both ImageView, so a swapped pair compiles but shows data in the
   * wrong view.
   */
  public CardsRowBinding(@NonNull TableLayout rootView, @NonNull ImageView cardImage,
      @NonNull TextView cardLevel, @NonNull TextView cardName, @NonNull TextView cardSet,
      @NonNull TextView cardVillage, @NonNull CardView cardviewcolor,
      @NonNull ImageView hotitem) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardLevel = cardLevel;
    this.cardName = cardName;
    this.cardSet = cardSet;
    this.cardVillage = cardVillage;
    this.cardviewcolor = cardviewcolor;
    this.hotitem = hotitem;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent still supplies layout parameters while attachment is left to the caller.
    // With true, the row is added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cards_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // IDs use underscores while fields use camel case, so a missing card_level produces a
      // message ending in id/card_level, not cardLevel.
      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_level;
      TextView cardLevel = ViewBindings.findChildViewById(rootView, id);
      if (cardLevel == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_set;
      TextView cardSet = ViewBindings.findChildViewById(rootView, id);
      if (cardSet == null) {
        break missingId;
      }

      id = R.id.card_village;
      TextView cardVillage = ViewBindings.findChildViewById(rootView, id);
      if (cardVillage == null) {
        break missingId;
      }

      id = R.id.cardviewcolor;
      CardView cardviewcolor = ViewBindings.findChildViewById(rootView, id);
      if (cardviewcolor == null) {
        break missingId;
      }

      id = R.id.hotitem;
      ImageView hotitem = ViewBindings.findChildViewById(rootView, id);
      if (hotitem == null) {
        break missingId;
      }

      // The cast assumes the cards_row root is a TableLayout; any other root type raises
      // ClassCastException here, after all seven lookups succeeded.
      return new CardsRowBinding((TableLayout) rootView, cardImage, cardLevel, cardName, cardSet,
          cardVillage, cardviewcolor, hotitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
