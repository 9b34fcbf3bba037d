/*
 * Binds the presets_main_fragment layout to typed fields for its buttons, containers, list, image
 * and text views. inflate builds the tree and delegates to bind, which resolves every child by ID
 * in declaration order and passes all of them, with the root, to the private constructor. The
 * holder is immutable once built, and any absent child aborts binding with a NullPointerException
 * that names its resource. The same bind path serves both freshly inflated views and views created
 * elsewhere.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rennerel.captions.R;

public final class PresetsMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonApplyToVideo;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  /**
   * Typed as AppCompatImageButton, not an image view. The generic lookup in bind casts to this
   * type, so the layout's view with this ID must be one, or a ClassCastException is thrown during
   * binding.
   */
  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewOnBoarding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textViewMiddleBottom;

  @NonNull
  public final AppCompatTextView textViewMiddleCenter;

  @NonNull
  public final AppCompatTextView textViewMiddleTop;

  @NonNull
  public final AppCompatTextView textViewStartBottom;

  @NonNull
  public final AppCompatTextView textViewStartCenter;

  @NonNull
  public final AppCompatTextView textViewStartTop;

  private PresetsMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonApplyToVideo,
      @NonNull ConstraintLayout constraintLayoutBottom,
      @NonNull AppCompatImageButton imageViewBack,
      @NonNull AppCompatImageView imageViewOnBoarding, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textViewMiddleBottom,
      @NonNull AppCompatTextView textViewMiddleCenter,
      @NonNull AppCompatTextView textViewMiddleTop,
      @NonNull AppCompatTextView textViewStartBottom,
      @NonNull AppCompatTextView textViewStartCenter,
      @NonNull AppCompatTextView textViewStartTop) {
    this.rootView = rootView;
    this.buttonApplyToVideo = buttonApplyToVideo;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.imageViewBack = imageViewBack;
    this.imageViewOnBoarding = imageViewOnBoarding;
    this.recyclerView = recyclerView;
    this.textViewMiddleBottom = textViewMiddleBottom;
    this.textViewMiddleCenter = textViewMiddleCenter;
    this.textViewMiddleTop = textViewMiddleTop;
    this.textViewStartBottom = textViewStartBottom;
    this.textViewStartCenter = textViewStartCenter;
    this.textViewStartTop = textViewStartTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresetsMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresetsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the fragment layout's root, not parent;
    // this root is what bind inspects and what getRoot later returns. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.presets_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresetsMainFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Eleven lookups run in the order of the fields, and each break leaves id at the failing ID.
    // For example, if only textViewMiddleTop is absent, the first seven lookups succeed, id
    // becomes R.id.textViewMiddleTop, and the remaining three text views are never searched.
    missingId: {
      id = R.id.buttonApplyToVideo;
      MaterialButton buttonApplyToVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyToVideo == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBottom;
      ConstraintLayout constraintLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBottom == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewOnBoarding;
      AppCompatImageView imageViewOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnBoarding == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewMiddleBottom;
      AppCompatTextView textViewMiddleBottom = ViewBindings.findChildViewById(rootView, id);
      if (textViewMiddleBottom == null) {
        break missingId;
      }

      id = R.id.textViewMiddleCenter;
      AppCompatTextView textViewMiddleCenter = ViewBindings.findChildViewById(rootView, id);
      if (textViewMiddleCenter == null) {
        break missingId;
      }

      id = R.id.textViewMiddleTop;
      AppCompatTextView textViewMiddleTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewMiddleTop == null) {
        break missingId;
      }

      id = R.id.textViewStartBottom;
      AppCompatTextView textViewStartBottom = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartBottom == null) {
        break missingId;
      }

      id = R.id.textViewStartCenter;
      AppCompatTextView textViewStartCenter = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartCenter == null) {
        break missingId;
      }

      id = R.id.textViewStartTop;
      AppCompatTextView textViewStartTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartTop == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root must also be a
      // ConstraintLayout for the cast to succeed.
      return new PresetsMainFragmentBinding((ConstraintLayout) rootView, buttonApplyToVideo,
          constraintLayoutBottom, imageViewBack, imageViewOnBoarding, recyclerView,
          textViewMiddleBottom, textViewMiddleCenter, textViewMiddleTop, textViewStartBottom,
          textViewStartCenter, textViewStartTop);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view by name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
