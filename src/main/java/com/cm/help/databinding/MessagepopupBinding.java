/*
 * Binds the messagepopup layout, whose root is a ScrollView containing two MaterialButtons, three
 * TextViews and one EditText. The inflate methods create the tree and pass it to bind, which finds
 * the six children by ID in a fixed order. bind returns the binding only when all six are present,
 * and otherwise throws NullPointerException naming the first absent ID.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;

public final class MessagepopupBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ScrollView; getRoot returns it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView facebookname;

  @NonNull
  public final TextView infotext;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView pushid;

  @NonNull
  public final MaterialButton save;

  public MessagepopupBinding(@NonNull ScrollView rootView, @NonNull MaterialButton button,
      @NonNull TextView facebookname, @NonNull TextView infotext, @NonNull EditText message,
      @NonNull TextView pushid, @NonNull MaterialButton save) {
    this.rootView = rootView;
    this.button = button;
    this.facebookname = facebookname;
    this.infotext = infotext;
    this.message = message;
    this.pushid = pushid;
    this.save = save;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagepopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagepopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params, and false so that it returns
    // the popup root. Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.messagepopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagepopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, and a failed search breaks out of the
    // block. The line after the block then reports exactly that ID.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.facebookname;
      TextView facebookname = ViewBindings.findChildViewById(rootView, id);
      if (facebookname == null) {
        break missingId;
      }

      id = R.id.infotext;
      TextView infotext = ViewBindings.findChildViewById(rootView, id);
      if (infotext == null) {
        break missingId;
      }

      id = R.id.message;
      // The view with the message ID must be an EditText, or a subclass of it, for this assignment
      // to succeed.
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pushid;
      TextView pushid = ViewBindings.findChildViewById(rootView, id);
      if (pushid == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ScrollView fails the
      // cast.
      return new MessagepopupBinding((ScrollView) rootView, button, facebookname, infotext, message,
          pushid, save);
    }
    // Reached only by a break; the resource name of the last assigned id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
