/*
 * Binds one row of the select_language_items layout, a language text view and a line view under a
 * ConstraintLayout root. inflate builds the row and passes it to bind, which requires both
 * children to be present and throws with the missing id's resource name if either is absent.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class SelectLanguageItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewLanguage;

  @NonNull
  public final View viewLine;

  private SelectLanguageItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewLanguage, @NonNull View viewLine) {
    this.rootView = rootView;
    this.textViewLanguage = textViewLanguage;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLanguageItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLanguageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the inflater itself never attaches.
    View root = inflater.inflate(R.layout.select_language_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageItemsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // textViewLanguage is checked before viewLine. A missing text view is therefore reported even
    // when viewLine is also absent.
    missingId: {
      id = R.id.textViewLanguage;
      AppCompatTextView textViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLanguage == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires the row's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SelectLanguageItemsBinding((ConstraintLayout) rootView, textViewLanguage, viewLine);
    }
    // Turns the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
