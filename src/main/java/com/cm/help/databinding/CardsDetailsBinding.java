/*
 * Gives typed access to the views of the cards_details layout, whose root is a ScrollView. inflate
 * builds the view tree and hands its root to bind. bind looks up seven children by ID in a fixed
 * order and constructs the binding only when all of them are present; otherwise it throws, naming
 * the first missing ID. No child is taken from the root itself, so every field except rootView
 * comes from a lookup.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;

public final class CardsDetailsBinding implements ViewBinding {
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView cardhelptext;

  @NonNull
  public final ImageView cardimage;

  @NonNull
  public final TextView cardname;

  @NonNull
  public final TextView cardvalue;

  @NonNull
  public final MaterialButton hotitem;

  @NonNull
  public final ImageView setimage;

  /**
   * Arguments are positional: button and hotitem are both MaterialButton, and cardhelptext,
   * cardname and cardvalue are all TextView, so swapping two of them compiles but wires the wrong
   * view.
   */
  public CardsDetailsBinding(@NonNull ScrollView rootView, @NonNull MaterialButton button,
      @NonNull TextView cardhelptext, @NonNull ImageView cardimage, @NonNull TextView cardname,
      @NonNull TextView cardvalue, @NonNull MaterialButton hotitem, @NonNull ImageView setimage) {
    this.rootView = rootView;
    this.button = button;
    this.cardhelptext = cardhelptext;
    this.cardimage = cardimage;
    this.cardname = cardname;
    this.cardvalue = cardvalue;
    this.hotitem = hotitem;
    this.setimage = setimage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout parameters to the ScrollView root without
    // attaching it. The manual addView keeps the returned view as the ScrollView, which bind's
    // cast needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cards_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // If cardimage and setimage are both absent, id still holds R.id.cardimage when the block is
      // left, so only that name reaches the exception.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardhelptext;
      TextView cardhelptext = ViewBindings.findChildViewById(rootView, id);
      if (cardhelptext == null) {
        break missingId;
      }

      id = R.id.cardimage;
      ImageView cardimage = ViewBindings.findChildViewById(rootView, id);
      if (cardimage == null) {
        break missingId;
      }

      id = R.id.cardname;
      TextView cardname = ViewBindings.findChildViewById(rootView, id);
      if (cardname == null) {
        break missingId;
      }

      id = R.id.cardvalue;
      TextView cardvalue = ViewBindings.findChildViewById(rootView, id);
      if (cardvalue == null) {
        break missingId;
      }

      id = R.id.hotitem;
      MaterialButton hotitem = ViewBindings.findChildViewById(rootView, id);
      if (hotitem == null) {
        break missingId;
      }

      id = R.id.setimage;
      ImageView setimage = ViewBindings.findChildViewById(rootView, id);
      if (setimage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type raises
      // ClassCastException here, after every lookup has already succeeded.
      return new CardsDetailsBinding((ScrollView) rootView, button, cardhelptext, cardimage,
          cardname, cardvalue, hotitem, setimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
