/*
 * Holds typed references to the views of the home_fragment layout, so callers need not look them
 * up again. A caller gets an instance from inflate, which inflates the layout and passes the new
 * root to bind, or calls bind directly on a view already inflated from that layout. bind looks up
 * thirteen child views by id in a fixed order and builds the instance only if all of them are
 * found. Otherwise it throws, naming the first missing id. Every field is final and set once by
 * the private constructor.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.rennerel.captions.R;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; a root of any other type makes bind
   * fail with ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * This and each public view field below are non-null once the binding exists, because bind
   * refuses to construct it when any lookup returns null.
   */
  public final LinearLayout btnCreateHome;

  public final LinearLayout emptyStateLayout;

  public final AppCompatImageButton imageViewEducationalVideos;

  public final AppCompatImageButton imageViewFeatureWall;

  public final ShimmerFrameLayout imageViewPremium;

  public final AppCompatImageButton imageViewSettings;

  public final LottieAnimationView lottieBanner;

  public final RecyclerView recyclerViewData;

  public final AppCompatTextView textHome;

  public final AppCompatTextView textViewCreateNewProject;

  public final AppCompatTextView textViewRecordOrImport;

  public final Toolbar toolbar;

  public final TextView tryCaptionsText;

  /**
   * The constructor is private, so instances come only from bind after it has checked every
   * argument for null.
   */
  private HomeFragmentBinding(ConstraintLayout rootView, LinearLayout btnCreateHome,
      LinearLayout emptyStateLayout, AppCompatImageButton imageViewEducationalVideos,
      AppCompatImageButton imageViewFeatureWall, ShimmerFrameLayout imageViewPremium,
      AppCompatImageButton imageViewSettings, LottieAnimationView lottieBanner,
      RecyclerView recyclerViewData, AppCompatTextView textHome,
      AppCompatTextView textViewCreateNewProject, AppCompatTextView textViewRecordOrImport,
      Toolbar toolbar, TextView tryCaptionsText) {
    this.rootView = rootView;
    this.btnCreateHome = btnCreateHome;
    this.emptyStateLayout = emptyStateLayout;
    this.imageViewEducationalVideos = imageViewEducationalVideos;
    this.imageViewFeatureWall = imageViewFeatureWall;
    this.imageViewPremium = imageViewPremium;
    this.imageViewSettings = imageViewSettings;
    this.lottieBanner = lottieBanner;
    this.recyclerViewData = recyclerViewData;
    this.textHome = textHome;
    this.textViewCreateNewProject = textViewCreateNewProject;
    this.textViewRecordOrImport = textViewRecordOrImport;
    this.toolbar = toolbar;
    this.tryCaptionsText = tryCaptionsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so root layout attributes that need a parent's layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params and the view is
    // not added. Any adding is done by the next lines, before bind runs.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception comes after root
    // has already joined parent.
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    // Example: if btnCreateHome and emptyStateLayout are found but imageViewEducationalVideos is
    // not, the block is left with id = R.id.imageViewEducationalVideos, and the ten later views
    // are never looked up.
    missingId: {
      id = R.id.btnCreateHome;
      // The result is typed to the variable it is assigned to. A view that has this id but a
      // different class therefore fails with ClassCastException, not with the missing-view
      // message.
      LinearLayout btnCreateHome = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateHome == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.imageViewEducationalVideos;
      AppCompatImageButton imageViewEducationalVideos = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEducationalVideos == null) {
        break missingId;
      }

      id = R.id.imageViewFeatureWall;
      AppCompatImageButton imageViewFeatureWall = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFeatureWall == null) {
        break missingId;
      }

      id = R.id.imageViewPremium;
      ShimmerFrameLayout imageViewPremium = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPremium == null) {
        break missingId;
      }

      id = R.id.imageViewSettings;
      AppCompatImageButton imageViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettings == null) {
        break missingId;
      }

      id = R.id.lottieBanner;
      LottieAnimationView lottieBanner = ViewBindings.findChildViewById(rootView, id);
      if (lottieBanner == null) {
        break missingId;
      }

      id = R.id.recyclerViewData;
      RecyclerView recyclerViewData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewData == null) {
        break missingId;
      }

      id = R.id.textHome;
      AppCompatTextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.textViewCreateNewProject;
      AppCompatTextView textViewCreateNewProject = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateNewProject == null) {
        break missingId;
      }

      id = R.id.textViewRecordOrImport;
      AppCompatTextView textViewRecordOrImport = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecordOrImport == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tryCaptionsText;
      TextView tryCaptionsText = ViewBindings.findChildViewById(rootView, id);
      if (tryCaptionsText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; this cast is where a root that is not a
      // ConstraintLayout fails.
      return new HomeFragmentBinding((ConstraintLayout) rootView, btnCreateHome, emptyStateLayout,
          imageViewEducationalVideos, imageViewFeatureWall, imageViewPremium, imageViewSettings,
          lottieBanner, recyclerViewData, textHome, textViewCreateNewProject, textViewRecordOrImport,
          toolbar, tryCaptionsText);
    }
    // Turns the int id left by the break into a readable resource name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even when several are absent. Callers catching
    // NullPointerException will also catch these layout mismatches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
