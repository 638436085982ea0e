/*
 * Gives typed access to the views of one sets_row item, whose TableLayout root holds a CardView,
 * an ImageView and seven TextViews. A row binding is created either by inflate, which inflates
 * R.layout.sets_row and passes the root on, or by calling bind on an existing root. bind checks
 * the children in a fixed order. It either returns a fully populated binding or throws, naming the
 * first absent view.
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
 * The class and all its fields are final, so a binding stays fixed to one inflated row.
 */
public final class SetsRowBinding implements ViewBinding {
  @NonNull
  public final TableLayout rootView;

  @NonNull
  public final CardView cardviewholder;

  @NonNull
  public final ImageView setImage;

  @NonNull
  public final TextView setName;

  @NonNull
  public final TextView setSpins;

  @NonNull
  public final TextView setSpins30;

  @NonNull
  public final TextView setVillage;

  @NonNull
  public final TextView setXp;

  @NonNull
  public final TextView setXp30;

  @NonNull
  public final TextView startVillage;

  /**
   * Assigns the views without validation; the non-null guarantee comes from bind, which calls this
   * only after every lookup has succeeded.
   */
  public SetsRowBinding(@NonNull TableLayout rootView, @NonNull CardView cardviewholder,
      @NonNull ImageView setImage, @NonNull TextView setName, @NonNull TextView setSpins,
      @NonNull TextView setSpins30, @NonNull TextView setVillage, @NonNull TextView setXp,
      @NonNull TextView setXp30, @NonNull TextView startVillage) {
    this.rootView = rootView;
    this.cardviewholder = cardviewholder;
    this.setImage = setImage;
    this.setName = setName;
    this.setSpins = setSpins;
    this.setSpins30 = setSpins30;
    this.setVillage = setVillage;
    this.setXp = setXp;
    this.setXp30 = setXp30;
    this.startVillage = startVillage;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent is used only for the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.sets_row, parent, false);
    if (attachToParent) {
      // parent must not be null here; attachToParent true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetsRowBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.cardviewholder;
      CardView cardviewholder = ViewBindings.findChildViewById(rootView, id);
      if (cardviewholder == null) {
        break missingId;
      }

      id = R.id.set_image;
      ImageView setImage = ViewBindings.findChildViewById(rootView, id);
      if (setImage == null) {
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

      id = R.id.set_village;
      TextView setVillage = ViewBindings.findChildViewById(rootView, id);
      if (setVillage == null) {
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

      // This is the last lookup; if only start_village is missing, the exception names it after
      // all eight earlier lookups have succeeded.
      id = R.id.start_village;
      TextView startVillage = ViewBindings.findChildViewById(rootView, id);
      if (startVillage == null) {
        break missingId;
      }

      // The cast requires the root to be a TableLayout; otherwise ClassCastException is thrown
      // here.
      return new SetsRowBinding((TableLayout) rootView, cardviewholder, setImage, setName, setSpins,
          setSpins30, setVillage, setXp, setXp30, startVillage);
    }
    // Reached only through a break; resolves the numeric ID to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
