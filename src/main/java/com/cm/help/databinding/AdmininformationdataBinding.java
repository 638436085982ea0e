/*
 * Binds the admininformationdata layout: it inflates or wraps a DrawerLayout hierarchy and keeps
 * typed references to its text fields, preview text and card, buttons, switches with their labels,
 * scroll view and toolbar. The inflate overloads build the view tree and pass its root to bind.
 * bind checks each required ID in turn and calls the constructor only when every one of them is
 * found. If any view is absent, no binding is built, and the resulting exception names the first
 * missing resource. The root plays two roles, as getRoot's value and as the drawerLayout field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.github.iielse.switchbutton.SwitchView;
import com.google.android.material.button.MaterialButton;

/**
 * Immutable after construction: each field is final and set only in the constructor, so to pick up
 * a changed layout a caller must call bind again.
 */
public final class AdmininformationdataBinding implements ViewBinding {
  /**
   * The object returned by getRoot; bind passes the same cast root that it also stores in
   * drawerLayout.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final EditText adminNewsText;

  @NonNull
  public final EditText adminWebviewUrlDe;

  @NonNull
  public final EditText adminWebviewUrlEn;

  @NonNull
  public final CardView cardview;

  /**
   * Filled from the root view itself rather than by an ID lookup, so it can never name a missing
   * ID.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final TextView infotext1;

  @NonNull
  public final TextView preview;

  @NonNull
  public final MaterialButton previewSettingsDataButton;

  @NonNull
  public final MaterialButton previewSettingsDataClosebutton;

  @NonNull
  public final MaterialButton saveSettingsDataButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView switchmessageviewappstarttext;

  @NonNull
  public final TextView switchmessageviewexterntext;

  @NonNull
  public final TextView switchmessageviewtext;

  @NonNull
  public final SwitchView switchviewexternsettings;

  @NonNull
  public final SwitchView switchviewsappstartsettings;

  @NonNull
  public final SwitchView switchviewsettings;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes arguments in the same order as the fields; it checks nothing itself and relies on bind
   * having found each view first.
   */
  public AdmininformationdataBinding(@NonNull DrawerLayout rootView,
      @NonNull EditText adminNewsText, @NonNull EditText adminWebviewUrlDe,
      @NonNull EditText adminWebviewUrlEn, @NonNull CardView cardview,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView headmessage,
      @NonNull TextView infotext1, @NonNull TextView preview,
      @NonNull MaterialButton previewSettingsDataButton,
      @NonNull MaterialButton previewSettingsDataClosebutton,
      @NonNull MaterialButton saveSettingsDataButton, @NonNull ScrollView scrollView,
      @NonNull TextView switchmessageviewappstarttext,
      @NonNull TextView switchmessageviewexterntext, @NonNull TextView switchmessageviewtext,
      @NonNull SwitchView switchviewexternsettings,
      @NonNull SwitchView switchviewsappstartsettings, @NonNull SwitchView switchviewsettings,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adminNewsText = adminNewsText;
    this.adminWebviewUrlDe = adminWebviewUrlDe;
    this.adminWebviewUrlEn = adminWebviewUrlEn;
    this.cardview = cardview;
    this.drawerLayout = drawerLayout;
    this.headmessage = headmessage;
    this.infotext1 = infotext1;
    this.preview = preview;
    this.previewSettingsDataButton = previewSettingsDataButton;
    this.previewSettingsDataClosebutton = previewSettingsDataClosebutton;
    this.saveSettingsDataButton = saveSettingsDataButton;
    this.scrollView = scrollView;
    this.switchmessageviewappstarttext = switchmessageviewappstarttext;
    this.switchmessageviewexterntext = switchmessageviewexterntext;
    this.switchmessageviewtext = switchmessageviewtext;
    this.switchviewexternsettings = switchviewexternsettings;
    this.switchviewsappstartsettings = switchviewsappstartsettings;
    this.switchviewsettings = switchviewsettings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmininformationdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmininformationdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: parent supplies only layout params, and the attach
    // step below is separate, so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.admininformationdata, parent, false);
    // With attachToParent true, parent may not be null; a null parent would fail at addView before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmininformationdataBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds exactly the ID that returned null.
    int id;
    // A labeled block that works as an early exit: any null lookup jumps past the return to the
    // error path. Lookups run in field order, so if both cardview and preview are missing, only
    // cardview is reported.
    missingId: {
      id = R.id.admin_news_text;
      EditText adminNewsText = ViewBindings.findChildViewById(rootView, id);
      if (adminNewsText == null) {
        break missingId;
      }

      id = R.id.admin_webview_url_de;
      EditText adminWebviewUrlDe = ViewBindings.findChildViewById(rootView, id);
      if (adminWebviewUrlDe == null) {
        break missingId;
      }

      id = R.id.admin_webview_url_en;
      EditText adminWebviewUrlEn = ViewBindings.findChildViewById(rootView, id);
      if (adminWebviewUrlEn == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // A cast, not a lookup: if the layout's root is not a DrawerLayout, this throws
      // ClassCastException rather than the missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      id = R.id.infotext_1;
      TextView infotext1 = ViewBindings.findChildViewById(rootView, id);
      if (infotext1 == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.preview_settings_data_button;
      MaterialButton previewSettingsDataButton = ViewBindings.findChildViewById(rootView, id);
      if (previewSettingsDataButton == null) {
        break missingId;
      }

      id = R.id.preview_settings_data_closebutton;
      MaterialButton previewSettingsDataClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (previewSettingsDataClosebutton == null) {
        break missingId;
      }

      id = R.id.save_settings_data_button;
      MaterialButton saveSettingsDataButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSettingsDataButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchmessageviewappstarttext;
      TextView switchmessageviewappstarttext = ViewBindings.findChildViewById(rootView, id);
      if (switchmessageviewappstarttext == null) {
        break missingId;
      }

      id = R.id.switchmessageviewexterntext;
      TextView switchmessageviewexterntext = ViewBindings.findChildViewById(rootView, id);
      if (switchmessageviewexterntext == null) {
        break missingId;
      }

      id = R.id.switchmessageviewtext;
      TextView switchmessageviewtext = ViewBindings.findChildViewById(rootView, id);
      if (switchmessageviewtext == null) {
        break missingId;
      }

      id = R.id.switchviewexternsettings;
      SwitchView switchviewexternsettings = ViewBindings.findChildViewById(rootView, id);
      if (switchviewexternsettings == null) {
        break missingId;
      }

      id = R.id.switchviewsappstartsettings;
      SwitchView switchviewsappstartsettings = ViewBindings.findChildViewById(rootView, id);
      if (switchviewsappstartsettings == null) {
        break missingId;
      }

      id = R.id.switchviewsettings;
      SwitchView switchviewsettings = ViewBindings.findChildViewById(rootView, id);
      if (switchviewsettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every local here is known to be non-null, because each one passed its check above; the
      // first argument is the same root as drawerLayout.
      return new AdmininformationdataBinding((DrawerLayout) rootView, adminNewsText,
          adminWebviewUrlDe, adminWebviewUrlEn, cardview, drawerLayout, headmessage, infotext1,
          preview, previewSettingsDataButton, previewSettingsDataClosebutton,
          saveSettingsDataButton, scrollView, switchmessageviewappstarttext,
          switchmessageviewexterntext, switchmessageviewtext, switchviewexternsettings,
          switchviewsappstartsettings, switchviewsettings, toolbar);
    }
    // Only a failed lookup reaches this point; the numeric ID is converted to its resource name so
    // that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
