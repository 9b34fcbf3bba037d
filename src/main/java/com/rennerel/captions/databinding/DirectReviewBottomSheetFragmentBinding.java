/*
 * Holds typed references for the direct_review_bottom_sheet_fragment layout: a ConstraintLayout
 * root with two MaterialButtons, an AppCompatImageView and an AppCompatTextView. Each inflate
 * overload produces a root and sends it to bind. bind resolves the four child IDs one after
 * another. If any is missing it stops and throws, naming that ID, so a returned binding never
 * holds a null field.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rennerel.captions.R;

public final class DirectReviewBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNotReally;

  @NonNull
  public final MaterialButton buttonYes;

  @NonNull
  public final AppCompatImageView imageViewCenter;

  @NonNull
  public final AppCompatTextView textViewMainTitle;

  /**
   * Private so that instances only come from bind, which guarantees every argument was found.
   */
  private DirectReviewBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNotReally, @NonNull MaterialButton buttonYes,
      @NonNull AppCompatImageView imageViewCenter,
      @NonNull AppCompatTextView textViewMainTitle) {
    this.rootView = rootView;
    this.buttonNotReally = buttonNotReally;
    this.buttonYes = buttonYes;
    this.imageViewCenter = imageViewCenter;
    this.textViewMainTitle = textViewMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectReviewBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectReviewBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater; attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.direct_review_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectReviewBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order buttonNotReally, buttonYes, imageViewCenter, textViewMainTitle;
    // with the last two both missing, the error names imageViewCenter.
    missingId: {
      id = R.id.buttonNotReally;
      MaterialButton buttonNotReally = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotReally == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.imageViewCenter;
      AppCompatImageView imageViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCenter == null) {
        break missingId;
      }

      id = R.id.textViewMainTitle;
      AppCompatTextView textViewMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainTitle == null) {
        break missingId;
      }

      // The root is cast only when all four children exist; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DirectReviewBottomSheetFragmentBinding((ConstraintLayout) rootView,
          buttonNotReally, buttonYes, imageViewCenter, textViewMainTitle);
    }
    // The resource name of the last ID tried becomes the text of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
