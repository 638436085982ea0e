/*
 * Holds typed references to the views of the saison_row layout, whose TableLayout root contains a
 * CardView, two ImageViews and several TextViews. Callers either inflate the layout through one of
 * the inflate overloads, both of which end in bind, or pass an already inflated root straight to
 * bind. bind resolves every child by ID before constructing the object, so a returned instance
 * never holds a null field. If any ID is missing, bind throws an exception instead of returning.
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

/**
 * Instances come from the constructor or from bind. Every field is final, so a binding keeps
 * pointing at the same views, and a newly inflated row needs a new binding.
 */
public final class SaisonRowBinding implements ViewBinding {
  /**
   * The row's outermost view, returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  public final TableLayout rootView;

  @NonNull
  public final CardView cardviewcolor;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView saisonActiveStatus;

  @NonNull
  public final TextView saisonDiamond;

  @NonNull
  public final ImageView saisonImage;

  @NonNull
  public final TextView saisonName;

  @NonNull
  public final ImageView setDiamondCard;

  @NonNull
  public final TextView setName;

  @NonNull
  public final TextView setSpins;

  @NonNull
  public final TextView setSpins30;

  @NonNull
  public final TextView setXp;

  @NonNull
  public final TextView setXp30;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each
   * argument was found in the layout.
   */
  public SaisonRowBinding(@NonNull TableLayout rootView, @NonNull CardView cardviewcolor,
      @NonNull TextView expirationDate, @NonNull TextView saisonActiveStatus,
      @NonNull TextView saisonDiamond, @NonNull ImageView saisonImage, @NonNull TextView saisonName,
      @NonNull ImageView setDiamondCard, @NonNull TextView setName, @NonNull TextView setSpins,
      @NonNull TextView setSpins30, @NonNull TextView setXp, @NonNull TextView setXp30) {
    this.rootView = rootView;
    this.cardviewcolor = cardviewcolor;
    this.expirationDate = expirationDate;
    this.saisonActiveStatus = saisonActiveStatus;
    this.saisonDiamond = saisonDiamond;
    this.saisonImage = saisonImage;
    this.saisonName = saisonName;
    this.setDiamondCard = setDiamondCard;
    this.setName = setName;
    this.setSpins = setSpins;
    this.setSpins30 = setSpins30;
    this.setXp = setXp;
    this.setXp30 = setXp30;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaisonRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaisonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent
    // still supplies layout parameters for the root, and attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.saison_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaisonRowBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still names the view that was
    // not found.
    int id;
    // Every break leaves this block and falls through to the exception; only the return at the end
    // of the block skips it.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing, the exception reports
      // the first one checked, e.g. cardviewcolor before expiration_date.
      id = R.id.cardviewcolor;
      CardView cardviewcolor = ViewBindings.findChildViewById(rootView, id);
      if (cardviewcolor == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.saison_active_status;
      TextView saisonActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (saisonActiveStatus == null) {
        break missingId;
      }

      id = R.id.saison_diamond;
      TextView saisonDiamond = ViewBindings.findChildViewById(rootView, id);
      if (saisonDiamond == null) {
        break missingId;
      }

      id = R.id.saison_image;
      ImageView saisonImage = ViewBindings.findChildViewById(rootView, id);
      if (saisonImage == null) {
        break missingId;
      }

      id = R.id.saison_name;
      TextView saisonName = ViewBindings.findChildViewById(rootView, id);
      if (saisonName == null) {
        break missingId;
      }

      id = R.id.set_diamond_card;
      ImageView setDiamondCard = ViewBindings.findChildViewById(rootView, id);
      if (setDiamondCard == null) {
        break missingId;
      }

      id = R.id.set_name;
      TextView setName = ViewBindings.findChildViewById(rootView, id);
      if (setName == null) {
        break missingId;
      }

      id = R.id.set_spins;
      TextView setSpins = ViewBindings.findChildViewById(rootView, id);
      if (setSpins == null) {
        break missingId;
      }

      id = R.id.set_spins30;
      TextView setSpins30 = ViewBindings.findChildViewById(rootView, id);
      if (setSpins30 == null) {
        break missingId;
      }

      id = R.id.set_xp;
      TextView setXp = ViewBindings.findChildViewById(rootView, id);
      if (setXp == null) {
        break missingId;
      }

      id = R.id.set_xp30;
      TextView setXp30 = ViewBindings.findChildViewById(rootView, id);
      if (setXp30 == null) {
        break missingId;
      }

      // The root is cast to TableLayout; a root of any other type makes this throw
      // ClassCastException instead of the missing-view exception.
      return new SaisonRowBinding((TableLayout) rootView, cardviewcolor, expirationDate,
          saisonActiveStatus, saisonDiamond, saisonImage, saisonName, setDiamondCard, setName,
          setSpins, setSpins30, setXp, setXp30);
    }
    // The numeric ID is turned into its resource name so the message shows a readable identifier
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
