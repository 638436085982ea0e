/*
 * Gives typed access to the crazyclick layout: a DrawerLayout root whose children include seven
 * MaterialButtons, seven TextViews and two LinearLayouts. inflate produces the view tree and
 * passes its root to bind. bind performs sixteen ID lookups in a fixed order and takes
 * drawerLayout from the root itself. It returns the binding only when every lookup succeeds; the
 * first failure ends the search and is reported through a NullPointerException naming that ID. All
 * fields are final and set once in the constructor, so a binding always refers to the views of the
 * single root it was built from.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;

public final class CrazyclickBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, since bind passes the cast root for both; getRoot returns it.
   */
  public final DrawerLayout rootView;

  @NonNull
  public final MaterialButton deleteAccountButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaterialButton extraCoins;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final MaterialButton highscoreResetButton;

  @NonNull
  public final MaterialButton instructionButton;

  @NonNull
  public final LinearLayout llrestart;

  @NonNull
  public final LinearLayout llreward;

  @NonNull
  public final MaterialButton restartButton;

  @NonNull
  public final MaterialButton resumeButton;

  @NonNull
  public final MaterialButton shopButton;

  @NonNull
  public final TextView textmessage1;

  @NonNull
  public final TextView tvdeleteaccount;

  @NonNull
  public final TextView tvhighscore;

  @NonNull
  public final TextView tvrestart;

  @NonNull
  public final TextView tvrestarthead;

  @NonNull
  public final TextView tvreward;

  /**
   * Eighteen positional parameters, including seven MaterialButtons and seven TextViews. Swapping
   * two of the same type compiles and silently connects a field to the wrong view, so argument
   * order must match this list exactly.
   */
  public CrazyclickBinding(@NonNull DrawerLayout rootView,
      @NonNull MaterialButton deleteAccountButton, @NonNull DrawerLayout drawerLayout,
      @NonNull MaterialButton extraCoins, @NonNull TextView headmessage,
      @NonNull MaterialButton highscoreResetButton, @NonNull MaterialButton instructionButton,
      @NonNull LinearLayout llrestart, @NonNull LinearLayout llreward,
      @NonNull MaterialButton restartButton, @NonNull MaterialButton resumeButton,
      @NonNull MaterialButton shopButton, @NonNull TextView textmessage1,
      @NonNull TextView tvdeleteaccount, @NonNull TextView tvhighscore,
      @NonNull TextView tvrestart, @NonNull TextView tvrestarthead, @NonNull TextView tvreward) {
    this.rootView = rootView;
    this.deleteAccountButton = deleteAccountButton;
    this.drawerLayout = drawerLayout;
    this.extraCoins = extraCoins;
    this.headmessage = headmessage;
    this.highscoreResetButton = highscoreResetButton;
    this.instructionButton = instructionButton;
    this.llrestart = llrestart;
    this.llreward = llreward;
    this.restartButton = restartButton;
    this.resumeButton = resumeButton;
    this.shopButton = shopButton;
    this.textmessage1 = textmessage1;
    this.tvdeleteaccount = tvdeleteaccount;
    this.tvhighscore = tvhighscore;
    this.tvrestart = tvrestart;
    this.tvrestarthead = tvrestarthead;
    this.tvreward = tvreward;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrazyclickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrazyclickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the parent's layout parameters apply while keeping the
    // DrawerLayout as the returned view, which bind casts. Adding it by hand afterwards requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.crazyclick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrazyclickBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // Checks run in the order below, and each failure leaves at once. With extra_coins and
    // tvreward both missing, the message names extra_coins; only after that view exists does a
    // later bind report tvreward.
    missingId: {
      id = R.id.delete_account_button;
      MaterialButton deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a DrawerLayout fails here
      // with ClassCastException, after delete_account_button was found but before any later
      // lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.extra_coins;
      MaterialButton extraCoins = ViewBindings.findChildViewById(rootView, id);
      if (extraCoins == null) {
        break missingId;
      }

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      id = R.id.highscore_reset_button;
      MaterialButton highscoreResetButton = ViewBindings.findChildViewById(rootView, id);
      if (highscoreResetButton == null) {
        break missingId;
      }

      id = R.id.instruction_button;
      MaterialButton instructionButton = ViewBindings.findChildViewById(rootView, id);
      if (instructionButton == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the assignment asks for. If this ID exists but
      // belongs to a view that is not a LinearLayout, the implicit cast throws ClassCastException
      // rather than taking the missing-ID path.
      id = R.id.llrestart;
      LinearLayout llrestart = ViewBindings.findChildViewById(rootView, id);
      if (llrestart == null) {
        break missingId;
      }

      id = R.id.llreward;
      LinearLayout llreward = ViewBindings.findChildViewById(rootView, id);
      if (llreward == null) {
        break missingId;
      }

      id = R.id.restart_button;
      MaterialButton restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.resume_button;
      MaterialButton resumeButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeButton == null) {
        break missingId;
      }

      id = R.id.shop_button;
      MaterialButton shopButton = ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

      id = R.id.textmessage1;
      TextView textmessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textmessage1 == null) {
        break missingId;
      }

      id = R.id.tvdeleteaccount;
      TextView tvdeleteaccount = ViewBindings.findChildViewById(rootView, id);
      if (tvdeleteaccount == null) {
        break missingId;
      }

      id = R.id.tvhighscore;
      TextView tvhighscore = ViewBindings.findChildViewById(rootView, id);
      if (tvhighscore == null) {
        break missingId;
      }

      id = R.id.tvrestart;
      TextView tvrestart = ViewBindings.findChildViewById(rootView, id);
      if (tvrestart == null) {
        break missingId;
      }

      id = R.id.tvrestarthead;
      TextView tvrestarthead = ViewBindings.findChildViewById(rootView, id);
      if (tvrestarthead == null) {
        break missingId;
      }

      id = R.id.tvreward;
      TextView tvreward = ViewBindings.findChildViewById(rootView, id);
      if (tvreward == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's; the cast root and drawerLayout are the same
      // object passed twice.
      return new CrazyclickBinding((DrawerLayout) rootView, deleteAccountButton, drawerLayout,
          extraCoins, headmessage, highscoreResetButton, instructionButton, llrestart, llreward,
          restartButton, resumeButton, shopButton, textmessage1, tvdeleteaccount, tvhighscore,
          tvrestart, tvrestarthead, tvreward);
    }
    // Converts the ID left in id into its package:type/entry name, such as
    // com.cm.help:id/tvreward, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
