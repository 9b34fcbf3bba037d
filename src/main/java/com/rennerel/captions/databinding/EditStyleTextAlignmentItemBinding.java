/*
 * Binds the edit_style_text_alignment_item layout, whose only required child is one image view.
 * inflate creates the tree and passes its root to bind, which looks up that child and pairs it
 * with the root in an immutable holder.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class EditStyleTextAlignmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewAlignment;

  private EditStyleTextAlignmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewAlignment) {
    this.rootView = rootView;
    this.imageViewAlignment = imageViewAlignment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditStyleTextAlignmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStyleTextAlignmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToParent is false here, and parent
    // only provides layout params. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.edit_style_text_alignment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStyleTextAlignmentItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // With a single child, the labeled block either returns the binding or breaks out with id
    // equal to R.id.imageViewAlignment. That ID is then turned into a resource name for the
    // exception.
    missingId: {
      id = R.id.imageViewAlignment;
      AppCompatImageView imageViewAlignment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlignment == null) {
        break missingId;
      }

      return new EditStyleTextAlignmentItemBinding((ConstraintLayout) rootView, imageViewAlignment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
