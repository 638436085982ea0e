/*
 * Binds a layout with a ScrollView root containing a loading progress bar, two material buttons, a
 * TouchImageView and four text views. Both inflate overloads create the tree and pass it to bind,
 * which resolves all eight children by ID in a fixed order. On success every field is final and
 * non-null. On the first failed lookup bind throws a NullPointerException naming that ID, so a
 * partly built binding is never returned.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.cm.help.functions.TouchImageView;
import com.google.android.material.button.MaterialButton;

public final class PictureBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * The field is named exactly like the layout ID R.id.ProgressBar. In bind, a local of the same
   * name holds the lookup result before it is stored here.
   */
  @NonNull
  public final ContentLoadingProgressBar ProgressBar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final TouchImageView imageView;

  @NonNull
  public final MaterialButton imagedownload;

  @NonNull
  public final TextView infohead;

  @NonNull
  public final TextView infotext;

  @NonNull
  public final TextView tView;

  public PictureBinding(@NonNull ScrollView rootView,
      @NonNull ContentLoadingProgressBar ProgressBar, @NonNull MaterialButton button,
      @NonNull TextView copyright, @NonNull TouchImageView imageView,
      @NonNull MaterialButton imagedownload, @NonNull TextView infohead,
      @NonNull TextView infotext, @NonNull TextView tView) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.button = button;
    this.copyright = copyright;
    this.imageView = imageView;
    this.imagedownload = imagedownload;
    this.infohead = infohead;
    this.infotext = infotext;
    this.tView = tView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params at this step. When attachToParent is true, the parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. For example, a layout that lacks infotext but has the six views before it stops at
    // the seventh lookup, with id equal to R.id.infotext.
    missingId: {
      id = R.id.ProgressBar;
      ContentLoadingProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.imageView;
      TouchImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imagedownload;
      MaterialButton imagedownload = ViewBindings.findChildViewById(rootView, id);
      if (imagedownload == null) {
        break missingId;
      }

      id = R.id.infohead;
      TextView infohead = ViewBindings.findChildViewById(rootView, id);
      if (infohead == null) {
        break missingId;
      }

      id = R.id.infotext;
      TextView infotext = ViewBindings.findChildViewById(rootView, id);
      if (infotext == null) {
        break missingId;
      }

      id = R.id.tView;
      TextView tView = ViewBindings.findChildViewById(rootView, id);
      if (tView == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all eight lookups pass, so a wrongly typed root shows
      // up as ClassCastException rather than as a missing-view error.
      return new PictureBinding((ScrollView) rootView, ProgressBar, button, copyright, imageView,
          imagedownload, infohead, infotext, tView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
