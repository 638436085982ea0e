/*
 * Holds typed references into the puzzle help layout, whose root is a DrawerLayout holding a
 * heading text, two message texts and a play button. Either inflate overload creates the tree and
 * passes it to bind. bind resolves each child by id in a fixed order and builds the holder only if
 * all four are found; otherwise it throws, naming the first one that is missing.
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

public final class PuzzleHelpBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final MaterialButton playgame;

  @NonNull
  public final TextView textmessage1;

  @NonNull
  public final TextView textmessage2;

  public PuzzleHelpBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView headmessage, @NonNull MaterialButton playgame,
      @NonNull TextView textmessage1, @NonNull TextView textmessage2) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.headmessage = headmessage;
    this.playgame = playgame;
    this.textmessage1 = textmessage1;
    this.textmessage2 = textmessage2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only as a source of layout params; the root is attached below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.puzzle_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleHelpBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      id = R.id.playgame;
      MaterialButton playgame = ViewBindings.findChildViewById(rootView, id);
      if (playgame == null) {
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

      return new PuzzleHelpBinding((DrawerLayout) rootView, drawerLayout, headmessage, playgame,
          textmessage1, textmessage2);
    }
    // getResourceName turns the stored id into its package:type/name form; for example, a layout
    // that has headmessage but lacks playgame yields a message ending in id/playgame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
