/*
 * Binds the main_content_events layout to its three event cards, a TextView called eventtimer and
 * the card called eventtimercardview. Either inflate overload produces the root and hands it to
 * bind. bind looks up the five views in declaration order and keeps them in final fields; a
 * missing view stops the lookup and raises an exception naming its ID.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class MainContentEventsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardviewevent1;

  @NonNull
  public final CardView cardviewevent2;

  @NonNull
  public final CardView cardviewevent3;

  @NonNull
  public final TextView eventtimer;

  @NonNull
  public final CardView eventtimercardview;

  public MainContentEventsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewevent1, @NonNull CardView cardviewevent2,
      @NonNull CardView cardviewevent3, @NonNull TextView eventtimer,
      @NonNull CardView eventtimercardview) {
    this.rootView = rootView;
    this.cardviewevent1 = cardviewevent1;
    this.cardviewevent2 = cardviewevent2;
    this.cardviewevent3 = cardviewevent3;
    this.eventtimer = eventtimer;
    this.eventtimercardview = eventtimercardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_content_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentEventsBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the three cards exist but eventtimer does not, id equals R.id.eventtimer when
    // the break happens. The message then names eventtimer, and eventtimercardview is never looked
    // up.
    missingId: {
      id = R.id.cardviewevent1;
      CardView cardviewevent1 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewevent1 == null) {
        break missingId;
      }

      id = R.id.cardviewevent2;
      CardView cardviewevent2 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewevent2 == null) {
        break missingId;
      }

      id = R.id.cardviewevent3;
      CardView cardviewevent3 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewevent3 == null) {
        break missingId;
      }

      id = R.id.eventtimer;
      // The generic lookup returns the type of the variable it is assigned to. If the view with
      // this ID is not a TextView, the assignment throws ClassCastException rather than yielding
      // null.
      TextView eventtimer = ViewBindings.findChildViewById(rootView, id);
      if (eventtimer == null) {
        break missingId;
      }

      id = R.id.eventtimercardview;
      CardView eventtimercardview = ViewBindings.findChildViewById(rootView, id);
      if (eventtimercardview == null) {
        break missingId;
      }

      return new MainContentEventsBinding((LinearLayout) rootView, cardviewevent1, cardviewevent2,
          cardviewevent3, eventtimer, eventtimercardview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, with the resource name appended to
    // the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
