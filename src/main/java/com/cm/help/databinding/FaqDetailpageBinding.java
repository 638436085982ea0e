/*
 * Binds the faq_detailpage layout: a ScrollView root holding a question TextView, an answer
 * TextView and a MaterialButton. inflate creates the layout and calls bind. bind finds the three
 * children by id and casts the root, throwing with the first missing id if a child cannot be
 * found.
 */
package com.cm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cm.help.R;
import com.google.android.material.button.MaterialButton;

public final class FaqDetailpageBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView faqanswer;

  @NonNull
  public final TextView faqquestion;

  /**
   * Stores the views unchecked. The two TextViews share a type, so passing answer and question in
   * the wrong order compiles but puts text in the wrong place.
   */
  public FaqDetailpageBinding(@NonNull ScrollView rootView, @NonNull MaterialButton button,
      @NonNull TextView faqanswer, @NonNull TextView faqquestion) {
    this.rootView = rootView;
    this.button = button;
    this.faqanswer = faqanswer;
    this.faqquestion = faqquestion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqDetailpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqDetailpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the ScrollView root. Manual attachment
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.faq_detailpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqDetailpageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error with its resource name.
    int id;
    // Checks are made in the order button, faqanswer, faqquestion. If faqanswer and faqquestion
    // are both absent, the message names faqanswer.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.faqanswer;
      TextView faqanswer = ViewBindings.findChildViewById(rootView, id);
      if (faqanswer == null) {
        break missingId;
      }

      id = R.id.faqquestion;
      TextView faqquestion = ViewBindings.findChildViewById(rootView, id);
      if (faqquestion == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all three children are found. A root of another type
      // therefore fails here with ClassCastException, not with the missing-view error.
      return new FaqDetailpageBinding((ScrollView) rootView, button, faqanswer, faqquestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
