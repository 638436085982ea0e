/*
 * Holds typed references to the views of the event layout, whose root is a DrawerLayout. Callers
 * either call inflate, which builds the layout and passes its root to bind, or pass a root they
 * already have straight to bind. bind looks up each required child by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The fields are final
 * and point at the live views in the hierarchy, so text or listeners set through them act on what
 * is shown.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class EventBinding implements ViewBinding {
  /**
   * This is the same DrawerLayout object as drawerLayout below, because bind passes the root view
   * into both slots; getRoot returns this reference.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final CardView cardviewtextmessage1;

  @NonNull
  public final CardView cardviewtextmessage2;

  @NonNull
  public final CardView cardviewtextmessage3;

  /**
   * This field is not looked up by id: bind casts the root itself, so it and rootView are one
   * object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView galerielink1;

  @NonNull
  public final ImageView galerielink2;

  @NonNull
  public final ImageView galerielink3;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final LinearLayout linearlayouttextmessage1;

  @NonNull
  public final LinearLayout selectcateggorytext;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textmessage1;

  /**
   * Stores the views as given and checks none of them. bind is the path that makes sure every view
   * is non-null, so a direct caller must supply matching views in this positional order. Views of
   * the same type, such as the three CardViews, can be swapped without a compile error.
   */
  public EventBinding(@NonNull DrawerLayout rootView, @NonNull CardView cardviewtextmessage1,
      @NonNull CardView cardviewtextmessage2, @NonNull CardView cardviewtextmessage3,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView galerielink1,
      @NonNull ImageView galerielink2, @NonNull ImageView galerielink3,
      @NonNull TextView headmessage, @NonNull LinearLayout linearlayouttextmessage1,
      @NonNull LinearLayout selectcateggorytext, @NonNull Spinner spinner,
      @NonNull TextView textmessage1) {
    this.rootView = rootView;
    this.cardviewtextmessage1 = cardviewtextmessage1;
    this.cardviewtextmessage2 = cardviewtextmessage2;
    this.cardviewtextmessage3 = cardviewtextmessage3;
    this.drawerLayout = drawerLayout;
    this.galerielink1 = galerielink1;
    this.galerielink2 = galerielink2;
    this.galerielink3 = galerielink3;
    this.headmessage = headmessage;
    this.linearlayouttextmessage1 = linearlayouttextmessage1;
    this.selectcateggorytext = selectcateggorytext;
    this.spinner = spinner;
    this.textmessage1 = textmessage1;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static EventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent, while still returning the inflated root that bind needs. Attaching is done by hand
    // just below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error with its resource name.
    int id;
    // id always holds the id tried last, so a break reports the first missing view in this lookup
    // order. For example, if cardviewtextmessage1 and spinner are both absent, only
    // cardviewtextmessage1 appears in the message.
    missingId: {
      id = R.id.cardviewtextmessage1;
      CardView cardviewtextmessage1 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewtextmessage1 == null) {
        break missingId;
      }

      id = R.id.cardviewtextmessage2;
      CardView cardviewtextmessage2 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewtextmessage2 == null) {
        break missingId;
      }

      id = R.id.cardviewtextmessage3;
      CardView cardviewtextmessage3 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewtextmessage3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a DrawerLayout. A root of any other type fails here
      // with a ClassCastException rather than the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.galerielink1;
      ImageView galerielink1 = ViewBindings.findChildViewById(rootView, id);
      if (galerielink1 == null) {
        break missingId;
      }

      id = R.id.galerielink2;
      ImageView galerielink2 = ViewBindings.findChildViewById(rootView, id);
      if (galerielink2 == null) {
        break missingId;
      }

      id = R.id.galerielink3;
      ImageView galerielink3 = ViewBindings.findChildViewById(rootView, id);
      if (galerielink3 == null) {
        break missingId;
      }

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      id = R.id.linearlayouttextmessage1;
      LinearLayout linearlayouttextmessage1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayouttextmessage1 == null) {
        break missingId;
      }

      id = R.id.selectcateggorytext;
      LinearLayout selectcateggorytext = ViewBindings.findChildViewById(rootView, id);
      if (selectcateggorytext == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textmessage1;
      TextView textmessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textmessage1 == null) {
        break missingId;
      }

      return new EventBinding((DrawerLayout) rootView, cardviewtextmessage1, cardviewtextmessage2,
          cardviewtextmessage3, drawerLayout, galerielink1, galerielink2, galerielink3, headmessage,
          linearlayouttextmessage1, selectcateggorytext, spinner, textmessage1);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message ends with
    // something like id/spinner and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
