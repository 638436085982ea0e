/*
 * Keeps the six game cards of the main_content_games layout together with the LinearLayout root.
 * The two inflate overloads differ only in whether a parent is supplied; both inflate detached and
 * then call bind. bind requires every one of the six card IDs to resolve under the root before
 * constructing the binding. Callers use the public fields after that, and getRoot to place the
 * layout.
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

public final class MainContentGamesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardviewgames1;

  @NonNull
  public final CardView cardviewgames2;

  @NonNull
  public final CardView cardviewgames3;

  @NonNull
  public final CardView cardviewgames4;

  @NonNull
  public final CardView cardviewgames5;

  @NonNull
  public final CardView cardviewgames6;

  public MainContentGamesBinding(@NonNull LinearLayout rootView, @NonNull CardView cardviewgames1,
      @NonNull CardView cardviewgames2, @NonNull CardView cardviewgames3,
      @NonNull CardView cardviewgames4, @NonNull CardView cardviewgames5,
      @NonNull CardView cardviewgames6) {
    this.rootView = rootView;
    this.cardviewgames1 = cardviewgames1;
    this.cardviewgames2 = cardviewgames2;
    this.cardviewgames3 = cardviewgames3;
    this.cardviewgames4 = cardviewgames4;
    this.cardviewgames5 = cardviewgames5;
    this.cardviewgames6 = cardviewgames6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-specific layout params and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_content_games, parent, false);
    // addView runs only when asked, and only after inflation with false, so this method adds the
    // root at most once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentGamesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from cardviewgames1 to cardviewgames6 and stop at the first failure. For a
    // layout missing both cardviewgames3 and cardviewgames5, only cardviewgames3 is reported,
    // since the break happens there.
    missingId: {
      id = R.id.cardviewgames1;
      CardView cardviewgames1 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewgames1 == null) {
        break missingId;
      }

      id = R.id.cardviewgames2;
      CardView cardviewgames2 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewgames2 == null) {
        break missingId;
      }

      id = R.id.cardviewgames3;
      CardView cardviewgames3 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewgames3 == null) {
        break missingId;
      }

      id = R.id.cardviewgames4;
      CardView cardviewgames4 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewgames4 == null) {
        break missingId;
      }

      id = R.id.cardviewgames5;
      CardView cardviewgames5 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewgames5 == null) {
        break missingId;
      }

      id = R.id.cardviewgames6;
      CardView cardviewgames6 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewgames6 == null) {
        break missingId;
      }

      return new MainContentGamesBinding((LinearLayout) rootView, cardviewgames1, cardviewgames2,
          cardviewgames3, cardviewgames4, cardviewgames5, cardviewgames6);
    }
    // Rebuilding the name from id makes the message show the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
