/*
 * Binds one crazyclick_highscore_row layout, rooted at a TableLayout, to typed fields. The fields
 * cover a position number and image, a user image and name, and the level, score and coins text
 * views. Either inflate overload hands the new root to bind. bind looks up all seven children by
 * id in order and returns a binding, or throws naming the first one not found. The root has no
 * field of its own besides rootView.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class CrazyclickHighscoreRowBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot as a TableLayout so callers need no cast.
   */
  @NonNull
  public final TableLayout rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView highscore;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView position;

  @NonNull
  public final ImageView positionimage;

  @NonNull
  public final ImageView userimage;

  @NonNull
  public final TextView username;

  /**
   * Keeps the seven views as passed; nothing here checks them against the root or for null.
   */
  public CrazyclickHighscoreRowBinding(@NonNull TableLayout rootView, @NonNull TextView coins,
      @NonNull TextView highscore, @NonNull TextView level, @NonNull TextView position,
      @NonNull ImageView positionimage, @NonNull ImageView userimage, @NonNull TextView username) {
    this.rootView = rootView;
    this.coins = coins;
    this.highscore = highscore;
    this.level = level;
    this.position = position;
    this.positionimage = positionimage;
    this.userimage = userimage;
    this.username = username;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrazyclickHighscoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root's layout_ attributes have nothing to build params from. The
    // caller must also add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrazyclickHighscoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the row root take layout params from parent
    // without being added yet. Adding happens below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.crazyclick_highscore_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrazyclickHighscoreRowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name the one that failed.
    int id;
    missingId: {
      id = R.id.coins;
      // Looks up the view with this id under rootView. A null result means the row layout has no
      // view with that id.
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.highscore;
      TextView highscore = ViewBindings.findChildViewById(rootView, id);
      if (highscore == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.positionimage;
      ImageView positionimage = ViewBindings.findChildViewById(rootView, id);
      if (positionimage == null) {
        break missingId;
      }

      id = R.id.userimage;
      ImageView userimage = ViewBindings.findChildViewById(rootView, id);
      if (userimage == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast to TableLayout only here, after all lookups. A root of another type
      // therefore throws ClassCastException only once every child has been found.
      return new CrazyclickHighscoreRowBinding((TableLayout) rootView, coins, highscore, level,
          position, positionimage, userimage, username);
    }
    // getResourceName converts the failed id into its package:id/name form for the message. Only
    // the first missing id in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
