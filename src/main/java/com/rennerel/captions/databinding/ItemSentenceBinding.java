/*
 * Binds the item_sentence layout: a LinearLayout root holding the required views with IDs
 * textViewLabel and wordsContainer. inflate builds the tree detached, adds it to a parent if
 * asked, and then calls bind. bind resolves each child in turn and either builds the instance or
 * throws a NullPointerException that names the missing ID.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class ItemSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textViewLabel;

  @NonNull
  public final LinearLayout wordsContainer;

  private ItemSentenceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textViewLabel, @NonNull LinearLayout wordsContainer) {
    this.rootView = rootView;
    this.textViewLabel = textViewLabel;
    this.wordsContainer = wordsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentenceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If textViewLabel is missing, the wordsContainer lookup is never tried and only
      // R.id.textViewLabel is reported.
      id = R.id.textViewLabel;
      AppCompatTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.wordsContainer;
      // wordsContainer is declared as a LinearLayout, so a view with this ID of another class
      // throws ClassCastException at this assignment.
      LinearLayout wordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordsContainer == null) {
        break missingId;
      }

      // The root and wordsContainer are both typed LinearLayout but come from separate sources:
      // one is the view passed in and the other is found by ID; the cast needs the layout root to
      // be a LinearLayout.
      return new ItemSentenceBinding((LinearLayout) rootView, textViewLabel, wordsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
