/*
 * Binds the gallery_selected_images_item layout: a ConstraintLayout root with two image children,
 * a cancel icon view and a ShapeableImageView. inflate builds the tree, and bind looks up both
 * children by id, throwing on the first one missing.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.rennerel.captions.R;

/**
 * Use the static functions to instantiate a view
 */
public final class GallerySelectedImagesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCancel;

  @NonNull
  public final ShapeableImageView imageViewImage;

  /**
   * Private, so instances come only from bind, after both children are known to be non-null.
   */
  private GallerySelectedImagesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCancel, @NonNull ShapeableImageView imageViewImage) {
    this.rootView = rootView;
    this.imageViewCancel = imageViewCancel;
    this.imageViewImage = imageViewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GallerySelectedImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GallerySelectedImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the item root, which bind needs; adding the
    // root to parent happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.gallery_selected_images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GallerySelectedImagesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewCancel;
      // findChildViewById returns a generic type, so if this id belonged to a view of another
      // class the assignment would throw ClassCastException rather than yield null.
      AppCompatImageView imageViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancel == null) {
        break missingId;
      }

      id = R.id.imageViewImage;
      ShapeableImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImage == null) {
        break missingId;
      }

      return new GallerySelectedImagesItemBinding((ConstraintLayout) rootView, imageViewCancel,
          imageViewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
