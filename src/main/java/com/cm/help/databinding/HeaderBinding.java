/*
 * Binds the header layout, a LinearLayout root with five image views and two text views. inflate
 * builds the layout and passes its root to bind. bind resolves the seven children by ID in
 * declaration order and throws a NullPointerException naming the first one it cannot find. The
 * returned object only holds references and adds no listeners or state.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView CMFFacebook;

  @NonNull
  public final ImageView CMHilfeFacebook;

  @NonNull
  public final ImageView CMHilfeHomepage;

  @NonNull
  public final ImageView MenuMainActivity;

  @NonNull
  public final ImageView facebookuserimage;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final TextView welcometext;

  /**
   * Plain assignment with no checks; bind is what guarantees that every argument is non-null.
   */
  public HeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView CMFFacebook,
      @NonNull ImageView CMHilfeFacebook, @NonNull ImageView CMHilfeHomepage,
      @NonNull ImageView MenuMainActivity, @NonNull ImageView facebookuserimage,
      @NonNull TextView greeting, @NonNull TextView welcometext) {
    this.rootView = rootView;
    this.CMFFacebook = CMFFacebook;
    this.CMHilfeFacebook = CMHilfeFacebook;
    this.CMHilfeHomepage = CMHilfeHomepage;
    this.MenuMainActivity = MenuMainActivity;
    this.facebookuserimage = facebookuserimage;
    this.greeting = greeting;
    this.welcometext = welcometext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout parameters from, so layout
    // attributes declared on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the LinearLayout itself. Attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failing lookup leaves id at that view's ID and jumps past the return to the throw.
    missingId: {
      id = R.id.CMFFacebook;
      ImageView CMFFacebook = ViewBindings.findChildViewById(rootView, id);
      if (CMFFacebook == null) {
        break missingId;
      }

      id = R.id.CMHilfeFacebook;
      ImageView CMHilfeFacebook = ViewBindings.findChildViewById(rootView, id);
      if (CMHilfeFacebook == null) {
        break missingId;
      }

      id = R.id.CMHilfeHomepage;
      ImageView CMHilfeHomepage = ViewBindings.findChildViewById(rootView, id);
      if (CMHilfeHomepage == null) {
        break missingId;
      }

      id = R.id.MenuMainActivity;
      ImageView MenuMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (MenuMainActivity == null) {
        break missingId;
      }

      id = R.id.facebookuserimage;
      ImageView facebookuserimage = ViewBindings.findChildViewById(rootView, id);
      if (facebookuserimage == null) {
        break missingId;
      }

      id = R.id.greeting;
      TextView greeting = ViewBindings.findChildViewById(rootView, id);
      if (greeting == null) {
        break missingId;
      }

      id = R.id.welcometext;
      TextView welcometext = ViewBindings.findChildViewById(rootView, id);
      if (welcometext == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // LinearLayout therefore fails with ClassCastException rather than with the missing-view
      // message.
      return new HeaderBinding((LinearLayout) rootView, CMFFacebook, CMHilfeFacebook,
          CMHilfeHomepage, MenuMainActivity, facebookuserimage, greeting, welcometext);
    }
    // getResourceName turns the int ID into its full name, for example package:id/greeting when
    // greeting is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
