/*
 * Wraps the puzzle grid element layout: inflate builds the view tree from
 * R.layout.puzzle_grid_element and passes it to bind. bind looks up the single required ImageView
 * and returns a holder for the root and that view, or throws when the ImageView is absent.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class PuzzleGridElementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView gridImageview;

  public PuzzleGridElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gridImageview) {
    this.rootView = rootView;
    this.gridImageview = gridImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleGridElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleGridElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params from that
    // parent. The addView below attaches it exactly once, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.puzzle_grid_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleGridElementBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.gridImageview;
      ImageView gridImageview = ViewBindings.findChildViewById(rootView, id);
      if (gridImageview == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new PuzzleGridElementBinding((ConstraintLayout) rootView, gridImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
