/*
 * Binds one tips row rooted at a ConstraintLayout, holding a content container, a headline, a
 * question text and image, a button and a TemplateView. inflate creates the views and bind fetches
 * the six children by id in a fixed order. bind constructs the binding only when all six are
 * present and otherwise throws with the first missing id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class TippsRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final TemplateView nativeTemplateView;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView questionimage;

  @NonNull
  public final AppCompatButton tipsbutton;

  /**
   * Parameters are not in field order: the root is the fifth argument and content the sixth.
   * Swapping them would compile silently because both are ConstraintLayout.
   */
  public TippsRowBinding(@NonNull ImageView questionimage, @NonNull LinearLayout headline,
      @NonNull TextView question, @NonNull AppCompatButton tipsbutton,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull TemplateView nativeTemplateView) {
    this.rootView = rootView;
    this.content = content;
    this.headline = headline;
    this.nativeTemplateView = nativeTemplateView;
    this.question = question;
    this.questionimage = questionimage;
    this.tipsbutton = tipsbutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TippsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TippsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind always receives the row root. When attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tipps_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TippsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is a child with its own id and is distinct from the root held in rootView. The
      // lookup searches the root's descendants, not the root itself.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.nativeTemplateView;
      TemplateView nativeTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplateView == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionimage;
      ImageView questionimage = ViewBindings.findChildViewById(rootView, id);
      if (questionimage == null) {
        break missingId;
      }

      id = R.id.tipsbutton;
      AppCompatButton tipsbutton = ViewBindings.findChildViewById(rootView, id);
      if (tipsbutton == null) {
        break missingId;
      }

      // The root is cast only at this point, after all six lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new TippsRowBinding(questionimage, headline, question, tipsbutton,
          (ConstraintLayout) rootView, content, nativeTemplateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
