/*
 * Holds typed references to the views of the admineventsdata layout, whose root is a DrawerLayout.
 * inflate creates the views and hands the root to bind. bind resolves each required child id and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.google.android.material.navigation.NavigationView;

public final class AdmineventsdataBinding implements ViewBinding {
  /**
   * Root view and the object getRoot returns. drawerLayout refers to this same instance.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final CardView cardviewinfo;

  @NonNull
  public final ImageView clockstart;

  @NonNull
  public final ImageView datestart;

  /**
   * Set by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText enddate;

  @NonNull
  public final EditText endtime;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final TextView infotext1;

  @NonNull
  public final TextView infotext2;

  @NonNull
  public final NavigationView navigationMenu;

  @NonNull
  public final MaterialButton saveDataButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchView switcheventtimer;

  @NonNull
  public final TextView switcheventtimertext;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the fields in parameter order without checks. Keep the order of the arguments at the
   * call in bind matched to this list when a view is added.
   */
  public AdmineventsdataBinding(@NonNull DrawerLayout rootView, @NonNull CardView cardviewinfo,
      @NonNull ImageView clockstart, @NonNull ImageView datestart,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText enddate, @NonNull EditText endtime,
      @NonNull TextView headmessage, @NonNull TextView infotext1, @NonNull TextView infotext2,
      @NonNull NavigationView navigationMenu, @NonNull MaterialButton saveDataButton,
      @NonNull ScrollView scrollView, @NonNull SwitchView switcheventtimer,
      @NonNull TextView switcheventtimertext, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardviewinfo = cardviewinfo;
    this.clockstart = clockstart;
    this.datestart = datestart;
    this.drawerLayout = drawerLayout;
    this.enddate = enddate;
    this.endtime = endtime;
    this.headmessage = headmessage;
    this.infotext1 = infotext1;
    this.infotext2 = infotext2;
    this.navigationMenu = navigationMenu;
    this.saveDataButton = saveDataButton;
    this.scrollView = scrollView;
    this.switcheventtimer = switcheventtimer;
    this.switcheventtimertext = switcheventtimertext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static AdmineventsdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root afterwards only on request. A null parent with
   * attachToParent true fails at addView with a NullPointerException.
   */
  @NonNull
  public static AdmineventsdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admineventsdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmineventsdataBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the error path can name it after a break.
    int id;
    // Any null lookup leaves this block. Falling through to the return needs all fourteen child
    // lookups to succeed.
    missingId: {
      id = R.id.cardviewinfo;
      // Searches below rootView and casts to CardView. A view of another type under this id throws
      // ClassCastException rather than the missing-id error.
      CardView cardviewinfo = ViewBindings.findChildViewById(rootView, id);
      if (cardviewinfo == null) {
        break missingId;
      }

      id = R.id.clockstart;
      ImageView clockstart = ViewBindings.findChildViewById(rootView, id);
      if (clockstart == null) {
        break missingId;
      }

      id = R.id.datestart;
      ImageView datestart = ViewBindings.findChildViewById(rootView, id);
      if (datestart == null) {
        break missingId;
      }

      // Cast after the first three lookups. A root that is not a DrawerLayout fails here with
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.enddate;
      EditText enddate = ViewBindings.findChildViewById(rootView, id);
      if (enddate == null) {
        break missingId;
      }

      id = R.id.endtime;
      EditText endtime = ViewBindings.findChildViewById(rootView, id);
      if (endtime == null) {
        break missingId;
      }

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      // Field names infotext1 and infotext2 come from the ids infotext_1 and infotext_2.
      id = R.id.infotext_1;
      TextView infotext1 = ViewBindings.findChildViewById(rootView, id);
      if (infotext1 == null) {
        break missingId;
      }

      id = R.id.infotext_2;
      TextView infotext2 = ViewBindings.findChildViewById(rootView, id);
      if (infotext2 == null) {
        break missingId;
      }

      id = R.id.navigation_menu;
      NavigationView navigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenu == null) {
        break missingId;
      }

      id = R.id.save_data_button;
      MaterialButton saveDataButton = ViewBindings.findChildViewById(rootView, id);
      if (saveDataButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The switch and its text are two separate ids, and both must be present.
      id = R.id.switcheventtimer;
      SwitchView switcheventtimer = ViewBindings.findChildViewById(rootView, id);
      if (switcheventtimer == null) {
        break missingId;
      }

      id = R.id.switcheventtimertext;
      TextView switcheventtimertext = ViewBindings.findChildViewById(rootView, id);
      if (switcheventtimertext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only if no lookup broke out. The root is passed twice, as rootView and as
      // drawerLayout.
      return new AdmineventsdataBinding((DrawerLayout) rootView, cardviewinfo, clockstart,
          datestart, drawerLayout, enddate, endtime, headmessage, infotext1, infotext2,
          navigationMenu, saveDataButton, scrollView, switcheventtimer, switcheventtimertext,
          toolbar);
    }
    // Example: with endtime missing, the lookups for cardviewinfo, clockstart and datestart
    // succeed, the root is cast, and enddate is found. id then becomes R.id.endtime, the null
    // result breaks out, and the message ends with a name of the form package:id/endtime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
