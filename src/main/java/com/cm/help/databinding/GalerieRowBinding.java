/*
 * Binds the galerie_row layout, whose root is a TableLayout holding two text views, six image
 * views and a plain View. inflate creates the layout and calls bind. bind looks up each child by
 * ID in a fixed order and stops at the first one missing, throwing a NullPointerException that
 * names it. Unlike the DrawerLayout bindings, the root is not exposed again as a second field.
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

public final class GalerieRowBinding implements ViewBinding {
  @NonNull
  public final TableLayout rootView;

  @NonNull
  public final TextView galeriedescription;

  @NonNull
  public final ImageView galerieimage;

  @NonNull
  public final ImageView galerielink;

  @NonNull
  public final TextView galeriename;

  @NonNull
  public final ImageView shareViaFbmessanger;

  @NonNull
  public final ImageView shareViaInstagram;

  @NonNull
  public final ImageView shareViaTelegram;

  @NonNull
  public final ImageView shareViaWhatsapp;

  /**
   * Declared as a plain View, so bind accepts a view of any type under this ID.
   */
  @NonNull
  public final View viewxml;

  /**
   * Nothing is validated here, because the NonNull annotations are only checked by tools. A
   * binding with null fields can therefore come only from calling this constructor directly.
   */
  public GalerieRowBinding(@NonNull TableLayout rootView, @NonNull TextView galeriedescription,
      @NonNull ImageView galerieimage, @NonNull ImageView galerielink,
      @NonNull TextView galeriename, @NonNull ImageView shareViaFbmessanger,
      @NonNull ImageView shareViaInstagram, @NonNull ImageView shareViaTelegram,
      @NonNull ImageView shareViaWhatsapp, @NonNull View viewxml) {
    this.rootView = rootView;
    this.galeriedescription = galeriedescription;
    this.galerieimage = galerieimage;
    this.galerielink = galerielink;
    this.galeriename = galeriename;
    this.shareViaFbmessanger = shareViaFbmessanger;
    this.shareViaInstagram = shareViaInstagram;
    this.shareViaTelegram = shareViaTelegram;
    this.shareViaWhatsapp = shareViaWhatsapp;
    this.viewxml = viewxml;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalerieRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalerieRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this step, so the inflater returns the row's own root while parent
    // still supplies layout parameters. When attachToParent is true the root is added by hand, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.galerie_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalerieRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed, and the lookups
    // after it do not run.
    missingId: {
      id = R.id.galeriedescription;
      TextView galeriedescription = ViewBindings.findChildViewById(rootView, id);
      if (galeriedescription == null) {
        break missingId;
      }

      id = R.id.galerieimage;
      ImageView galerieimage = ViewBindings.findChildViewById(rootView, id);
      if (galerieimage == null) {
        break missingId;
      }

      id = R.id.galerielink;
      ImageView galerielink = ViewBindings.findChildViewById(rootView, id);
      if (galerielink == null) {
        break missingId;
      }

      id = R.id.galeriename;
      TextView galeriename = ViewBindings.findChildViewById(rootView, id);
      if (galeriename == null) {
        break missingId;
      }

      id = R.id.share_via_fbmessanger;
      ImageView shareViaFbmessanger = ViewBindings.findChildViewById(rootView, id);
      if (shareViaFbmessanger == null) {
        break missingId;
      }

      id = R.id.share_via_instagram;
      ImageView shareViaInstagram = ViewBindings.findChildViewById(rootView, id);
      if (shareViaInstagram == null) {
        break missingId;
      }

      id = R.id.share_via_telegram;
      ImageView shareViaTelegram = ViewBindings.findChildViewById(rootView, id);
      if (shareViaTelegram == null) {
        break missingId;
      }

      id = R.id.share_via_whatsapp;
      ImageView shareViaWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (shareViaWhatsapp == null) {
        break missingId;
      }

      id = R.id.viewxml;
      View viewxml = ViewBindings.findChildViewById(rootView, id);
      if (viewxml == null) {
        break missingId;
      }

      // The cast assumes the layout root is a TableLayout. Any other root type throws
      // ClassCastException here, and only after all nine lookups have passed.
      return new GalerieRowBinding((TableLayout) rootView, galeriedescription, galerieimage,
          galerielink, galeriename, shareViaFbmessanger, shareViaInstagram, shareViaTelegram,
          shareViaWhatsapp, viewxml);
    }
    // Example: if viewxml alone is missing, the eight earlier lookups pass, id is R.id.viewxml,
    // and the message ends with its full name in the form package:id/viewxml.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
