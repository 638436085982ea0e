/*
 * Groups the tournament screen views under a DrawerLayout root: a spinner, a toolbar and three
 * text views. Callers get a binding from inflate, which builds the view tree, or from bind on an
 * existing tree. bind type-checks the root, then resolves the five children in order and throws on
 * the first one that is absent.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class TournamentBinding implements ViewBinding {
  /**
   * Refers to the same DrawerLayout as drawerLayout, and getRoot returns it.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tournamentText1;

  @NonNull
  public final TextView tournamentText2;

  @NonNull
  public final TextView tournamentText3;

  public TournamentBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull Spinner spinner, @NonNull Toolbar toolbar, @NonNull TextView tournamentText1,
      @NonNull TextView tournamentText2, @NonNull TextView tournamentText3) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.tournamentText1 = tournamentText1;
    this.tournamentText2 = tournamentText2;
    this.tournamentText3 = tournamentText3;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, and parent only provides layout
    // parameters. addView below attaches the root when requested, so attachToParent true with a
    // null parent fails.
    View root = inflater.inflate(R.layout.tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block with id set to that view's id. For
    // example, a layout without tournament_text_2 never looks up tournament_text_3 and reports
    // tournament_text_2.
    missingId: {
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tournament_text_1;
      TextView tournamentText1 = ViewBindings.findChildViewById(rootView, id);
      if (tournamentText1 == null) {
        break missingId;
      }

      id = R.id.tournament_text_2;
      TextView tournamentText2 = ViewBindings.findChildViewById(rootView, id);
      if (tournamentText2 == null) {
        break missingId;
      }

      id = R.id.tournament_text_3;
      TextView tournamentText3 = ViewBindings.findChildViewById(rootView, id);
      if (tournamentText3 == null) {
        break missingId;
      }

      return new TournamentBinding((DrawerLayout) rootView, drawerLayout, spinner, toolbar,
          tournamentText1, tournamentText2, tournamentText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so the log shows which id the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
