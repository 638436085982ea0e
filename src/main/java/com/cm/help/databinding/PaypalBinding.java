/*
 * Binds a layout whose root is a DrawerLayout holding two heading text views, a supportchannel
 * button and a toolbar. inflate builds the tree and hands it to bind, which resolves the four
 * children in order. bind either returns an instance with every field set or throws, naming the
 * first absent ID. rootView and drawerLayout always hold the same DrawerLayout object.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;

public final class PaypalBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final TextView headmessage1;

  @NonNull
  public final MaterialButton supportchannel;

  @NonNull
  public final Toolbar toolbar;

  public PaypalBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView headmessage, @NonNull TextView headmessage1,
      @NonNull MaterialButton supportchannel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.headmessage = headmessage;
    this.headmessage1 = headmessage1;
    this.supportchannel = supportchannel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.paypal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The drawer is the root itself, not a child, so it needs no lookup and can never be
      // reported missing. A root that is not a DrawerLayout fails here with ClassCastException
      // before any child is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      id = R.id.headmessage1;
      TextView headmessage1 = ViewBindings.findChildViewById(rootView, id);
      if (headmessage1 == null) {
        break missingId;
      }

      id = R.id.supportchannel;
      MaterialButton supportchannel = ViewBindings.findChildViewById(rootView, id);
      if (supportchannel == null) {
        break missingId;
      }

      // toolbar is looked up last, so it is reported only when headmessage, headmessage1 and
      // supportchannel are all present.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PaypalBinding((DrawerLayout) rootView, drawerLayout, headmessage, headmessage1,
          supportchannel, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
