/*
 * Binds the crazyclickplay layout to typed fields. Its DrawerLayout root holds ImageViews (ball
 * and the cancel, pause, sound and completion images), text views for current score, combo, level,
 * time, time bonus and high score, and a CardView. The inflate overloads inflate the layout and
 * pass its root to bind, which may also receive a root inflated elsewhere. bind looks up the
 * thirteen children in a fixed order. It returns a binding holding all of them, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

/**
 * Every field of a binding returned by bind refers to a found view. The fields are final, so
 * rebinding needs a new bind call.
 */
public final class CrazyclickplayBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; bind casts the root once for drawerLayout and again for this
   * field.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ImageView ball;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView comboView;

  @NonNull
  public final TextView currentScoreView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView gameComplete;

  @NonNull
  public final TextView gameLevel;

  @NonNull
  public final ImageView pauseImg;

  @NonNull
  public final ImageView pauseScreen;

  @NonNull
  public final ImageView soundImg;

  @NonNull
  public final TextView timeBonus;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvhighscore;

  @NonNull
  public final CardView view1;

  public CrazyclickplayBinding(@NonNull DrawerLayout rootView, @NonNull ImageView ball,
      @NonNull ImageView cancelImg, @NonNull TextView comboView, @NonNull TextView currentScoreView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView gameComplete,
      @NonNull TextView gameLevel, @NonNull ImageView pauseImg, @NonNull ImageView pauseScreen,
      @NonNull ImageView soundImg, @NonNull TextView timeBonus, @NonNull TextView timeText,
      @NonNull TextView tvhighscore, @NonNull CardView view1) {
    this.rootView = rootView;
    this.ball = ball;
    this.cancelImg = cancelImg;
    this.comboView = comboView;
    this.currentScoreView = currentScoreView;
    this.drawerLayout = drawerLayout;
    this.gameComplete = gameComplete;
    this.gameLevel = gameLevel;
    this.pauseImg = pauseImg;
    this.pauseScreen = pauseScreen;
    this.soundImg = soundImg;
    this.timeBonus = timeBonus;
    this.timeText = timeText;
    this.tvhighscore = tvhighscore;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout root, so callers can use drawer methods without a cast.
    return rootView;
  }

  @NonNull
  public static CrazyclickplayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes have nothing to resolve against and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrazyclickplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view to parent afterwards only when asked. A
    // true attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.crazyclickplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrazyclickplayBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path after the block can name the view that was
    // missing.
    int id;
    // Labeled block: a missing view breaks out to the exception below, and only a complete set of
    // thirteen reaches the return.
    missingId: {
      id = R.id.ball;
      // Looks up the view with this id under rootView. A null result means the layout has no view
      // with that id.
      ImageView ball = ViewBindings.findChildViewById(rootView, id);
      if (ball == null) {
        break missingId;
      }

      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.combo_view;
      TextView comboView = ViewBindings.findChildViewById(rootView, id);
      if (comboView == null) {
        break missingId;
      }

      id = R.id.current_score_view;
      TextView currentScoreView = ViewBindings.findChildViewById(rootView, id);
      if (currentScoreView == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, made after four children were found. A root that is not
      // a DrawerLayout throws ClassCastException here rather than the missing-id error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.game_complete;
      ImageView gameComplete = ViewBindings.findChildViewById(rootView, id);
      if (gameComplete == null) {
        break missingId;
      }

      id = R.id.game_level;
      TextView gameLevel = ViewBindings.findChildViewById(rootView, id);
      if (gameLevel == null) {
        break missingId;
      }

      id = R.id.pause_img;
      ImageView pauseImg = ViewBindings.findChildViewById(rootView, id);
      if (pauseImg == null) {
        break missingId;
      }

      id = R.id.pause_screen;
      ImageView pauseScreen = ViewBindings.findChildViewById(rootView, id);
      if (pauseScreen == null) {
        break missingId;
      }

      id = R.id.sound_img;
      ImageView soundImg = ViewBindings.findChildViewById(rootView, id);
      if (soundImg == null) {
        break missingId;
      }

      id = R.id.time_bonus;
      TextView timeBonus = ViewBindings.findChildViewById(rootView, id);
      if (timeBonus == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvhighscore;
      TextView tvhighscore = ViewBindings.findChildViewById(rootView, id);
      if (tvhighscore == null) {
        break missingId;
      }

      id = R.id.view1;
      // The lookup's generic result is cast to CardView at this assignment. A view of another type
      // under this id throws ClassCastException, not the missing-id error.
      CardView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the argument order must match the
      // constructor's parameter order.
      return new CrazyclickplayBinding((DrawerLayout) rootView, ball, cancelImg, comboView,
          currentScoreView, drawerLayout, gameComplete, gameLevel, pauseImg, pauseScreen, soundImg,
          timeBonus, timeText, tvhighscore, view1);
    }
    // Turns the failed id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
