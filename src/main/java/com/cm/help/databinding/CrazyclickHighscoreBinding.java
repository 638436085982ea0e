/*
 * Binds the crazyclick_highscore layout to typed fields. The layout is a DrawerLayout root holding
 * a RecyclerView list, a reset button and a SwipeRefreshLayout. The inflate overloads inflate it
 * and pass the root to bind, which looks up the three children in turn. bind then returns a
 * binding, or throws naming the first absent id.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;

public final class CrazyclickHighscoreBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, because bind passes the cast root for both fields.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView listhighscore;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public CrazyclickHighscoreBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView listhighscore,
      @NonNull MaterialButton reset, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.listhighscore = listhighscore;
    this.reset = reset;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrazyclickHighscoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrazyclickHighscoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only for layout params, and adds the view to parent only
    // when asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.crazyclick_highscore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrazyclickHighscoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any id is assigned. A root that is not a DrawerLayout throws
      // ClassCastException before any lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The id is stored before the lookup, so the failure path below can report which view was
      // absent.
      id = R.id.listhighscore;
      RecyclerView listhighscore = ViewBindings.findChildViewById(rootView, id);
      if (listhighscore == null) {
        break missingId;
      }

      id = R.id.reset;
      MaterialButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when the list, reset button and refresh layout were all found.
      return new CrazyclickHighscoreBinding((DrawerLayout) rootView, drawerLayout, listhighscore,
          reset, swipeRefreshLayout);
    }
    // Resolves the failed id to its resource name for the exception message. Only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
