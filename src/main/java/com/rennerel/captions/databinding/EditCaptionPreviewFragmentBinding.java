/*
 * Binds the views of edit_caption_preview_fragment, including an included controller layout, to
 * typed fields. inflate creates the view tree and defers to bind. bind looks up each required id
 * in a fixed order, binds the nested layout through ViewVideoControllerBinding.bind, and
 * constructs the instance only after every lookup has succeeded. A missing view stops the lookups
 * at that id and raises NullPointerException carrying its resource name. The fields are final and
 * set once, so a binding keeps the views it was built with.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.rennerel.captions.R;

public final class EditCaptionPreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerVideo;

  /**
   * Typed as ExoPlayer's StyledPlayerView, so the layout's view with this id must be that class or
   * a subclass.
   */
  @NonNull
  public final StyledPlayerView exoplayerView;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final AppCompatImageButton imageViewNext;

  @NonNull
  public final AppCompatImageView imageViewPlayPause;

  @NonNull
  public final RecyclerView recyclerViewText;

  @NonNull
  public final AppCompatTextView textViewSubtitles;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Unlike the other fields, this is a nested binding rather than a View; the views inside the
   * included layout are reached through its own fields.
   */
  @NonNull
  public final ViewVideoControllerBinding videoViewSeekBar;

  @NonNull
  public final AppCompatImageView viewOnTopOfVideo;

  /**
   * Private and called only from bind, after all twelve lookups have returned non-null values.
   */
  private EditCaptionPreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBottom, @NonNull ConstraintLayout containerVideo,
      @NonNull StyledPlayerView exoplayerView, @NonNull AppCompatImageButton imageViewBack,
      @NonNull AppCompatImageButton imageViewNext, @NonNull AppCompatImageView imageViewPlayPause,
      @NonNull RecyclerView recyclerViewText, @NonNull AppCompatTextView textViewSubtitles,
      @NonNull AppCompatTextView textViewTitle, @NonNull Toolbar toolBar,
      @NonNull ViewVideoControllerBinding videoViewSeekBar,
      @NonNull AppCompatImageView viewOnTopOfVideo) {
    this.rootView = rootView;
    this.containerBottom = containerBottom;
    this.containerVideo = containerVideo;
    this.exoplayerView = exoplayerView;
    this.imageViewBack = imageViewBack;
    this.imageViewNext = imageViewNext;
    this.imageViewPlayPause = imageViewPlayPause;
    this.recyclerViewText = recyclerViewText;
    this.textViewSubtitles = textViewSubtitles;
    this.textViewTitle = textViewTitle;
    this.toolBar = toolBar;
    this.videoViewSeekBar = videoViewSeekBar;
    this.viewOnTopOfVideo = viewOnTopOfVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCaptionPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCaptionPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, and addView is called by hand instead; when
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.edit_caption_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCaptionPreviewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.containerBottom;
      // findChildViewById searches only under rootView, so an id that also appears in another
      // inflated layout cannot match here.
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.containerVideo;
      ConstraintLayout containerVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      id = R.id.exoplayerView;
      // The type comes from the assignment, so a view with this id but the wrong class throws
      // ClassCastException here, not the missing-view error.
      StyledPlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewNext;
      AppCompatImageButton imageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNext == null) {
        break missingId;
      }

      id = R.id.imageViewPlayPause;
      AppCompatImageView imageViewPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayPause == null) {
        break missingId;
      }

      id = R.id.recyclerViewText;
      RecyclerView recyclerViewText = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewText == null) {
        break missingId;
      }

      id = R.id.textViewSubtitles;
      AppCompatTextView textViewSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitles == null) {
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
      // Looked up as a plain View because this id marks an included layout whose children are
      // checked in the next step.
      View videoViewSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSeekBar == null) {
        break missingId;
      }
      // This nested bind runs before viewOnTopOfVideo is looked up, so any failure inside the
      // included layout surfaces first, and a missing viewOnTopOfVideo is not reached on that run.
      ViewVideoControllerBinding binding_videoViewSeekBar = ViewVideoControllerBinding.bind(videoViewSeekBar);

      id = R.id.viewOnTopOfVideo;
      AppCompatImageView viewOnTopOfVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewOnTopOfVideo == null) {
        break missingId;
      }

      // The root is cast only here, after all the lookups, so a root that is not a
      // ConstraintLayout passes every check and then fails with ClassCastException.
      return new EditCaptionPreviewFragmentBinding((ConstraintLayout) rootView, containerBottom,
          containerVideo, exoplayerView, imageViewBack, imageViewNext, imageViewPlayPause,
          recyclerViewText, textViewSubtitles, textViewTitle, toolBar, binding_videoViewSeekBar,
          viewOnTopOfVideo);
    }
    // Only the first missing id is reported, e.g. com.rennerel.captions:id/toolBar. Others
    // that are also missing show up on later runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
