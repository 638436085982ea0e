/*
 * Gives typed access to the cards_list layout: a DrawerLayout root holding a
 * ContentLoadingProgressBar, three TextViews, an ImageView, a MaterialButton and a ScrollView.
 * Both inflate variants end in bind. bind fills each field by ID lookup, except drawerLayout,
 * which is the root itself. It throws, naming the first view it could not find, so a binding
 * exists only when the layout has every expected child.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;

public final class CardsListBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; getRoot returns it.
   */
  public final DrawerLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar ProgressBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final MaterialButton imagedownload;

  @NonNull
  public final ImageView listimage1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tView;

  @NonNull
  public final TextView textmessage1;

  /**
   * Views are taken positionally; headmessage, tView and textmessage1 share the TextView type, so
   * an ordering mistake still compiles and binds the wrong text.
   */
  public CardsListBinding(@NonNull DrawerLayout rootView,
      @NonNull ContentLoadingProgressBar ProgressBar, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView headmessage, @NonNull MaterialButton imagedownload,
      @NonNull ImageView listimage1, @NonNull ScrollView scrollView, @NonNull TextView tView,
      @NonNull TextView textmessage1) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.drawerLayout = drawerLayout;
    this.headmessage = headmessage;
    this.imagedownload = imagedownload;
    this.listimage1 = listimage1;
    this.scrollView = scrollView;
    this.tView = tView;
    this.textmessage1 = textmessage1;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the parent's layout parameters apply while keeping the
    // DrawerLayout as the returned view, which bind casts. With attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.cards_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // Lookup order decides the error: with ProgressBar present but headmessage and tView both
      // missing, the exception names headmessage only.
      id = R.id.ProgressBar;
      ContentLoadingProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup; a root that is not a DrawerLayout fails
      // here with ClassCastException once the ProgressBar check has passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      id = R.id.imagedownload;
      MaterialButton imagedownload = ViewBindings.findChildViewById(rootView, id);
      if (imagedownload == null) {
        break missingId;
      }

      id = R.id.listimage1;
      ImageView listimage1 = ViewBindings.findChildViewById(rootView, id);
      if (listimage1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tView;
      TextView tView = ViewBindings.findChildViewById(rootView, id);
      if (tView == null) {
        break missingId;
      }

      id = R.id.textmessage1;
      TextView textmessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textmessage1 == null) {
        break missingId;
      }

      return new CardsListBinding((DrawerLayout) rootView, ProgressBar, drawerLayout, headmessage,
          imagedownload, listimage1, scrollView, tView, textmessage1);
    }
    // Resolves the numeric ID to its package:type/entry name, such as com.cm.help:id/tView, so the
    // NullPointerException message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
