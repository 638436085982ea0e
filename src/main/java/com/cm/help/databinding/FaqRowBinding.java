/*
 * Binds the faq_row layout: a ConstraintLayout root holding an inner ConstraintLayout, a heading
 * LinearLayout, a question TextView and image, an AppCompatButton and a TemplateView. inflate
 * creates the layout and calls bind. bind resolves the six children by id in order and throws,
 * naming the first one missing. The root is cast only once every child has been found.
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

public final class FaqRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This view is looked up by id among the root's descendants, so it is a different view from
   * rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatButton faqbutton;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final TemplateView nativeTemplateView;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView questionimage;

  /**
   * Parameters run questionimage, headline, question, faqbutton, rootView, content,
   * nativeTemplateView, which is not the field order. bind follows this order, and swapping
   * rootView and content, both ConstraintLayouts, would compile.
   */
  public FaqRowBinding(@NonNull ImageView questionimage, @NonNull LinearLayout headline,
      @NonNull TextView question, @NonNull AppCompatButton faqbutton,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull TemplateView nativeTemplateView) {
    this.rootView = rootView;
    this.content = content;
    this.faqbutton = faqbutton;
    this.headline = headline;
    this.nativeTemplateView = nativeTemplateView;
    this.question = question;
    this.questionimage = questionimage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params while the inflated row itself is returned. Adding the row by
    // hand when attachToParent is true requires a non-null parent.
    View root = inflater.inflate(R.layout.faq_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error with its resource name.
    int id;
    // Lookups run content, faqbutton, headline, nativeTemplateView, question, questionimage. With
    // nativeTemplateView and question both missing, only nativeTemplateView is reported.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.faqbutton;
      AppCompatButton faqbutton = ViewBindings.findChildViewById(rootView, id);
      if (faqbutton == null) {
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

      // The ConstraintLayout cast happens last, so a root of another type fails with
      // ClassCastException only after every child has been found.
      return new FaqRowBinding(questionimage, headline, question, faqbutton,
          (ConstraintLayout) rootView, content, nativeTemplateView);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
