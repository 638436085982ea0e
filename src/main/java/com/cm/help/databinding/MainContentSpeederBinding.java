/*
 * Binds the main_content_speeder layout to three cards, a TextView speederinfo, the card
 * speederinfocardview and an ImageView telegrammSupport. The inflate overloads create the root and
 * defer to bind. bind finds these six views under the root in the order they are declared and
 * builds the binding only when all resolve; the first missing one aborts with an exception naming
 * its ID.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class MainContentSpeederBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardviewspeeder1;

  @NonNull
  public final CardView cardviewspeeder2;

  @NonNull
  public final CardView cardviewspeeder3;

  @NonNull
  public final TextView speederinfo;

  @NonNull
  public final CardView speederinfocardview;

  @NonNull
  public final ImageView telegrammSupport;

  public MainContentSpeederBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewspeeder1, @NonNull CardView cardviewspeeder2,
      @NonNull CardView cardviewspeeder3, @NonNull TextView speederinfo,
      @NonNull CardView speederinfocardview, @NonNull ImageView telegrammSupport) {
    this.rootView = rootView;
    this.cardviewspeeder1 = cardviewspeeder1;
    this.cardviewspeeder2 = cardviewspeeder2;
    this.cardviewspeeder3 = cardviewspeeder3;
    this.speederinfo = speederinfo;
    this.speederinfocardview = speederinfocardview;
    this.telegrammSupport = telegrammSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentSpeederBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentSpeederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_content_speeder, parent, false);
    // parent is dereferenced here without a check, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentSpeederBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. If speederinfo and telegrammSupport are both missing, the
    // break at speederinfo ends the search and only that ID is reported.
    missingId: {
      id = R.id.cardviewspeeder1;
      CardView cardviewspeeder1 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewspeeder1 == null) {
        break missingId;
      }

      id = R.id.cardviewspeeder2;
      CardView cardviewspeeder2 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewspeeder2 == null) {
        break missingId;
      }

      id = R.id.cardviewspeeder3;
      CardView cardviewspeeder3 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewspeeder3 == null) {
        break missingId;
      }

      id = R.id.speederinfo;
      TextView speederinfo = ViewBindings.findChildViewById(rootView, id);
      if (speederinfo == null) {
        break missingId;
      }

      id = R.id.speederinfocardview;
      CardView speederinfocardview = ViewBindings.findChildViewById(rootView, id);
      if (speederinfocardview == null) {
        break missingId;
      }

      // The field telegrammSupport corresponds to the resource ID telegramm_support, and the
      // lookup uses that resource ID.
      id = R.id.telegramm_support;
      // Because the result is assigned to an ImageView, a view with this ID of another type throws
      // ClassCastException instead of being treated as missing.
      ImageView telegrammSupport = ViewBindings.findChildViewById(rootView, id);
      if (telegrammSupport == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so bind needs a root of that type.
      return new MainContentSpeederBinding((LinearLayout) rootView, cardviewspeeder1,
          cardviewspeeder2, cardviewspeeder3, speederinfo, speederinfocardview, telegrammSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
