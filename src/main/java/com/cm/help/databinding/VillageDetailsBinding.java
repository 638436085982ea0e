/*
 * Binds the village details layout: a ScrollView root with a button, a banner image, a costs text,
 * a main image and a Glitchtext name view. The object comes from inflate or bind. bind resolves
 * the five children in order and throws on the first absent one, so every field is non-null once
 * the object is constructed.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;
import com.youngfilmmakerz.glitchtext.Glitchtext;

public final class VillageDetailsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView copyrightbanner;

  @NonNull
  public final TextView costs;

  @NonNull
  public final ImageView image;

  /**
   * The view with the name id must be a Glitchtext, since bind assigns the lookup result to that
   * type.
   */
  @NonNull
  public final Glitchtext name;

  public VillageDetailsBinding(@NonNull ScrollView rootView, @NonNull MaterialButton button,
      @NonNull ImageView copyrightbanner, @NonNull TextView costs, @NonNull ImageView image,
      @NonNull Glitchtext name) {
    this.rootView = rootView;
    this.button = button;
    this.copyrightbanner = copyrightbanner;
    this.costs = costs;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the ScrollView root as the value handed to bind. When attachToParent is true the
    // root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.village_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to the view just tried. For example, an absent costs
    // view is reported as costs even if image and name are missing too.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.copyrightbanner;
      ImageView copyrightbanner = ViewBindings.findChildViewById(rootView, id);
      if (copyrightbanner == null) {
        break missingId;
      }

      id = R.id.costs;
      TextView costs = ViewBindings.findChildViewById(rootView, id);
      if (costs == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      Glitchtext name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all five lookups pass. A root of another
      // type throws ClassCastException.
      return new VillageDetailsBinding((ScrollView) rootView, button, copyrightbanner, costs, image,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
