/*
 * Binds the crazyclick_help layout, whose root is a DrawerLayout, to typed references for a
 * heading, seven text messages and three Material buttons. A caller either uses an inflate
 * overload, which inflates the layout and hands the new root to bind, or passes a root inflated
 * elsewhere straight to bind. bind looks up each required child by id in a fixed order. It then
 * returns a binding that holds all of them, or throws an exception naming the first id it could
 * not find.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;

/**
 * A binding returned by bind has a found view in every field. The fields are final, so binding a
 * different view tree needs a new bind call.
 */
public final class CrazyclickHelpBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, because bind casts the root view to DrawerLayout and passes that
   * result for both.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final TextView crazyclickHead4;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final MaterialButton highscore;

  @NonNull
  public final MaterialButton playgame;

  @NonNull
  public final MaterialButton shopButton;

  @NonNull
  public final TextView textmessage1;

  @NonNull
  public final TextView textmessage2;

  @NonNull
  public final TextView textmessage3;

  @NonNull
  public final TextView textmessage4;

  @NonNull
  public final TextView textmessage5;

  @NonNull
  public final TextView textmessage6;

  @NonNull
  public final TextView textmessage7;

  public CrazyclickHelpBinding(@NonNull DrawerLayout rootView, @NonNull TextView crazyclickHead4,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView headmessage,
      @NonNull MaterialButton highscore, @NonNull MaterialButton playgame,
      @NonNull MaterialButton shopButton, @NonNull TextView textmessage1,
      @NonNull TextView textmessage2, @NonNull TextView textmessage3,
      @NonNull TextView textmessage4, @NonNull TextView textmessage5,
      @NonNull TextView textmessage6, @NonNull TextView textmessage7) {
    this.rootView = rootView;
    this.crazyclickHead4 = crazyclickHead4;
    this.drawerLayout = drawerLayout;
    this.headmessage = headmessage;
    this.highscore = highscore;
    this.playgame = playgame;
    this.shopButton = shopButton;
    this.textmessage1 = textmessage1;
    this.textmessage2 = textmessage2;
    this.textmessage3 = textmessage3;
    this.textmessage4 = textmessage4;
    this.textmessage5 = textmessage5;
    this.textmessage6 = textmessage6;
    this.textmessage7 = textmessage7;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Narrows the ViewBinding return type to DrawerLayout, so callers can use drawer methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static CrazyclickHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build params
    // from and the view is attached nowhere. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrazyclickHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards by hand, so the value
    // handed to bind is the layout's own root and never the parent. A non-null parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.crazyclick_help, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrazyclickHelpBinding bind(@NonNull View rootView) {
    // Each step assigns the id before its lookup. After a break, id therefore names the view that
    // was missing.
    int id;
    // Labeled block: any missing view breaks out to the error path below, and only a complete set
    // reaches the return inside the block.
    missingId: {
      id = R.id.crazyclick_head_4;
      // Looks up the view with this id under rootView. A null result means the layout has no view
      // with that id.
      TextView crazyclickHead4 = ViewBindings.findChildViewById(rootView, id);
      if (crazyclickHead4 == null) {
        break missingId;
      }

      // A cast of the root itself, not a lookup. If the root is some other view type, this throws
      // ClassCastException instead of the missing-id error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      id = R.id.highscore;
      MaterialButton highscore = ViewBindings.findChildViewById(rootView, id);
      if (highscore == null) {
        break missingId;
      }

      id = R.id.playgame;
      MaterialButton playgame = ViewBindings.findChildViewById(rootView, id);
      if (playgame == null) {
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

      id = R.id.textmessage2;
      TextView textmessage2 = ViewBindings.findChildViewById(rootView, id);
      if (textmessage2 == null) {
        break missingId;
      }

      id = R.id.textmessage3;
      TextView textmessage3 = ViewBindings.findChildViewById(rootView, id);
      if (textmessage3 == null) {
        break missingId;
      }

      id = R.id.textmessage4;
      TextView textmessage4 = ViewBindings.findChildViewById(rootView, id);
      if (textmessage4 == null) {
        break missingId;
      }

      id = R.id.textmessage5;
      TextView textmessage5 = ViewBindings.findChildViewById(rootView, id);
      if (textmessage5 == null) {
        break missingId;
      }

      id = R.id.textmessage6;
      TextView textmessage6 = ViewBindings.findChildViewById(rootView, id);
      if (textmessage6 == null) {
        break missingId;
      }

      id = R.id.textmessage7;
      TextView textmessage7 = ViewBindings.findChildViewById(rootView, id);
      if (textmessage7 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. rootView is cast again for the root
      // field, so the root field and drawerLayout refer to one object.
      return new CrazyclickHelpBinding((DrawerLayout) rootView, crazyclickHead4, drawerLayout,
          headmessage, highscore, playgame, shopButton, textmessage1, textmessage2, textmessage3,
          textmessage4, textmessage5, textmessage6, textmessage7);
    }
    // Turns the numeric id left by the failed step into its package:id/name form. For example, a
    // missing headmessage produces a message ending in that full name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named. The error is a NullPointerException,
    // so callers that catch other exception types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
