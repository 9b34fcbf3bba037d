/*
 * Wraps one inflated item_edit_script_horizontal layout and holds typed references to its delete
 * icon, image, added-date, duration and take-number views. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated view to bind, and both
 * paths end in bind. bind finds each child by id and throws at once if any is absent, so a
 * returned binding never holds a null view. The fields are final and set once in the private
 * constructor, so a binding always refers to the views under a single root.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.rennerel.captions.R;

public final class ItemEditScriptHorizontalBinding implements ViewBinding {
  /**
   * Same object as the inflated layout root; kept private and exposed only through getRoot, typed
   * as the ConstraintLayout the layout's root must be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewDelete;

  @NonNull
  public final ShapeableImageView imageViewImage;

  @NonNull
  public final AppCompatTextView textViewAddedDate;

  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewTakeNumber;

  private ItemEditScriptHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewDelete, @NonNull ShapeableImageView imageViewImage,
      @NonNull AppCompatTextView textViewAddedDate, @NonNull AppCompatTextView textViewDuration,
      @NonNull AppCompatTextView textViewTakeNumber) {
    this.rootView = rootView;
    this.imageViewDelete = imageViewDelete;
    this.imageViewImage = imageViewImage;
    this.textViewAddedDate = textViewAddedDate;
    this.textViewDuration = textViewDuration;
    this.textViewTakeNumber = textViewTakeNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditScriptHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // later adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditScriptHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attachToRoot
    // stays false so the call returns the layout root rather than the parent, and bind always sees
    // the right view. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_edit_script_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditScriptHorizontalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in the order delete, image, added date, duration, take number. For example, if both the
    // duration and take-number views are absent, only the duration id is reported.
    missingId: {
      id = R.id.imageViewDelete;
      AppCompatImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.imageViewImage;
      ShapeableImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImage == null) {
        break missingId;
      }

      id = R.id.textViewAddedDate;
      AppCompatTextView textViewAddedDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddedDate == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      AppCompatTextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewTakeNumber;
      AppCompatTextView textViewTakeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewTakeNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemEditScriptHorizontalBinding((ConstraintLayout) rootView, imageViewDelete,
          imageViewImage, textViewAddedDate, textViewDuration, textViewTakeNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
