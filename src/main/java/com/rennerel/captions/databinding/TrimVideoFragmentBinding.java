/*
 * Wraps the trim_video_fragment layout, whose root is a CoordinatorLayout, and exposes eight views
 * plus one nested binding. inflate builds the tree and passes its root to bind. bind looks each
 * view up by ID and then binds the included controller layout through
 * ViewVideoControllerBinding.bind. Any missing view, including one inside the include, aborts with
 * a NullPointerException naming it. The object just holds the resulting references.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.rennerel.captions.R;

public final class TrimVideoFragmentBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, unlike the ConstraintLayout roots of the other bindings, and
   * returned with that type by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final StyledPlayerView exoplayerView;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final AppCompatImageButton imageViewDone;

  @NonNull
  public final AppCompatImageView imageViewPlayPause;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final AppCompatTextView textViewTimer;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Holds a ViewVideoControllerBinding rather than a View, so the controller's seek bars and
   * recycler are reached through this object's own fields.
   */
  @NonNull
  public final ViewVideoControllerBinding videoViewSeekBar;

  /**
   * Only bind calls this, after every lookup and the nested bind have succeeded.
   */
  private TrimVideoFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StyledPlayerView exoplayerView, @NonNull AppCompatImageButton imageViewBack,
      @NonNull AppCompatImageButton imageViewDone,
      @NonNull AppCompatImageView imageViewPlayPause, @NonNull ProgressBar progressCircular,
      @NonNull AppCompatTextView textViewTimer, @NonNull AppCompatTextView textViewTitle,
      @NonNull Toolbar toolBar, @NonNull ViewVideoControllerBinding videoViewSeekBar) {
    this.rootView = rootView;
    this.exoplayerView = exoplayerView;
    this.imageViewBack = imageViewBack;
    this.imageViewDone = imageViewDone;
    this.imageViewPlayPause = imageViewPlayPause;
    this.progressCircular = progressCircular;
    this.textViewTimer = textViewTimer;
    this.textViewTitle = textViewTitle;
    this.toolBar = toolBar;
    this.videoViewSeekBar = videoViewSeekBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrimVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrimVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trim_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrimVideoFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // The found view's class is checked when it is assigned to each typed local. A view of the
    // wrong class under a listed ID throws ClassCastException rather than taking the missing-ID
    // path.
    missingId: {
      id = R.id.exoplayerView;
      StyledPlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewDone;
      AppCompatImageButton imageViewDone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDone == null) {
        break missingId;
      }

      id = R.id.imageViewPlayPause;
      AppCompatImageView imageViewPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayPause == null) {
        break missingId;
      }

      // The snake_case ID progress_circular maps to the camelCase field progressCircular.
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.textViewTimer;
      AppCompatTextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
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

      id = R.id.videoViewSeekBar;
      // Looked up as a plain View because it is the root of the included layout, not a widget used
      // directly.
      View videoViewSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSeekBar == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and needs the included root to be a ConstraintLayout.
      // A failure there throws from inside this call with that binding's ID, such as
      // range_seek_bar, not one of this class's IDs.
      ViewVideoControllerBinding binding_videoViewSeekBar = ViewVideoControllerBinding.bind(videoViewSeekBar);

      // Throws ClassCastException unless the layout's root is a CoordinatorLayout.
      return new TrimVideoFragmentBinding((CoordinatorLayout) rootView, exoplayerView, imageViewBack,
          imageViewDone, imageViewPlayPause, progressCircular, textViewTimer, textViewTitle, toolBar,
          binding_videoViewSeekBar);
    }
    // Example: if only textViewTimer is absent, exoplayerView through progress_circular resolve,
    // and id holds R.id.textViewTimer. The message then ends with id/textViewTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
