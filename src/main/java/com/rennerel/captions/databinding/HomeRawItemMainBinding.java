/*
 * Gives typed access to the five views of one home_raw_item_main layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind; bind can also be called on
 * an existing view from that layout. bind checks each id in turn and constructs the binding only
 * when all five are present. Otherwise it throws with the name of the first missing id.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennerel.captions.R;

public final class HomeRawItemMainBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root of a different type fails there with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final ShapeableImageView imageViewImage;

  public final AppCompatImageView imageViewOptions;

  public final AppCompatTextView textViewEditedOn;

  public final AppCompatTextView textViewSize;

  public final AppCompatTextView textViewTime;

  private HomeRawItemMainBinding(LinearLayout rootView, ShapeableImageView imageViewImage,
      AppCompatImageView imageViewOptions, AppCompatTextView textViewEditedOn,
      AppCompatTextView textViewSize, AppCompatTextView textViewTime) {
    this.rootView = rootView;
    this.imageViewImage = imageViewImage;
    this.imageViewOptions = imageViewOptions;
    this.textViewEditedOn = textViewEditedOn;
    this.textViewSize = textViewSize;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRawItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout attributes that need a parent's layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRawItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent, if given, only supplies layout params. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_raw_item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRawItemMainBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // Example: with imageViewImage and imageViewOptions present but textViewEditedOn absent, the
      // break leaves id = R.id.textViewEditedOn, and textViewSize and textViewTime are never
      // searched.
      id = R.id.imageViewImage;
      ShapeableImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImage == null) {
        break missingId;
      }

      id = R.id.imageViewOptions;
      AppCompatImageView imageViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptions == null) {
        break missingId;
      }

      id = R.id.textViewEditedOn;
      AppCompatTextView textViewEditedOn = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditedOn == null) {
        break missingId;
      }

      id = R.id.textViewSize;
      AppCompatTextView textViewSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewSize == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      AppCompatTextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // All five lookups returned non-null, so every field of the new binding is set. The cast
      // fails if the root is not a LinearLayout.
      return new HomeRawItemMainBinding((LinearLayout) rootView, imageViewImage, imageViewOptions,
          textViewEditedOn, textViewSize, textViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
