/*
 * Holds direct references to the views of the freespinshelp layout so callers can reach them
 * without repeated lookups. inflate builds the layout and passes its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind resolves each required child by ID in a fixed
 * order and throws on the first one it cannot find, so a returned binding has every field set. The
 * root must be a DrawerLayout, and it is stored twice, as rootView and drawerLayout.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;

public final class FreespinshelpBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final MaterialButton contactactivity;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CardView freespinstimercardview;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final TextView spinstimer;

  @NonNull
  public final TextView textmessage1;

  @NonNull
  public final TextView textmessage2;

  @NonNull
  public final TextView textmessage3;

  /**
   * Stores the views as given without checking them; the NonNull annotations are only checked by
   * tools, so bind is what guarantees that no field is null.
   */
  public FreespinshelpBinding(@NonNull DrawerLayout rootView,
      @NonNull MaterialButton contactactivity, @NonNull DrawerLayout drawerLayout,
      @NonNull CardView freespinstimercardview, @NonNull TextView headmessage,
      @NonNull TextView spinstimer, @NonNull TextView textmessage1, @NonNull TextView textmessage2,
      @NonNull TextView textmessage3) {
    this.rootView = rootView;
    this.contactactivity = contactactivity;
    this.drawerLayout = drawerLayout;
    this.freespinstimercardview = freespinstimercardview;
    this.headmessage = headmessage;
    this.spinstimer = spinstimer;
    this.textmessage1 = textmessage1;
    this.textmessage2 = textmessage2;
    this.textmessage3 = textmessage3;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreespinshelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreespinshelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than
    // parent, and parent only supplies layout parameters. Attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.freespinshelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreespinshelpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing ID; only a full
    // pass reaches the return.
    missingId: {
      id = R.id.contactactivity;
      MaterialButton contactactivity = ViewBindings.findChildViewById(rootView, id);
      if (contactactivity == null) {
        break missingId;
      }

      // The drawer is the root itself, so nothing is looked up here. The cast runs after the
      // contactactivity lookup, so a missing contactactivity is reported before a root of the
      // wrong type would throw ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.freespinstimercardview;
      CardView freespinstimercardview = ViewBindings.findChildViewById(rootView, id);
      if (freespinstimercardview == null) {
        break missingId;
      }

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      id = R.id.spinstimer;
      TextView spinstimer = ViewBindings.findChildViewById(rootView, id);
      if (spinstimer == null) {
        break missingId;
      }

      id = R.id.textmessage1;
      TextView textmessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textmessage1 == null) {
        break missingId;
      }

      id = R.id.textmessage2;
      TextView textmessage2 = ViewBindings.findChildViewById(rootView, id);
      if (textmessage2 == null) {
        break missingId;
      }

      id = R.id.textmessage3;
      TextView textmessage3 = ViewBindings.findChildViewById(rootView, id);
      if (textmessage3 == null) {
        break missingId;
      }

      return new FreespinshelpBinding((DrawerLayout) rootView, contactactivity, drawerLayout,
          freespinstimercardview, headmessage, spinstimer, textmessage1, textmessage2, textmessage3);
    }
    // Example: if headmessage is the first absent view, id is R.id.headmessage and the message
    // ends with its full name in the form package:id/headmessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
