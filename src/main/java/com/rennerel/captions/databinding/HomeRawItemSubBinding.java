/*
 * Binds the home_raw_item_sub layout to typed fields for a card, two image views, three text views
 * and the root itself. inflate produces the view tree and passes its root to bind, which looks
 * children up by ID and builds an immutable holder. The root is exposed twice, through getRoot and
 * through itemView. A missing child ends binding with a NullPointerException naming that child's
 * ID.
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

public final class HomeRawItemSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewBg;

  @NonNull
  public final ShapeableImageView imageViewImage;

  @NonNull
  public final AppCompatImageView imageViewOptions;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textViewEditedOn;

  @NonNull
  public final AppCompatTextView textViewSize;

  @NonNull
  public final AppCompatTextView textViewTime;

  private HomeRawItemSubBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewBg,
      @NonNull ShapeableImageView imageViewImage, @NonNull AppCompatImageView imageViewOptions,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textViewEditedOn,
      @NonNull AppCompatTextView textViewSize, @NonNull AppCompatTextView textViewTime) {
    this.rootView = rootView;
    this.cardViewBg = cardViewBg;
    this.imageViewImage = imageViewImage;
    this.imageViewOptions = imageViewOptions;
    this.itemView = itemView;
    this.textViewEditedOn = textViewEditedOn;
    this.textViewSize = textViewSize;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRawItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRawItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item root itself. The separate addView attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_raw_item_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRawItemSubBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the ID whose lookup returned null, so the code after the block reports
    // exactly that view, and the lookups after it are skipped.
    missingId: {
      id = R.id.cardViewBg;
      CardView cardViewBg = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBg == null) {
        break missingId;
      }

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

      // itemView needs no lookup and cannot be missing. This cast runs before the text-view
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException here even when
      // a later child is also absent.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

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

      // Reached only when all six ID lookups returned non-null views; the root is cast again for
      // the rootView field.
      return new HomeRawItemSubBinding((ConstraintLayout) rootView, cardViewBg, imageViewImage,
          imageViewOptions, itemView, textViewEditedOn, textViewSize, textViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
