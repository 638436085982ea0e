/*
 * Gives typed access to the five cards of the main_content_diverse layout. Inflation and binding
 * both finish in bind, which searches the root's children for each card in order from 1 to 5. It
 * builds the binding only when all five are present; otherwise it throws with the name of the
 * first absent ID. The resulting fields never change after construction.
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

public final class MainContentDiverseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardviewdiverse1;

  @NonNull
  public final CardView cardviewdiverse2;

  @NonNull
  public final CardView cardviewdiverse3;

  @NonNull
  public final CardView cardviewdiverse4;

  @NonNull
  public final CardView cardviewdiverse5;

  public MainContentDiverseBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewdiverse1, @NonNull CardView cardviewdiverse2,
      @NonNull CardView cardviewdiverse3, @NonNull CardView cardviewdiverse4,
      @NonNull CardView cardviewdiverse5) {
    this.rootView = rootView;
    this.cardviewdiverse1 = cardviewdiverse1;
    this.cardviewdiverse2 = cardviewdiverse2;
    this.cardviewdiverse3 = cardviewdiverse3;
    this.cardviewdiverse4 = cardviewdiverse4;
    this.cardviewdiverse5 = cardviewdiverse5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentDiverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentDiverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached here; the parent only shapes its layout params, and
    // attachToParent decides afterwards whether addView runs.
    View root = inflater.inflate(R.layout.main_content_diverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentDiverseBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks to the throw below, skipping the constructor, and id already names
    // the view that failed. If only cardviewdiverse4 is missing, the first three lookups succeed,
    // the fourth breaks, and cardviewdiverse5 is not searched.
    missingId: {
      id = R.id.cardviewdiverse1;
      CardView cardviewdiverse1 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewdiverse1 == null) {
        break missingId;
      }

      id = R.id.cardviewdiverse2;
      CardView cardviewdiverse2 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewdiverse2 == null) {
        break missingId;
      }

      id = R.id.cardviewdiverse3;
      CardView cardviewdiverse3 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewdiverse3 == null) {
        break missingId;
      }

      id = R.id.cardviewdiverse4;
      CardView cardviewdiverse4 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewdiverse4 == null) {
        break missingId;
      }

      id = R.id.cardviewdiverse5;
      CardView cardviewdiverse5 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewdiverse5 == null) {
        break missingId;
      }

      // Casting the given root to LinearLayout means bind accepts only a view of that type; any
      // other type throws ClassCastException.
      return new MainContentDiverseBinding((LinearLayout) rootView, cardviewdiverse1,
          cardviewdiverse2, cardviewdiverse3, cardviewdiverse4, cardviewdiverse5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
