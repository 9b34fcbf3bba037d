/*
 * Wraps the view tree of the feature_wall_fragment layout and gives typed references to its named
 * views. Both inflate overloads build the tree and then call bind; a tree that is already inflated
 * can go to bind directly. bind looks up each required view once, in a fixed order, and the
 * private constructor stores them in final fields, so later access needs no further searching. If
 * any view is absent, bind throws an exception naming that view's resource id, so no binding is
 * ever made with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.rennerel.captions.R;

public final class FeatureWallFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomFade;

  @NonNull
  public final LinearLayout btnAddFeature;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so this field and
   * getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  private FeatureWallFragmentBinding(@NonNull LinearLayout rootView, @NonNull View bottomFade,
      @NonNull LinearLayout btnAddFeature, @NonNull AppCompatImageButton imageViewBack,
      @NonNull LinearLayout root, @NonNull RecyclerView rvFeatures,
      @NonNull ShimmerFrameLayout shimmer, @NonNull AppCompatTextView textViewTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomFade = bottomFade;
    this.btnAddFeature = btnAddFeature;
    this.imageViewBack = imageViewBack;
    this.root = root;
    this.rvFeatures = rvFeatures;
    this.shimmer = shimmer;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureWallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes on the layout's root element take no effect here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureWallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent while attach is false lets the inflater build layout params from
    // that parent; the view is then added by hand, so attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.feature_wall_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureWallFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id of the
    // first view not found, which the code after the block turns into the error message.
    missingId: {
      id = R.id.bottomFade;
      View bottomFade = ViewBindings.findChildViewById(rootView, id);
      if (bottomFade == null) {
        break missingId;
      }

      id = R.id.btnAddFeature;
      LinearLayout btnAddFeature = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAddFeature == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      // No search happens here and id is untouched; a root that is not a LinearLayout fails with a
      // ClassCastException instead of the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvFeatures;
      RecyclerView rvFeatures = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FeatureWallFragmentBinding((LinearLayout) rootView, bottomFade, btnAddFeature,
          imageViewBack, root, rvFeatures, shimmer, textViewTitle, toolbar);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing shimmer view
    // gives "Missing required view with ID: <package>:id/shimmer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
