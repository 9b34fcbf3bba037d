/*
 * Binds the two child views of an edit_caption_preview_item layout to typed fields, inflating that
 * layout first when an inflate overload is used. bind checks imageViewPlus before textViewData and
 * throws NullPointerException naming the first one it cannot find.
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

import com.rennerel.captions.R;

public final class EditCaptionPreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewPlus;

  @NonNull
  public final AppCompatTextView textViewData;

  /**
   * Private; bind calls it only after both lookups have returned non-null views.
   */
  private EditCaptionPreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewPlus, @NonNull AppCompatTextView textViewData) {
    this.rootView = rootView;
    this.imageViewPlus = imageViewPlus;
    this.textViewData = textViewData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCaptionPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCaptionPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned; a true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.edit_caption_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCaptionPreviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewPlus;
      AppCompatImageView imageViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlus == null) {
        break missingId;
      }

      id = R.id.textViewData;
      AppCompatTextView textViewData = ViewBindings.findChildViewById(rootView, id);
      if (textViewData == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a wrong root type passes the checks and then
      // throws ClassCastException here.
      return new EditCaptionPreviewItemBinding((ConstraintLayout) rootView, imageViewPlus,
          textViewData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both views are missing, the message names only com.rennerel.captions:id/imageViewPlus,
    // because that id is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
