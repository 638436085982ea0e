/*
 * Holds the views of one team row, rooted at a TableLayout: a profile image, three text views and
 * a message icon. inflate builds the view tree and passes it to bind, which resolves the five
 * children in a fixed order. Adding a view means adding a lookup, a field and a constructor
 * argument together.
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

public final class TeamRowBinding implements ViewBinding {
  @NonNull
  public final TableLayout rootView;

  @NonNull
  public final ImageView teamuserimageprofil;

  @NonNull
  public final TextView teamusername;

  @NonNull
  public final TextView teamuserposition;

  @NonNull
  public final TextView teamusertask;

  @NonNull
  public final ImageView writemessage;

  public TeamRowBinding(@NonNull TableLayout rootView, @NonNull ImageView teamuserimageprofil,
      @NonNull TextView teamusername, @NonNull TextView teamuserposition,
      @NonNull TextView teamusertask, @NonNull ImageView writemessage) {
    this.rootView = rootView;
    this.teamuserimageprofil = teamuserimageprofil;
    this.teamusername = teamusername;
    this.teamuserposition = teamuserposition;
    this.teamusertask = teamusertask;
    this.writemessage = writemessage;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the row root, not the parent, is returned and bound. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.team_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // message below names the first absent view. For example, a row lacking teamusername fails
    // with that resource name even if later views are also missing.
    missingId: {
      id = R.id.teamuserimageprofil;
      ImageView teamuserimageprofil = ViewBindings.findChildViewById(rootView, id);
      if (teamuserimageprofil == null) {
        break missingId;
      }

      id = R.id.teamusername;
      TextView teamusername = ViewBindings.findChildViewById(rootView, id);
      if (teamusername == null) {
        break missingId;
      }

      id = R.id.teamuserposition;
      TextView teamuserposition = ViewBindings.findChildViewById(rootView, id);
      if (teamuserposition == null) {
        break missingId;
      }

      id = R.id.teamusertask;
      TextView teamusertask = ViewBindings.findChildViewById(rootView, id);
      if (teamusertask == null) {
        break missingId;
      }

      id = R.id.writemessage;
      ImageView writemessage = ViewBindings.findChildViewById(rootView, id);
      if (writemessage == null) {
        break missingId;
      }

      // The cast is the only type check on the root, and it runs only after all five children are
      // found. A root that is not a TableLayout throws ClassCastException here.
      return new TeamRowBinding((TableLayout) rootView, teamuserimageprofil, teamusername,
          teamuserposition, teamusertask, writemessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
