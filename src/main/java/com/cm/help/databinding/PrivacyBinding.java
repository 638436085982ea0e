/*
 * Binds a layout whose root is a NestedScrollView holding a disclaimer card, four buttons, three
 * text views, a launcher image, a header view and a checkbox. inflate creates the view tree and
 * passes it to bind, which resolves all eleven children in declaration order. Snake-case layout
 * IDs such as disclaimer_close are stored in camel-case fields such as disclaimerClose. bind
 * either returns an instance with every field non-null or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;

public final class PrivacyBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardView cardviewDisclaimer;

  @NonNull
  public final MaterialButton contact;

  @NonNull
  public final MaterialButton disclaimer;

  @NonNull
  public final MaterialButton disclaimerClose;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextView facebookHead4;

  @NonNull
  public final TextView facebookText2;

  @NonNull
  public final MaterialButton fbloginimage;

  @NonNull
  public final ImageView icLauncher;

  @NonNull
  public final View loginTopheader;

  @NonNull
  public final CheckBox simpleCheckBox1;

  /**
   * Direct construction skips the lookups, so the non-null contract on each argument rests on the
   * caller.
   */
  public PrivacyBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardviewDisclaimer, @NonNull MaterialButton contact,
      @NonNull MaterialButton disclaimer, @NonNull MaterialButton disclaimerClose,
      @NonNull TextView disclaimerText, @NonNull TextView facebookHead4,
      @NonNull TextView facebookText2, @NonNull MaterialButton fbloginimage,
      @NonNull ImageView icLauncher, @NonNull View loginTopheader,
      @NonNull CheckBox simpleCheckBox1) {
    this.rootView = rootView;
    this.cardviewDisclaimer = cardviewDisclaimer;
    this.contact = contact;
    this.disclaimer = disclaimer;
    this.disclaimerClose = disclaimerClose;
    this.disclaimerText = disclaimerText;
    this.facebookHead4 = facebookHead4;
    this.facebookText2 = facebookText2;
    this.fbloginimage = fbloginimage;
    this.icLauncher = icLauncher;
    this.loginTopheader = loginTopheader;
    this.simpleCheckBox1 = simpleCheckBox1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater only for layout params, with attach set to false. Adding the
    // root to the parent happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, skipping every later
    // lookup and the return. id keeps the value set just before the failed call.
    missingId: {
      id = R.id.cardview_disclaimer;
      CardView cardviewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (cardviewDisclaimer == null) {
        break missingId;
      }

      id = R.id.contact;
      MaterialButton contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      MaterialButton disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.disclaimer_close;
      MaterialButton disclaimerClose = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerClose == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.facebook_head_4;
      TextView facebookHead4 = ViewBindings.findChildViewById(rootView, id);
      if (facebookHead4 == null) {
        break missingId;
      }

      id = R.id.facebook_text_2;
      TextView facebookText2 = ViewBindings.findChildViewById(rootView, id);
      if (facebookText2 == null) {
        break missingId;
      }

      id = R.id.fbloginimage;
      MaterialButton fbloginimage = ViewBindings.findChildViewById(rootView, id);
      if (fbloginimage == null) {
        break missingId;
      }

      id = R.id.ic_launcher;
      ImageView icLauncher = ViewBindings.findChildViewById(rootView, id);
      if (icLauncher == null) {
        break missingId;
      }

      // For the typed lookups above, a view with the right ID but a different class raises
      // ClassCastException at assignment. Requesting a plain View here removes that case, so this
      // lookup fails only when the ID is absent.
      id = R.id.login_topheader;
      View loginTopheader = ViewBindings.findChildViewById(rootView, id);
      if (loginTopheader == null) {
        break missingId;
      }

      id = R.id.simpleCheckBox1;
      CheckBox simpleCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (simpleCheckBox1 == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only after all eleven children are found, so a root of
      // another type surfaces as ClassCastException rather than as a missing-view error.
      return new PrivacyBinding((NestedScrollView) rootView, cardviewDisclaimer, contact,
          disclaimer, disclaimerClose, disclaimerText, facebookHead4, facebookText2, fbloginimage,
          icLauncher, loginTopheader, simpleCheckBox1);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message. For
    // example, a layout without the checkbox yields the name of simpleCheckBox1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
