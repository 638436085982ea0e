/*
 * Gives typed access to the puzzle start screen, a DrawerLayout root holding score texts, a timer,
 * several images, play and reset buttons, a scroll view, a relative layout and four cards. inflate
 * builds the tree from R.layout.puzzle_start and passes it to bind, which fetches all fifteen
 * children by id one after another. A holder is built only when every lookup succeeds; the first
 * absent id ends the search and is reported in a NullPointerException.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;

public final class PuzzleStartBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Refers to the same view as rootView, since both are filled from the one cast in bind.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView highscore;

  @NonNull
  public final TextView highscoretext;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewFrame;

  @NonNull
  public final TextView infotext;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final MaterialButton playgame;

  @NonNull
  public final MaterialButton resetscore;

  @NonNull
  public final ImageView restart;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView timer;

  @NonNull
  public final CardView view1;

  @NonNull
  public final CardView view2;

  @NonNull
  public final CardView view3;

  @NonNull
  public final CardView view4;

  /**
   * Stores the already resolved views as they are and does no lookup of its own, so callers that
   * pass views directly skip the id checks that bind performs.
   */
  public PuzzleStartBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView highscore, @NonNull TextView highscoretext, @NonNull ImageView imageView,
      @NonNull ImageView imageViewFrame, @NonNull TextView infotext,
      @NonNull RelativeLayout layout, @NonNull MaterialButton playgame,
      @NonNull MaterialButton resetscore, @NonNull ImageView restart,
      @NonNull NestedScrollView scrollView, @NonNull TextView timer, @NonNull CardView view1,
      @NonNull CardView view2, @NonNull CardView view3, @NonNull CardView view4) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.highscore = highscore;
    this.highscoretext = highscoretext;
    this.imageView = imageView;
    this.imageViewFrame = imageViewFrame;
    this.infotext = infotext;
    this.layout = layout;
    this.playgame = playgame;
    this.resetscore = resetscore;
    this.restart = restart;
    this.scrollView = scrollView;
    this.timer = timer;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it. The
    // addView call below then attaches it once, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.puzzle_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleStartBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The cast comes before all lookups, so a root that is not a DrawerLayout throws
      // ClassCastException before any child is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.highscore;
      TextView highscore = ViewBindings.findChildViewById(rootView, id);
      if (highscore == null) {
        break missingId;
      }

      id = R.id.highscoretext;
      TextView highscoretext = ViewBindings.findChildViewById(rootView, id);
      if (highscoretext == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewFrame;
      ImageView imageViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFrame == null) {
        break missingId;
      }

      id = R.id.infotext;
      TextView infotext = ViewBindings.findChildViewById(rootView, id);
      if (infotext == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.playgame;
      MaterialButton playgame = ViewBindings.findChildViewById(rootView, id);
      if (playgame == null) {
        break missingId;
      }

      id = R.id.resetscore;
      MaterialButton resetscore = ViewBindings.findChildViewById(rootView, id);
      if (resetscore == null) {
        break missingId;
      }

      id = R.id.restart;
      ImageView restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The four cards are checked in number order, and the first failure leaves the block; if
      // view2 and view4 were both missing, only view2 would be named.
      id = R.id.view1;
      CardView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      CardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      CardView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      CardView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new PuzzleStartBinding((DrawerLayout) rootView, drawerLayout, highscore, highscoretext,
          imageView, imageViewFrame, infotext, layout, playgame, resetscore, restart, scrollView,
          timer, view1, view2, view3, view4);
    }
    // Reached only through a break. getResourceName expands the int id into its full resource
    // name; for example, a missing timer gives a name ending in id/timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
