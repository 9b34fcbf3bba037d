/*
 * Binds the recorded_video_fragment layout to typed view references. The inflate overloads create
 * the view tree and pass its root to bind, which looks up fourteen required descendants by id and
 * hands them to the private constructor. Because bind is the only caller of the constructor, every
 * public field of a returned instance holds a view that was actually found. A layout that lacks
 * any of these views fails with an exception rather than producing a partly filled binding, and an
 * instance keeps no state beyond the references it was given.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.rennerel.captions.R;

public final class RecordedVideoFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed only through getRoot, which returns
   * it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonGenerateCaption;

  @NonNull
  public final LinearLayout buttonShareToOthers;

  @NonNull
  public final ConstraintLayout constraintBottom;

  /**
   * Player view from the ExoPlayer UI library; the binding only stores the reference and does
   * nothing to configure it.
   */
  @NonNull
  public final StyledPlayerView exoplayerView;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewPlayPause;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatSeekBar seekBarProgress;

  @NonNull
  public final AppCompatTextView textViewDesc;

  @NonNull
  public final AppCompatTextView textViewExport;

  @NonNull
  public final AppCompatTextView textViewSavingVideo;

  @NonNull
  public final AppCompatTextView textViewTimer;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolBar;

  private RecordedVideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonGenerateCaption, @NonNull LinearLayout buttonShareToOthers,
      @NonNull ConstraintLayout constraintBottom, @NonNull StyledPlayerView exoplayerView,
      @NonNull AppCompatImageButton imageViewBack, @NonNull AppCompatImageView imageViewPlayPause,
      @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatSeekBar seekBarProgress,
      @NonNull AppCompatTextView textViewDesc, @NonNull AppCompatTextView textViewExport,
      @NonNull AppCompatTextView textViewSavingVideo, @NonNull AppCompatTextView textViewTimer,
      @NonNull AppCompatTextView textViewTitle, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.buttonGenerateCaption = buttonGenerateCaption;
    this.buttonShareToOthers = buttonShareToOthers;
    this.constraintBottom = constraintBottom;
    this.exoplayerView = exoplayerView;
    this.imageViewBack = imageViewBack;
    this.imageViewPlayPause = imageViewPlayPause;
    this.seekBar = seekBar;
    this.seekBarProgress = seekBarProgress;
    this.textViewDesc = textViewDesc;
    this.textViewExport = textViewExport;
    this.textViewSavingVideo = textViewSavingVideo;
    this.textViewTimer = textViewTimer;
    this.textViewTitle = textViewTitle;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; with no parent the inflater has nothing to build
    // the root's layout params from, so they stay unset until a container adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachment is always
    // false here; inflating with attach set would return the parent instead of the new root, and
    // bind needs the root itself.
    View root = inflater.inflate(R.layout.recorded_video_fragment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent; with a null
      // parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordedVideoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: a missing view breaks out of it with id still holding that view's id, which
    // skips the return and falls through to the throw below.
    missingId: {
      id = R.id.buttonGenerateCaption;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of being reported as missing.
      LinearLayout buttonGenerateCaption = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerateCaption == null) {
        break missingId;
      }

      id = R.id.buttonShareToOthers;
      LinearLayout buttonShareToOthers = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareToOthers == null) {
        break missingId;
      }

      id = R.id.constraintBottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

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

      id = R.id.imageViewPlayPause;
      AppCompatImageView imageViewPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayPause == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarProgress;
      AppCompatSeekBar seekBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarProgress == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      AppCompatTextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewExport;
      AppCompatTextView textViewExport = ViewBindings.findChildViewById(rootView, id);
      if (textViewExport == null) {
        break missingId;
      }

      id = R.id.textViewSavingVideo;
      AppCompatTextView textViewSavingVideo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavingVideo == null) {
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

      // The root is cast to ConstraintLayout, so a root of any other class throws
      // ClassCastException here even when every child view was found.
      return new RecordedVideoFragmentBinding((ConstraintLayout) rootView, buttonGenerateCaption,
          buttonShareToOthers, constraintBottom, exoplayerView, imageViewBack, imageViewPlayPause,
          seekBar, seekBarProgress, textViewDesc, textViewExport, textViewSavingVideo, textViewTimer,
          textViewTitle, toolBar);
    }
    // Turns the int id into its full resource name for the message. For example, if
    // buttonShareToOthers is absent, the first lookup succeeds and the second breaks out with id =
    // R.id.buttonShareToOthers, so the message names that entry; views after the first missing one
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
