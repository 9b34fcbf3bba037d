/*
 * Binds the edit_style_font_family_item layout to typed fields for one image view and two text
 * views. inflate creates the view tree and hands its root to bind, which finds each child by ID
 * and wraps them with the root in an immutable holder. bind can also be called on a view inflated
 * elsewhere, and a missing ID fails the same way on either path.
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

public final class EditStyleFontFamilyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewDisabled;

  @NonNull
  public final AppCompatTextView textViewFontName;

  @NonNull
  public final AppCompatTextView textViewPreview;

  private EditStyleFontFamilyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewDisabled,
      @NonNull AppCompatTextView textViewFontName, @NonNull AppCompatTextView textViewPreview) {
    this.rootView = rootView;
    this.imageViewDisabled = imageViewDisabled;
    this.textViewFontName = textViewFontName;
    this.textViewPreview = textViewPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditStyleFontFamilyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStyleFontFamilyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while
    // parent still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.edit_style_font_family_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStyleFontFamilyItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing ID. For
    // example, if textViewFontName is absent, id holds R.id.textViewFontName and the
    // textViewPreview lookup never runs.
    missingId: {
      id = R.id.imageViewDisabled;
      AppCompatImageView imageViewDisabled = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDisabled == null) {
        break missingId;
      }

      id = R.id.textViewFontName;
      AppCompatTextView textViewFontName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFontName == null) {
        break missingId;
      }

      id = R.id.textViewPreview;
      AppCompatTextView textViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new EditStyleFontFamilyItemBinding((ConstraintLayout) rootView, imageViewDisabled,
          textViewFontName, textViewPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
