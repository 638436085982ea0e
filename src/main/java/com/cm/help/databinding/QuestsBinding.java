/*
 * Binds the quests layout, a DrawerLayout root with two header titles, a heading text, two message
 * texts and one ImageView. inflate builds the tree and passes it to bind, which looks up the six
 * children by id in order. bind constructs the holder only after all six are found; otherwise it
 * throws, naming the first missing id.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;

public final class QuestsBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Same object as rootView, cast once in bind and passed to both fields.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView headertitle1;

  @NonNull
  public final TextView headertitle2;

  @NonNull
  public final TextView headmessage;

  @NonNull
  public final ImageView questWinstages;

  @NonNull
  public final TextView textmessage1;

  @NonNull
  public final TextView textmessage2;

  public QuestsBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView headertitle1, @NonNull TextView headertitle2,
      @NonNull TextView headmessage, @NonNull ImageView questWinstages,
      @NonNull TextView textmessage1, @NonNull TextView textmessage2) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.headertitle1 = headertitle1;
    this.headertitle2 = headertitle2;
    this.headmessage = headmessage;
    this.questWinstages = questWinstages;
    this.textmessage1 = textmessage1;
    this.textmessage2 = textmessage2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving the parent only as a layout-params source keeps the root unattached until the
    // explicit addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The cast comes before the lookups, so a wrong root type fails with ClassCastException
      // before any missing-view check runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.headertitle1;
      TextView headertitle1 = ViewBindings.findChildViewById(rootView, id);
      if (headertitle1 == null) {
        break missingId;
      }

      id = R.id.headertitle2;
      TextView headertitle2 = ViewBindings.findChildViewById(rootView, id);
      if (headertitle2 == null) {
        break missingId;
      }

      id = R.id.headmessage;
      TextView headmessage = ViewBindings.findChildViewById(rootView, id);
      if (headmessage == null) {
        break missingId;
      }

      // The resource id uses the underscored name quest_winstages while the field is
      // questWinstages, and the error message reports the resource form.
      id = R.id.quest_winstages;
      ImageView questWinstages = ViewBindings.findChildViewById(rootView, id);
      if (questWinstages == null) {
        break missingId;
      }

      id = R.id.textmessage1;
      TextView textmessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textmessage1 == null) {
        break missingId;
      }

      id = R.id.textmessage2;
      TextView textmessage2 = ViewBindings.findChildViewById(rootView, id);
      if (textmessage2 == null) {
        break missingId;
      }

      return new QuestsBinding((DrawerLayout) rootView, drawerLayout, headertitle1, headertitle2,
          headmessage, questWinstages, textmessage1, textmessage2);
    }
    // id holds the last id assigned before the break; for example, if headmessage is absent the
    // message ends in id/headmessage even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
