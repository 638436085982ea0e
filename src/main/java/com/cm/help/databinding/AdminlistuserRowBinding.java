/*
 * Holds typed references to the views of the adminlistuser_row layout, whose root is a
 * TableLayout, so callers can reach its text and image views without repeated id lookups. Both
 * inflate methods build the view tree from the layout resource and pass it to bind. bind looks up
 * every required child, stops at the first one that is absent, and only then calls the
 * constructor. The constructor only stores the views it is given, so an instance returned by bind
 * has every field set. Each inflate call creates a new view tree and a new binding over it.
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

/**
 * Implementing ViewBinding lets other code reach the row's root through getRoot without knowing
 * this concrete class.
 */
public final class AdminlistuserRowBinding implements ViewBinding {
  /**
   * bind casts the view it receives to TableLayout, so the layout's top element must be a
   * TableLayout. Any other type throws ClassCastException, and that only happens after every child
   * lookup has succeeded.
   */
  @NonNull
  public final TableLayout root;

  @NonNull
  public final TextView activstatus;

  @NonNull
  public final ImageView adminStatusImage;

  @NonNull
  public final TextView appcodeversion;

  @NonNull
  public final TextView appversion;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView cmfmemberStatusImage;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView facebookname;

  @NonNull
  public final ImageView message;

  @NonNull
  public final ImageView modStatusImage;

  @NonNull
  public final ImageView openImage;

  @NonNull
  public final TextView since;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView userStatusImage;

  @NonNull
  public final TextView userstatus;

  @NonNull
  public final ImageView vipStatusImage;

  /**
   * Stores each view without checking it. bind is the path that ensures every argument was
   * actually found, so a direct call to this constructor leaves that duty to the caller.
   */
  public AdminlistuserRowBinding(@NonNull TableLayout root, @NonNull TextView activstatus,
      @NonNull ImageView adminStatusImage, @NonNull TextView appcodeversion,
      @NonNull TextView appversion, @NonNull ImageView closeImage,
      @NonNull ImageView cmfmemberStatusImage, @NonNull TextView email,
      @NonNull TextView facebookname, @NonNull ImageView message, @NonNull ImageView modStatusImage,
      @NonNull ImageView openImage, @NonNull TextView since, @NonNull ImageView userImage,
      @NonNull ImageView userStatusImage, @NonNull TextView userstatus,
      @NonNull ImageView vipStatusImage) {
    this.root = root;
    this.activstatus = activstatus;
    this.adminStatusImage = adminStatusImage;
    this.appcodeversion = appcodeversion;
    this.appversion = appversion;
    this.closeImage = closeImage;
    this.cmfmemberStatusImage = cmfmemberStatusImage;
    this.email = email;
    this.facebookname = facebookname;
    this.message = message;
    this.modStatusImage = modStatusImage;
    this.openImage = openImage;
    this.since = since;
    this.userImage = userImage;
    this.userStatusImage = userStatusImage;
    this.userstatus = userstatus;
    this.vipStatusImage = vipStatusImage;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere until the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static AdminlistuserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate and then attaches by hand, so the binding's root
   * is the inflated row rather than the parent. A non-null parent still supplies layout
   * parameters, but attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static AdminlistuserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adminlistuser_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one not found, so when several are
   * absent only the earliest in this order is reported. For example, a layout lacking both email
   * and since fails on email.
   */
  @NonNull
  public static AdminlistuserRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // A break anywhere in this labelled block skips the constructor and falls through to the
    // exception, so only a complete set of lookups reaches the return.
    missingId: {
      id = R.id.activstatus;
      // findChildViewById searches the descendants of rootView but not rootView itself. It returns
      // null instead of throwing when nothing matches, and the check below turns that null into a
      // break.
      TextView activstatus = ViewBindings.findChildViewById(rootView, id);
      if (activstatus == null) {
        break missingId;
      }

      id = R.id.admin_status_image;
      ImageView adminStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (adminStatusImage == null) {
        break missingId;
      }

      id = R.id.appcodeversion;
      TextView appcodeversion = ViewBindings.findChildViewById(rootView, id);
      if (appcodeversion == null) {
        break missingId;
      }

      id = R.id.appversion;
      TextView appversion = ViewBindings.findChildViewById(rootView, id);
      if (appversion == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.cmfmember_status_image;
      ImageView cmfmemberStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (cmfmemberStatusImage == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.facebookname;
      TextView facebookname = ViewBindings.findChildViewById(rootView, id);
      if (facebookname == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mod_status_image;
      ImageView modStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (modStatusImage == null) {
        break missingId;
      }

      id = R.id.open_image;
      ImageView openImage = ViewBindings.findChildViewById(rootView, id);
      if (openImage == null) {
        break missingId;
      }

      id = R.id.since;
      TextView since = ViewBindings.findChildViewById(rootView, id);
      if (since == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_status_image;
      ImageView userStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (userStatusImage == null) {
        break missingId;
      }

      id = R.id.userstatus;
      TextView userstatus = ViewBindings.findChildViewById(rootView, id);
      if (userstatus == null) {
        break missingId;
      }

      id = R.id.vip_status_image;
      ImageView vipStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusImage == null) {
        break missingId;
      }

      return new AdminlistuserRowBinding((TableLayout) rootView, activstatus, adminStatusImage,
          appcodeversion, appversion, closeImage, cmfmemberStatusImage, email, facebookname,
          message, modStatusImage, openImage, since, userImage, userStatusImage, userstatus,
          vipStatusImage);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
