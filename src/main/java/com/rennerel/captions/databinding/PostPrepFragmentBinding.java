/*
 * Holds typed references to 28 child views of the post_prep_fragment layout, plus its root, so
 * callers reach them without their own lookups. Either inflate overload inflates the layout and
 * hands its root to bind. Callers can also call bind directly on a root they already inflated.
 * bind looks up each required view in a fixed order and builds an instance only when all of them
 * are found. If any lookup fails, it throws and names the first ID that failed. Every field is
 * final and set once in the private constructor, so a binding stays tied to the view tree it was
 * built from.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.rennerel.captions.R;

/**
 * The constructor is private, so bind is the only way to get an instance. Holding one keeps the
 * root and all 28 child views reachable for as long as the binding is held.
 */
public final class PostPrepFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleCard;

  @NonNull
  public final ConstraintLayout cvDescription;

  @NonNull
  public final ConstraintLayout cvHashtags;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View indicatorVariation1;

  @NonNull
  public final View indicatorVariation2;

  @NonNull
  public final ImageView ivCopyTitleDescription;

  @NonNull
  public final ImageView ivCopyTitleHashtags;

  @NonNull
  public final ImageView ivCopyTitleTitle;

  @NonNull
  public final LinearLayout layoutVariationIndicator;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final LinearLayout scrollInnerContainer;

  /**
   * The three shimmer fields are ShimmerFrameLayout from the Facebook shimmer library. Any loading
   * animation on them is started and stopped by the caller, not by this class.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerDescription;

  @NonNull
  public final ShimmerFrameLayout shimmerHashtags;

  @NonNull
  public final ShimmerFrameLayout shimmerTitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvGeneratedTitleDescription;

  @NonNull
  public final TextView tvGeneratedTitleHashtags;

  @NonNull
  public final TextView tvGeneratedTitleTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitleLabelDescription;

  @NonNull
  public final TextView tvTitleLabelHashtags;

  @NonNull
  public final TextView tvTitleLabelTitle;

  @NonNull
  public final TextView tvVariation1;

  @NonNull
  public final TextView tvVariation2;

  @NonNull
  public final ConstraintLayout variationContainer;

  @NonNull
  public final View viewVariationSelector;

  /**
   * Does no checks of its own. The non-null guarantee on every field rests on bind having rejected
   * each null lookup before calling here.
   */
  private PostPrepFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleCard, @NonNull ConstraintLayout cvDescription,
      @NonNull ConstraintLayout cvHashtags, @NonNull AppCompatImageButton imageViewBack,
      @NonNull View indicatorVariation1, @NonNull View indicatorVariation2,
      @NonNull ImageView ivCopyTitleDescription, @NonNull ImageView ivCopyTitleHashtags,
      @NonNull ImageView ivCopyTitleTitle, @NonNull LinearLayout layoutVariationIndicator,
      @NonNull ScrollView scrollContent, @NonNull LinearLayout scrollInnerContainer,
      @NonNull ShimmerFrameLayout shimmerDescription, @NonNull ShimmerFrameLayout shimmerHashtags,
      @NonNull ShimmerFrameLayout shimmerTitle, @NonNull AppCompatTextView textViewTitle,
      @NonNull Toolbar toolBar, @NonNull TextView tvGeneratedTitleDescription,
      @NonNull TextView tvGeneratedTitleHashtags, @NonNull TextView tvGeneratedTitleTitle,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitleLabelDescription,
      @NonNull TextView tvTitleLabelHashtags, @NonNull TextView tvTitleLabelTitle,
      @NonNull TextView tvVariation1, @NonNull TextView tvVariation2,
      @NonNull ConstraintLayout variationContainer, @NonNull View viewVariationSelector) {
    this.rootView = rootView;
    this.clTitleCard = clTitleCard;
    this.cvDescription = cvDescription;
    this.cvHashtags = cvHashtags;
    this.imageViewBack = imageViewBack;
    this.indicatorVariation1 = indicatorVariation1;
    this.indicatorVariation2 = indicatorVariation2;
    this.ivCopyTitleDescription = ivCopyTitleDescription;
    this.ivCopyTitleHashtags = ivCopyTitleHashtags;
    this.ivCopyTitleTitle = ivCopyTitleTitle;
    this.layoutVariationIndicator = layoutVariationIndicator;
    this.scrollContent = scrollContent;
    this.scrollInnerContainer = scrollInnerContainer;
    this.shimmerDescription = shimmerDescription;
    this.shimmerHashtags = shimmerHashtags;
    this.shimmerTitle = shimmerTitle;
    this.textViewTitle = textViewTitle;
    this.toolBar = toolBar;
    this.tvGeneratedTitleDescription = tvGeneratedTitleDescription;
    this.tvGeneratedTitleHashtags = tvGeneratedTitleHashtags;
    this.tvGeneratedTitleTitle = tvGeneratedTitleTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitleLabelDescription = tvTitleLabelDescription;
    this.tvTitleLabelHashtags = tvTitleLabelHashtags;
    this.tvTitleLabelTitle = tvTitleLabelTitle;
    this.tvVariation1 = tvVariation1;
    this.tvVariation2 = tvVariation2;
    this.variationContainer = variationContainer;
    this.viewVariationSelector = viewVariationSelector;
  }

  /**
   * Returns the exact root that was passed to bind, which is the view a host shows for this
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is therefore left unattached, and its layout
   * parameters from the layout file are not resolved against any parent.
   */
  @NonNull
  public static PostPrepFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPrepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand below. Passing parent
    // still lets its layout parameters be built for that parent. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.post_prep_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same lookups as a direct bind call, so a layout missing any
    // required ID fails here too.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast before the constructor call throws a
   * ClassCastException. That cast runs only after every lookup has succeeded.
   */
  @NonNull
  public static PostPrepFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    // A break jumps past the return to the code after this block. At that point, id still holds
    // the last ID assigned, which is the one whose lookup failed.
    missingId: {
      // Lookup order decides which ID the error names. For example, if both cvDescription and
      // toolBar are missing, the error names cvDescription because it is checked earlier.
      id = R.id.clTitleCard;
      // findChildViewById searches the views under rootView and returns the result typed for the
      // variable it is assigned to. A view with this ID but of another type would fail with a
      // ClassCastException here, not with the missing-view error.
      ConstraintLayout clTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (clTitleCard == null) {
        break missingId;
      }

      id = R.id.cvDescription;
      ConstraintLayout cvDescription = ViewBindings.findChildViewById(rootView, id);
      if (cvDescription == null) {
        break missingId;
      }

      id = R.id.cvHashtags;
      ConstraintLayout cvHashtags = ViewBindings.findChildViewById(rootView, id);
      if (cvHashtags == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.indicatorVariation1;
      View indicatorVariation1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorVariation1 == null) {
        break missingId;
      }

      id = R.id.indicatorVariation2;
      View indicatorVariation2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorVariation2 == null) {
        break missingId;
      }

      id = R.id.ivCopyTitleDescription;
      ImageView ivCopyTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyTitleDescription == null) {
        break missingId;
      }

      id = R.id.ivCopyTitleHashtags;
      ImageView ivCopyTitleHashtags = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyTitleHashtags == null) {
        break missingId;
      }

      id = R.id.ivCopyTitleTitle;
      ImageView ivCopyTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyTitleTitle == null) {
        break missingId;
      }

      id = R.id.layoutVariationIndicator;
      LinearLayout layoutVariationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutVariationIndicator == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scrollInnerContainer;
      LinearLayout scrollInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollInnerContainer == null) {
        break missingId;
      }

      id = R.id.shimmerDescription;
      ShimmerFrameLayout shimmerDescription = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDescription == null) {
        break missingId;
      }

      id = R.id.shimmerHashtags;
      ShimmerFrameLayout shimmerHashtags = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHashtags == null) {
        break missingId;
      }

      id = R.id.shimmerTitle;
      ShimmerFrameLayout shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvGeneratedTitleDescription;
      TextView tvGeneratedTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneratedTitleDescription == null) {
        break missingId;
      }

      id = R.id.tvGeneratedTitleHashtags;
      TextView tvGeneratedTitleHashtags = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneratedTitleHashtags == null) {
        break missingId;
      }

      id = R.id.tvGeneratedTitleTitle;
      TextView tvGeneratedTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneratedTitleTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitleLabelDescription;
      TextView tvTitleLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabelDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleLabelHashtags;
      TextView tvTitleLabelHashtags = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabelHashtags == null) {
        break missingId;
      }

      id = R.id.tvTitleLabelTitle;
      TextView tvTitleLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabelTitle == null) {
        break missingId;
      }

      id = R.id.tvVariation1;
      TextView tvVariation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVariation1 == null) {
        break missingId;
      }

      id = R.id.tvVariation2;
      TextView tvVariation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVariation2 == null) {
        break missingId;
      }

      id = R.id.variationContainer;
      ConstraintLayout variationContainer = ViewBindings.findChildViewById(rootView, id);
      if (variationContainer == null) {
        break missingId;
      }

      id = R.id.viewVariationSelector;
      View viewVariationSelector = ViewBindings.findChildViewById(rootView, id);
      if (viewVariationSelector == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The views are passed in the same order
      // as the constructor's parameters.
      return new PostPrepFragmentBinding((ConstraintLayout) rootView, clTitleCard, cvDescription,
          cvHashtags, imageViewBack, indicatorVariation1, indicatorVariation2,
          ivCopyTitleDescription, ivCopyTitleHashtags, ivCopyTitleTitle, layoutVariationIndicator,
          scrollContent, scrollInnerContainer, shimmerDescription, shimmerHashtags, shimmerTitle,
          textViewTitle, toolBar, tvGeneratedTitleDescription, tvGeneratedTitleHashtags,
          tvGeneratedTitleTitle, tvSubtitle, tvTitleLabelDescription, tvTitleLabelHashtags,
          tvTitleLabelTitle, tvVariation1, tvVariation2, variationContainer, viewVariationSelector);
    }
    // Turns the numeric ID into its full resource name, so the message shows which layout entry is
    // absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
