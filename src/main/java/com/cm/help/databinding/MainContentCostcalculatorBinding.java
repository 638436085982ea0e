/*
 * Binds the main_content_costcalculator layout to its two cards. The inflate overloads build the
 * view tree and pass its root to bind. bind must find both cards under that root before it builds
 * an instance whose final fields keep the root and the cards for callers.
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

public final class MainContentCostcalculatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardviewcalculator1;

  @NonNull
  public final CardView cardviewcalculator2;

  public MainContentCostcalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewcalculator1, @NonNull CardView cardviewcalculator2) {
    this.rootView = rootView;
    this.cardviewcalculator1 = cardviewcalculator1;
    this.cardviewcalculator2 = cardviewcalculator2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentCostcalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent, so the caller has to attach it, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentCostcalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_content_costcalculator, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentCostcalculatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardviewcalculator1;
      CardView cardviewcalculator1 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewcalculator1 == null) {
        break missingId;
      }

      id = R.id.cardviewcalculator2;
      CardView cardviewcalculator2 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewcalculator2 == null) {
        break missingId;
      }

      return new MainContentCostcalculatorBinding((LinearLayout) rootView, cardviewcalculator1,
          cardviewcalculator2);
    }
    // id still holds the ID that failed; getResourceName turns the int into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
