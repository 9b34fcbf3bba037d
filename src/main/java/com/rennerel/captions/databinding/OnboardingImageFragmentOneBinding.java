/*
 * Wraps the onboarding_image_fragment_one layout so callers reach its root ConstraintLayout and
 * two image views through typed fields. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves each child by ID, stops at the first one it cannot find, and only then calls
 * the private constructor.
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

public final class OnboardingImageFragmentOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCaptions;

  @NonNull
  public final AppCompatImageView imageViewOnBoarding;

  private OnboardingImageFragmentOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCaptions,
      @NonNull AppCompatImageView imageViewOnBoarding) {
    this.rootView = rootView;
    this.imageViewCaptions = imageViewCaptions;
    this.imageViewOnBoarding = imageViewOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingImageFragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingImageFragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view, which bind expects,
    // while the parent still supplies layout params. When attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.onboarding_image_fragment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingImageFragmentOneBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are absent only imageViewCaptions is named in
      // the exception.
      id = R.id.imageViewCaptions;
      AppCompatImageView imageViewCaptions = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCaptions == null) {
        break missingId;
      }

      id = R.id.imageViewOnBoarding;
      AppCompatImageView imageViewOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnBoarding == null) {
        break missingId;
      }

      return new OnboardingImageFragmentOneBinding((ConstraintLayout) rootView, imageViewCaptions,
          imageViewOnBoarding);
    }
    // getResourceName turns the failed integer ID into a readable name ending in
    // id/imageViewOnBoarding when the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
