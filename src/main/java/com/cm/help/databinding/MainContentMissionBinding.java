/*
 * Maps the main_content_mission layout onto a binding holding its root and six mission cards. bind
 * does the work for both entry points: it resolves each card under the root in numeric order and
 * fails on the first one absent. Otherwise it passes all seven views to the constructor, which
 * stores them in final fields read by callers and by getRoot.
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

/**
 * Implementing ViewBinding lets code that works on any binding obtain the root through getRoot.
 */
public final class MainContentMissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardviewmission1;

  @NonNull
  public final CardView cardviewmission2;

  @NonNull
  public final CardView cardviewmission3;

  @NonNull
  public final CardView cardviewmission4;

  @NonNull
  public final CardView cardviewmission5;

  @NonNull
  public final CardView cardviewmission6;

  public MainContentMissionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewmission1, @NonNull CardView cardviewmission2,
      @NonNull CardView cardviewmission3, @NonNull CardView cardviewmission4,
      @NonNull CardView cardviewmission5, @NonNull CardView cardviewmission6) {
    this.rootView = rootView;
    this.cardviewmission1 = cardviewmission1;
    this.cardviewmission2 = cardviewmission2;
    this.cardviewmission3 = cardviewmission3;
    this.cardviewmission4 = cardviewmission4;
    this.cardviewmission5 = cardviewmission5;
    this.cardviewmission6 = cardviewmission6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the root get layout params matching the parent.
    // Adding it is left to the code below or to the caller.
    View root = inflater.inflate(R.layout.main_content_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentMissionBinding bind(@NonNull View rootView) {
    int id;
    // Every find assigns id first, and when a card is null the break carries that id to the throw.
    // Example: with all cards present except cardviewmission6, five lookups succeed, the sixth
    // breaks, and the message names cardviewmission6.
    missingId: {
      id = R.id.cardviewmission1;
      CardView cardviewmission1 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewmission1 == null) {
        break missingId;
      }

      id = R.id.cardviewmission2;
      CardView cardviewmission2 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewmission2 == null) {
        break missingId;
      }

      id = R.id.cardviewmission3;
      CardView cardviewmission3 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewmission3 == null) {
        break missingId;
      }

      id = R.id.cardviewmission4;
      CardView cardviewmission4 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewmission4 == null) {
        break missingId;
      }

      id = R.id.cardviewmission5;
      CardView cardviewmission5 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewmission5 == null) {
        break missingId;
      }

      id = R.id.cardviewmission6;
      CardView cardviewmission6 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewmission6 == null) {
        break missingId;
      }

      return new MainContentMissionBinding((LinearLayout) rootView, cardviewmission1,
          cardviewmission2, cardviewmission3, cardviewmission4, cardviewmission5, cardviewmission6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
