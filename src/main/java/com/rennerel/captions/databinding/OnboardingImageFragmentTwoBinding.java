/*
 * Binds the onboarding_image_fragment_two layout: a ConstraintLayout root holding a bar image and
 * an onboarding image. Callers get the two views through final fields. Construction goes inflate,
 * then bind, then the private constructor, so no instance exists unless both views were found.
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

public final class OnboardingImageFragmentTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBar;

  @NonNull
  public final AppCompatImageView imageViewOnBoarding;

  private OnboardingImageFragmentTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBar,
      @NonNull AppCompatImageView imageViewOnBoarding) {
    this.rootView = rootView;
    this.imageViewBar = imageViewBar;
    this.imageViewOnBoarding = imageViewOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingImageFragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingImageFragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand rather than through the inflater. This way the returned
    // view is the layout root, not parent, and bind can cast it.
    View root = inflater.inflate(R.layout.onboarding_image_fragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingImageFragmentTwoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // A view found under this ID but of a class other than AppCompatImageView fails the typed
      // assignment with ClassCastException instead of taking the missing-view path.
      id = R.id.imageViewBar;
      AppCompatImageView imageViewBar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBar == null) {
        break missingId;
      }

      id = R.id.imageViewOnBoarding;
      AppCompatImageView imageViewOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnBoarding == null) {
        break missingId;
      }

      // The root is cast only after both children resolve, so a missing child is reported before a
      // root of the wrong class could throw.
      return new OnboardingImageFragmentTwoBinding((ConstraintLayout) rootView, imageViewBar,
          imageViewOnBoarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
