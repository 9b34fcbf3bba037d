/*
 * Binds the new_onboarding_main_fragment layout: inflate builds the tree, and bind looks up seven
 * required children by id in a fixed order before constructing the binding. The public final
 * fields then give direct access to the toolbar, the back and skip controls, the bottom and
 * get-started containers, and the image ViewPager2. The first absent id makes bind throw a
 * NullPointerException naming it. The root must be a ConstraintLayout for the final cast to
 * succeed.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rennerel.captions.R;

public final class NewOnboardingMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayout rather than a button widget, so the view with this id in the layout
   * must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout buttonGetStarted;

  @NonNull
  public final AppCompatTextView buttonSkip;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  /**
   * Bound from R.id.test and required like the other fields; bind fails if the layout lacks a
   * ConstraintLayout with that id.
   */
  @NonNull
  public final ConstraintLayout test;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager2 viewPagerImages;

  private NewOnboardingMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonGetStarted, @NonNull AppCompatTextView buttonSkip,
      @NonNull ConstraintLayout constraintLayoutBottom, @NonNull AppCompatImageButton imageViewBack,
      @NonNull ConstraintLayout test, @NonNull Toolbar toolBar,
      @NonNull ViewPager2 viewPagerImages) {
    this.rootView = rootView;
    this.buttonGetStarted = buttonGetStarted;
    this.buttonSkip = buttonSkip;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.imageViewBack = imageViewBack;
    this.test = test;
    this.toolBar = toolBar;
    this.viewPagerImages = viewPagerImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOnboardingMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOnboardingMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind expects, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.new_onboarding_main_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at the next line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOnboardingMainFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // findChildViewById searches only beneath rootView, so none of these ids may sit on the root
    // itself; a root carrying one of them would be reported as missing.
    missingId: {
      id = R.id.buttonGetStarted;
      LinearLayout buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      AppCompatTextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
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

      id = R.id.test;
      ConstraintLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewPagerImages;
      ViewPager2 viewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImages == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root is cast rather than looked up.
      return new NewOnboardingMainFragmentBinding((ConstraintLayout) rootView, buttonGetStarted,
          buttonSkip, constraintLayoutBottom, imageViewBack, test, toolBar, viewPagerImages);
    }
    // The id's name is resolved only on this failure path, so a successful bind makes no
    // resource-name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
