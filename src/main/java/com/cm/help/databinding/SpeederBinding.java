/*
 * Binds the views of the speeder layout: a DrawerLayout root with a card, a RecyclerView, a text
 * view, a Spinner and a SwipeRefreshLayout found by id below it. bind looks them up in a fixed
 * order and throws a NullPointerException naming the first missing id; otherwise it builds the
 * binding.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class SpeederBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final CardView cardviewnoresults;

  /**
   * Same object as rootView, taken by a cast rather than a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView listspeeder;

  @NonNull
  public final TextView speederinfo;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters run in a different order from the fields, starting with spinner and speederinfo, so
   * direct callers must follow this signature rather than the field order.
   */
  public SpeederBinding(@NonNull Spinner spinner, @NonNull TextView speederinfo,
      @NonNull CardView cardviewnoresults, @NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView listspeeder,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cardviewnoresults = cardviewnoresults;
    this.drawerLayout = drawerLayout;
    this.listspeeder = listspeeder;
    this.speederinfo = speederinfo;
    this.spinner = spinner;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeederBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.speeder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeederBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cardviewnoresults;
      CardView cardviewnoresults = ViewBindings.findChildViewById(rootView, id);
      if (cardviewnoresults == null) {
        break missingId;
      }

      // The cast runs after the card lookup, so a missing cardviewnoresults is reported before a
      // wrong root type could raise ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.listspeeder;
      RecyclerView listspeeder = ViewBindings.findChildViewById(rootView, id);
      if (listspeeder == null) {
        break missingId;
      }

      id = R.id.speederinfo;
      TextView speederinfo = ViewBindings.findChildViewById(rootView, id);
      if (speederinfo == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Matches the constructor's reordered parameters: spinner first, then speederinfo,
      // cardviewnoresults and the root passed twice.
      return new SpeederBinding(spinner, speederinfo, cardviewnoresults, (DrawerLayout) rootView,
          drawerLayout, listspeeder, swipeRefreshLayout);
    }
    // id still holds the lookup that failed, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
