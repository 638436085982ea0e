/*
 * Holds typed references to the views of the admincrazyclick layout, whose root is a DrawerLayout.
 * inflate builds the view tree and passes its root to bind. bind looks up each required child id
 * in turn and calls the constructor only when all of them are found. The first id that cannot be
 * found ends the lookups and is reported by resource name in a NullPointerException, so a binding
 * that bind returns has no null fields.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.github.iielse.switchbutton.SwitchView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

public final class AdmincrazyclickBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind stores the same object in drawerLayout as well.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final EditText adreward;

  /**
   * Same instance as rootView, because bind casts the root instead of searching for a child with
   * this id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText extratime1;

  @NonNull
  public final EditText extratime2;

  @NonNull
  public final EditText extratime3;

  @NonNull
  public final TextView headmessage;

  /**
   * Looked up as R.id.infotext_1. In the same way, navigationMenu and saveDataButton drop the
   * underscores of navigation_menu and save_data_button.
   */
  @NonNull
  public final TextView infotext1;

  @NonNull
  public final NavigationView navigationMenu;

  @NonNull
  public final EditText pixelbooster;

  @NonNull
  public final EditText pixelboostercosts;

  @NonNull
  public final EditText resumeplaypoints;

  @NonNull
  public final MaterialButton saveDataButton;

  @NonNull
  public final EditText scoredividierepoints;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText speedbooster;

  @NonNull
  public final EditText speedboostercosts;

  @NonNull
  public final SwitchView swtvrewardactivated;

  @NonNull
  public final EditText timer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvrewardactivated;

  public AdmincrazyclickBinding(@NonNull DrawerLayout rootView, @NonNull EditText adreward,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText extratime1,
      @NonNull EditText extratime2, @NonNull EditText extratime3, @NonNull TextView headmessage,
      @NonNull TextView infotext1, @NonNull NavigationView navigationMenu,
      @NonNull EditText pixelbooster, @NonNull EditText pixelboostercosts,
      @NonNull EditText resumeplaypoints, @NonNull MaterialButton saveDataButton,
      @NonNull EditText scoredividierepoints, @NonNull ScrollView scrollView,
      @NonNull EditText speedbooster, @NonNull EditText speedboostercosts,
      @NonNull SwitchView swtvrewardactivated, @NonNull EditText timer, @NonNull Toolbar toolbar,
      @NonNull TextView tvrewardactivated) {
    this.rootView = rootView;
    this.adreward = adreward;
    this.drawerLayout = drawerLayout;
    this.extratime1 = extratime1;
    this.extratime2 = extratime2;
    this.extratime3 = extratime3;
    this.headmessage = headmessage;
    this.infotext1 = infotext1;
    this.navigationMenu = navigationMenu;
    this.pixelbooster = pixelbooster;
    this.pixelboostercosts = pixelboostercosts;
    this.resumeplaypoints = resumeplaypoints;
    this.saveDataButton = saveDataButton;
    this.scoredividierepoints = scoredividierepoints;
    this.scrollView = scrollView;
    this.speedbooster = speedbooster;
    this.speedboostercosts = speedboostercosts;
    this.swtvrewardactivated = swtvrewardactivated;
    this.timer = timer;
    this.toolbar = toolbar;
    this.tvrewardactivated = tvrewardactivated;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static AdmincrazyclickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards. parent
   * still lets the inflater build matching layout parameters. If attachToParent is true and parent
   * is null, addView throws a NullPointerException.
   */
  @NonNull
  public static AdmincrazyclickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admincrazyclick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmincrazyclickBinding bind(@NonNull View rootView) {
    // Always set to the id about to be looked up. After a break out of the labeled block it
    // therefore names the view that was missing.
    int id;
    // Each null lookup breaks out of this block to the error path. Control reaches the return only
    // when all nineteen child lookups succeed.
    missingId: {
      id = R.id.adreward;
      // Searches below rootView. The result is cast to the declared type, so a view of another
      // class under this id throws ClassCastException instead of taking the missing-id path.
      EditText adreward = ViewBindings.findChildViewById(rootView, id);
      if (adreward == null) {
        break missingId;
      }

      // The root is the drawer itself. A root of any other class throws ClassCastException here,
      // after adreward has already been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.extratime1;
      EditText extratime1 = ViewBindings.findChildViewById(rootView, id);
      if (extratime1 == null) {
        break missingId;
      }

      id = R.id.extratime2;
      EditText extratime2 = ViewBindings.findChildViewById(rootView, id);
      if (extratime2 == null) {
        break missingId;
      }

      id = R.id.extratime3;
      EditText extratime3 = ViewBindings.findChildViewById(rootView, id);
      if (extratime3 == null) {
        break missingId;
      }

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      // The id has an underscore that the field name leaves out.
      id = R.id.infotext_1;
      TextView infotext1 = ViewBindings.findChildViewById(rootView, id);
      if (infotext1 == null) {
        break missingId;
      }

      id = R.id.navigation_menu;
      NavigationView navigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenu == null) {
        break missingId;
      }

      id = R.id.pixelbooster;
      EditText pixelbooster = ViewBindings.findChildViewById(rootView, id);
      if (pixelbooster == null) {
        break missingId;
      }

      id = R.id.pixelboostercosts;
      EditText pixelboostercosts = ViewBindings.findChildViewById(rootView, id);
      if (pixelboostercosts == null) {
        break missingId;
      }

      id = R.id.resumeplaypoints;
      EditText resumeplaypoints = ViewBindings.findChildViewById(rootView, id);
      if (resumeplaypoints == null) {
        break missingId;
      }

      id = R.id.save_data_button;
      MaterialButton saveDataButton = ViewBindings.findChildViewById(rootView, id);
      if (saveDataButton == null) {
        break missingId;
      }

      id = R.id.scoredividierepoints;
      EditText scoredividierepoints = ViewBindings.findChildViewById(rootView, id);
      if (scoredividierepoints == null) {
        break missingId;
      }

      // This child has its own scrollView id. The listeners above take a ScrollView for their
      // scroll runnables, but this binding does not connect the two.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.speedbooster;
      EditText speedbooster = ViewBindings.findChildViewById(rootView, id);
      if (speedbooster == null) {
        break missingId;
      }

      id = R.id.speedboostercosts;
      EditText speedboostercosts = ViewBindings.findChildViewById(rootView, id);
      if (speedboostercosts == null) {
        break missingId;
      }

      id = R.id.swtvrewardactivated;
      SwitchView swtvrewardactivated = ViewBindings.findChildViewById(rootView, id);
      if (swtvrewardactivated == null) {
        break missingId;
      }

      id = R.id.timer;
      EditText timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvrewardactivated;
      TextView tvrewardactivated = ViewBindings.findChildViewById(rootView, id);
      if (tvrewardactivated == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, and the same object is also
      // passed as drawerLayout.
      return new AdmincrazyclickBinding((DrawerLayout) rootView, adreward, drawerLayout, extratime1,
          extratime2, extratime3, headmessage, infotext1, navigationMenu, pixelbooster,
          pixelboostercosts, resumeplaypoints, saveDataButton, scoredividierepoints, scrollView,
          speedbooster, speedboostercosts, swtvrewardactivated, timer, toolbar, tvrewardactivated);
    }
    // Example: if pixelbooster were absent, the lookups for adreward through navigationMenu
    // succeed. id is then set to R.id.pixelbooster, the null result breaks out, and
    // getResourceName gives a name of the form package:id/pixelbooster for the message. Only the
    // first missing view is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
