/*
 * Wraps the view_video_controller layout, exposing a range seek bar, a seek bar and a RecyclerView
 * under a ConstraintLayout root. Callers can inflate it on its own, and TrimVideoFragmentBinding
 * also reuses it by calling bind on the root of its included copy. bind resolves the three
 * children in order and throws a NullPointerException naming the first one missing. The class
 * holds only these references.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;
import com.rennerel.captions.ui.trimfunctionality.seekbar.CrystalRangeSeekbar;
import com.rennerel.captions.ui.trimfunctionality.seekbar.CrystalSeekbar;

public final class ViewVideoControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CrystalRangeSeekbar rangeSeekBar;

  @NonNull
  public final RecyclerView recyclerViewImages;

  @NonNull
  public final CrystalSeekbar seekbarController;

  /**
   * Reached only from bind once all three lookups have returned non-null views.
   */
  private ViewVideoControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CrystalRangeSeekbar rangeSeekBar, @NonNull RecyclerView recyclerViewImages,
      @NonNull CrystalSeekbar seekbarController) {
    this.rootView = rootView;
    this.rangeSeekBar = rangeSeekBar;
    this.recyclerViewImages = recyclerViewImages;
    this.seekbarController = seekbarController;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoControllerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The snake_case IDs range_seek_bar and seekbar_controller map to the camelCase fields
      // rangeSeekBar and seekbarController.
      id = R.id.range_seek_bar;
      CrystalRangeSeekbar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewImages;
      RecyclerView recyclerViewImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImages == null) {
        break missingId;
      }

      id = R.id.seekbar_controller;
      CrystalSeekbar seekbarController = ViewBindings.findChildViewById(rootView, id);
      if (seekbarController == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout. This also applies to the
      // include root passed in by TrimVideoFragmentBinding.
      return new ViewVideoControllerBinding((ConstraintLayout) rootView, rangeSeekBar,
          recyclerViewImages, seekbarController);
    }
    // Example: if recyclerViewImages is absent, range_seek_bar resolves first, then id stays
    // R.id.recyclerViewImages and the message ends with id/recyclerViewImages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
