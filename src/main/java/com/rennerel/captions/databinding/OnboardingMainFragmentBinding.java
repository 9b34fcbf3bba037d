/*
 * Binds the main onboarding screen layout, exposing its get-started button, bottom container, two
 * indicator images, two texts and the image ViewPager2 as final fields. inflate creates the tree
 * and calls bind. bind checks the seven IDs in a fixed order and builds the instance only when
 * every one is present. Otherwise it throws a NullPointerException naming the first absent ID.
 * getRoot hands back the outer ConstraintLayout for the caller to display.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rennerel.captions.R;

public final class OnboardingMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonGetStarted;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final AppCompatImageView imageViewIndicatorOne;

  @NonNull
  public final AppCompatImageView imageViewIndicatorTwo;

  @NonNull
  public final AppCompatTextView textViewAIPowered;

  @NonNull
  public final AppCompatTextView textViewAddCaption;

  @NonNull
  public final ViewPager2 viewPagerImages;

  private OnboardingMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonGetStarted,
      @NonNull ConstraintLayout constraintLayoutBottom,
      @NonNull AppCompatImageView imageViewIndicatorOne,
      @NonNull AppCompatImageView imageViewIndicatorTwo,
      @NonNull AppCompatTextView textViewAIPowered, @NonNull AppCompatTextView textViewAddCaption,
      @NonNull ViewPager2 viewPagerImages) {
    this.rootView = rootView;
    this.buttonGetStarted = buttonGetStarted;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.imageViewIndicatorOne = imageViewIndicatorOne;
    this.imageViewIndicatorTwo = imageViewIndicatorTwo;
    this.textViewAIPowered = textViewAIPowered;
    this.textViewAddCaption = textViewAddCaption;
    this.viewPagerImages = viewPagerImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to create layout params from, so the root's
    // layout attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the layout's own top view. Attaching
    // through the inflater would return parent instead, which bind could not use. If
    // attachToParent is true, parent has to be non-null.
    View root = inflater.inflate(R.layout.onboarding_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingMainFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // IDs are checked top to bottom and the first absence wins. For example, if
      // textViewAIPowered and viewPagerImages were both absent, the exception names only
      // textViewAIPowered.
      id = R.id.buttonGetStarted;
      LinearLayout buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBottom;
      // constraintLayoutBottom is a separate ConstraintLayout from the root and is looked up by
      // its own ID like any other child.
      ConstraintLayout constraintLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBottom == null) {
        break missingId;
      }

      id = R.id.imageViewIndicatorOne;
      AppCompatImageView imageViewIndicatorOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIndicatorOne == null) {
        break missingId;
      }

      id = R.id.imageViewIndicatorTwo;
      AppCompatImageView imageViewIndicatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIndicatorTwo == null) {
        break missingId;
      }

      id = R.id.textViewAIPowered;
      AppCompatTextView textViewAIPowered = ViewBindings.findChildViewById(rootView, id);
      if (textViewAIPowered == null) {
        break missingId;
      }

      id = R.id.textViewAddCaption;
      AppCompatTextView textViewAddCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddCaption == null) {
        break missingId;
      }

      id = R.id.viewPagerImages;
      // The ViewPager2 is checked last, so every other required view has already been confirmed
      // before it is looked up.
      ViewPager2 viewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImages == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, after missing children have already been ruled
      // out.
      return new OnboardingMainFragmentBinding((ConstraintLayout) rootView, buttonGetStarted,
          constraintLayoutBottom, imageViewIndicatorOne, imageViewIndicatorTwo,
          textViewAIPowered, textViewAddCaption, viewPagerImages);
    }
    // id still holds the ID from the failed step, and getResourceName turns that integer into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
