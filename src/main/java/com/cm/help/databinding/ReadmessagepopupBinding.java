/*
 * Binds the read-message popup layout, whose root is a ScrollView holding a button, two images,
 * two text views and a CardView, usertext. inflate creates the tree from R.layout.readmessagepopup
 * and passes it to bind. bind resolves the six children by id in a fixed order and returns the
 * holder only when each is present; otherwise it throws a NullPointerException naming the first
 * absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;

public final class ReadmessagepopupBinding implements ViewBinding {
  /**
   * Unlike the DrawerLayout-based bindings, this root is a ScrollView and no second field refers
   * to it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView facebookuserimage;

  @NonNull
  public final TextView mainUsertext;

  @NonNull
  public final TextView message;

  @NonNull
  public final CardView usertext;

  @NonNull
  public final ImageView usertextButton;

  public ReadmessagepopupBinding(@NonNull ScrollView rootView, @NonNull MaterialButton button,
      @NonNull ImageView facebookuserimage, @NonNull TextView mainUsertext,
      @NonNull TextView message, @NonNull CardView usertext, @NonNull ImageView usertextButton) {
    this.rootView = rootView;
    this.button = button;
    this.facebookuserimage = facebookuserimage;
    this.mainUsertext = mainUsertext;
    this.message = message;
    this.usertext = usertext;
    this.usertextButton = usertextButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadmessagepopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadmessagepopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the addView step, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.readmessagepopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadmessagepopupBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // No root cast happens before the lookups here; the ScrollView cast comes only at
    // construction, so a wrong root type surfaces after all children are found.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.facebookuserimage;
      ImageView facebookuserimage = ViewBindings.findChildViewById(rootView, id);
      if (facebookuserimage == null) {
        break missingId;
      }

      // Resource names use underscores (main_usertext, usertext_button) while the fields are camel
      // case, and error messages show the resource form.
      id = R.id.main_usertext;
      TextView mainUsertext = ViewBindings.findChildViewById(rootView, id);
      if (mainUsertext == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.usertext;
      CardView usertext = ViewBindings.findChildViewById(rootView, id);
      if (usertext == null) {
        break missingId;
      }

      id = R.id.usertext_button;
      ImageView usertextButton = ViewBindings.findChildViewById(rootView, id);
      if (usertextButton == null) {
        break missingId;
      }

      return new ReadmessagepopupBinding((ScrollView) rootView, button, facebookuserimage,
          mainUsertext, message, usertext, usertextButton);
    }
    // For example, if only usertext_button is absent, id still holds R.id.usertext_button and the
    // message ends in id/usertext_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
