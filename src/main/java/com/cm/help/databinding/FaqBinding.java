/*
 * Binds the faq layout: a DrawerLayout root containing a heading TextView, a RecyclerView list and
 * a SwipeRefreshLayout. inflate creates the layout and passes the root to bind. bind resolves the
 * three children by id and throws, naming the first one missing. Callers use the final fields to
 * fill the list and handle refresh on the live views.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class FaqBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView faqhead;

  @NonNull
  public final RecyclerView listfaq;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The parameter order differs from the field order: faqhead comes first, then the two
   * DrawerLayouts. bind relies on this order, and swapping the two DrawerLayout arguments would
   * compile without complaint.
   */
  public FaqBinding(@NonNull TextView faqhead, @NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView listfaq,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.faqhead = faqhead;
    this.listfaq = listfaq;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params. The inflated root itself is attached below when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error with its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a DrawerLayout fails at once with
      // ClassCastException. id is assigned before the first possible break, so the error path
      // always has a value to report.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.faqhead;
      TextView faqhead = ViewBindings.findChildViewById(rootView, id);
      if (faqhead == null) {
        break missingId;
      }

      id = R.id.listfaq;
      RecyclerView listfaq = ViewBindings.findChildViewById(rootView, id);
      if (listfaq == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // drawerLayout fills both the rootView and drawerLayout slots, so the two fields are one
      // object.
      return new FaqBinding(faqhead, drawerLayout, drawerLayout, listfaq,
          swipeRefreshLayout);
    }
    // Names the first missing id, in the order faqhead, listfaq, swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
