/*
 * Binds the gallery_raw_item layout to typed fields for a card, two image views and a text view.
 * inflate creates the tree and delegates to bind, which resolves the children by ID in a fixed
 * order and wraps them with the root. The first absent child stops the lookup and becomes the
 * exception message.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennerel.captions.R;

public final class GalleryRawItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewBg;

  @NonNull
  public final AppCompatImageView imageViewChecked;

  @NonNull
  public final ShapeableImageView imageViewImage;

  @NonNull
  public final AppCompatTextView textViewTime;

  private GalleryRawItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewBg,
      @NonNull AppCompatImageView imageViewChecked, @NonNull ShapeableImageView imageViewImage,
      @NonNull AppCompatTextView textViewTime) {
    this.rootView = rootView;
    this.cardViewBg = cardViewBg;
    this.imageViewChecked = imageViewChecked;
    this.imageViewImage = imageViewImage;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryRawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's own root; attaching is done separately with
    // addView, so the view handed to bind is always that root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gallery_raw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryRawItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order cardViewBg, imageViewChecked, imageViewImage, textViewTime. If both
    // imageViewChecked and textViewTime are absent, only imageViewChecked is reported, because the
    // break leaves the block at the first null.
    missingId: {
      id = R.id.cardViewBg;
      CardView cardViewBg = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBg == null) {
        break missingId;
      }

      id = R.id.imageViewChecked;
      AppCompatImageView imageViewChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChecked == null) {
        break missingId;
      }

      id = R.id.imageViewImage;
      ShapeableImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImage == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      AppCompatTextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must also be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new GalleryRawItemBinding((ConstraintLayout) rootView, cardViewBg, imageViewChecked,
          imageViewImage, textViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
