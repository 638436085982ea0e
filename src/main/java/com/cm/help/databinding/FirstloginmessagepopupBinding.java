/*
 * Binds the firstloginmessagepopup layout: a ScrollView root with a MaterialButton and two message
 * TextViews. inflate creates the layout and calls bind. bind resolves the children by id in the
 * order button, message, message1, and throws with the first missing id before it casts the root.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;

public final class FirstloginmessagepopupBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView message1;

  /**
   * Assigns the views unchecked. message and message1 share a type, so reversing them compiles but
   * swaps which text goes where.
   */
  public FirstloginmessagepopupBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton button, @NonNull TextView message, @NonNull TextView message1) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
    this.message1 = message1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstloginmessagepopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstloginmessagepopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params. The root is attached by hand afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.firstloginmessagepopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstloginmessagepopupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error with its resource name.
    int id;
    // If message and message1 are both missing, id still holds R.id.message at the break, so only
    // that id is reported.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      // The ScrollView cast happens after all three lookups succeed, so a root of any other type
      // throws ClassCastException here.
      return new FirstloginmessagepopupBinding((ScrollView) rootView, button, message, message1);
    }
    // Uses the full resource name of the last id tried in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
