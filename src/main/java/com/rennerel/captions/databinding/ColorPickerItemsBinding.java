/*
 * Holds direct references to the views of the color_picker_items layout: a ConstraintLayout root,
 * a CardView and an AppCompatImageView. Both inflate overloads build the view tree and pass its
 * root to bind, which finds each child by ID. As a result, every instance holds non-null views.
 * bind can also wrap a root that was inflated elsewhere, as long as it has the same children.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class ColorPickerItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewPointer;

  private ColorPickerItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView imageViewPointer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewPointer = imageViewPointer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build LayoutParams from, so the root's layout_
    // attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply matching
    // LayoutParams; the view is added to it afterwards only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.color_picker_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block, past the return, to the error below; id keeps
    // the last ID tried, so when both children are missing only cardView is named.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewPointer;
      AppCompatImageView imageViewPointer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPointer == null) {
        break missingId;
      }

      return new ColorPickerItemsBinding((ConstraintLayout) rootView, cardView, imageViewPointer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
