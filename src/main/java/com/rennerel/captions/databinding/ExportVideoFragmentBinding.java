/*
 * Binds the export_video_fragment layout to public typed fields; its ConstraintLayout tree holds a
 * player view, two seek bars, save and share buttons, resolution labels and a toolbar. inflate
 * creates the tree, using the parent only for layout params, and passes the new root to bind. bind
 * resolves twenty-six children by id in a fixed order. The first child not found ends the walk
 * with a NullPointerException carrying its resource name; otherwise the private constructor stores
 * every reference once, and the holder keeps no other state.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.rennerel.captions.R;

public final class ExportVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraintlayout Barrier is itself a View, so it is found and held like any other child.
   */
  @NonNull
  public final Barrier bottomSwitcherTop;

  @NonNull
  public final LinearLayout buttonSaveDraft;

  @NonNull
  public final LinearLayout buttonSaveToDevice;

  @NonNull
  public final LinearLayout buttonShareToOthers;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintLayoutVideo;

  @NonNull
  public final LinearLayout controlsRow;

  /**
   * Comes from the ExoPlayer UI library; the lookup treats it like any platform widget because it
   * is a View subclass.
   */
  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  /**
   * A Material ShapeableImageView, so its field type differs from the AppCompatImageButton used
   * for the back and report controls.
   */
  @NonNull
  public final ShapeableImageView imageViewPlayPause;

  @NonNull
  public final AppCompatImageButton imageViewReport;

  @NonNull
  public final ConstraintLayout resolutionContainer;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatSeekBar seekBarProgress;

  @NonNull
  public final AppCompatTextView textViewDesc;

  @NonNull
  public final TextView textViewEnd;

  @NonNull
  public final AppCompatTextView textViewSavingVideo;

  @NonNull
  public final TextView textViewStart;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvRes1080;

  @NonNull
  public final TextView tvRes2K;

  @NonNull
  public final TextView tvRes4K;

  @NonNull
  public final TextView tvRes720;

  @NonNull
  public final TextView tvResOriginal;

  /**
   * Held only as View, so the layout may use any widget class for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View viewResolutionSelector;

  /**
   * Private and called only from bind once all twenty-six lookups succeeded, so no field of a
   * constructed instance is null.
   */
  private ExportVideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomSwitcherTop, @NonNull LinearLayout buttonSaveDraft,
      @NonNull LinearLayout buttonSaveToDevice, @NonNull LinearLayout buttonShareToOthers,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintLayoutVideo,
      @NonNull LinearLayout controlsRow, @NonNull PlayerView exoplayerView,
      @NonNull AppCompatImageButton imageViewBack, @NonNull ShapeableImageView imageViewPlayPause,
      @NonNull AppCompatImageButton imageViewReport,
      @NonNull ConstraintLayout resolutionContainer, @NonNull AppCompatSeekBar seekBar,
      @NonNull AppCompatSeekBar seekBarProgress, @NonNull AppCompatTextView textViewDesc,
      @NonNull TextView textViewEnd, @NonNull AppCompatTextView textViewSavingVideo,
      @NonNull TextView textViewStart, @NonNull AppCompatTextView textViewTitle,
      @NonNull Toolbar toolBar, @NonNull TextView tvRes1080, @NonNull TextView tvRes2K,
      @NonNull TextView tvRes4K, @NonNull TextView tvRes720, @NonNull TextView tvResOriginal,
      @NonNull View viewResolutionSelector) {
    this.rootView = rootView;
    this.bottomSwitcherTop = bottomSwitcherTop;
    this.buttonSaveDraft = buttonSaveDraft;
    this.buttonSaveToDevice = buttonSaveToDevice;
    this.buttonShareToOthers = buttonShareToOthers;
    this.constraintBottom = constraintBottom;
    this.constraintLayoutVideo = constraintLayoutVideo;
    this.controlsRow = controlsRow;
    this.exoplayerView = exoplayerView;
    this.imageViewBack = imageViewBack;
    this.imageViewPlayPause = imageViewPlayPause;
    this.imageViewReport = imageViewReport;
    this.resolutionContainer = resolutionContainer;
    this.seekBar = seekBar;
    this.seekBarProgress = seekBarProgress;
    this.textViewDesc = textViewDesc;
    this.textViewEnd = textViewEnd;
    this.textViewSavingVideo = textViewSavingVideo;
    this.textViewStart = textViewStart;
    this.textViewTitle = textViewTitle;
    this.toolBar = toolBar;
    this.tvRes1080 = tvRes1080;
    this.tvRes2K = tvRes2K;
    this.tvRes4K = tvRes4K;
    this.tvRes720 = tvRes720;
    this.tvResOriginal = tvResOriginal;
    this.viewResolutionSelector = viewResolutionSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ExportVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout params declared on the root in the XML are not applied, so a
    // caller adding the root elsewhere must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take layout params from it while the call
    // still returns the new root. Attaching here would return the parent instead, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.export_video_fragment, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException before bind runs.
      parent.addView(root);
    }
    // All lookups happen in bind, so inflating and binding an existing view share one failure
    // path.
    return bind(root);
  }

  @NonNull
  public static ExportVideoFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order. If both seekBar and tvRes720 are absent, the walk stops at
      // seekBar and tvRes720 is never searched, so only one missing id is reported per failure.
      id = R.id.bottomSwitcherTop;
      Barrier bottomSwitcherTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomSwitcherTop == null) {
        break missingId;
      }

      id = R.id.buttonSaveDraft;
      LinearLayout buttonSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveDraft == null) {
        break missingId;
      }

      id = R.id.buttonSaveToDevice;
      LinearLayout buttonSaveToDevice = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveToDevice == null) {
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

      id = R.id.constraintLayoutVideo;
      ConstraintLayout constraintLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutVideo == null) {
        break missingId;
      }

      id = R.id.controlsRow;
      LinearLayout controlsRow = ViewBindings.findChildViewById(rootView, id);
      if (controlsRow == null) {
        break missingId;
      }

      id = R.id.exoplayerView;
      // findChildViewById is generic, so the local's declared type drives the cast. A view with
      // this id but another class throws ClassCastException here, not the NullPointerException
      // below.
      PlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewPlayPause;
      ShapeableImageView imageViewPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayPause == null) {
        break missingId;
      }

      id = R.id.imageViewReport;
      AppCompatImageButton imageViewReport = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReport == null) {
        break missingId;
      }

      id = R.id.resolutionContainer;
      ConstraintLayout resolutionContainer = ViewBindings.findChildViewById(rootView, id);
      if (resolutionContainer == null) {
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

      id = R.id.textViewEnd;
      TextView textViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnd == null) {
        break missingId;
      }

      id = R.id.textViewSavingVideo;
      AppCompatTextView textViewSavingVideo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavingVideo == null) {
        break missingId;
      }

      id = R.id.textViewStart;
      TextView textViewStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewStart == null) {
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

      // The resolution labels are looked up in the order 1080, 2K, 4K, 720, Original, which
      // decides which one is named when several are missing.
      id = R.id.tvRes1080;
      TextView tvRes1080 = ViewBindings.findChildViewById(rootView, id);
      if (tvRes1080 == null) {
        break missingId;
      }

      id = R.id.tvRes2K;
      TextView tvRes2K = ViewBindings.findChildViewById(rootView, id);
      if (tvRes2K == null) {
        break missingId;
      }

      id = R.id.tvRes4K;
      TextView tvRes4K = ViewBindings.findChildViewById(rootView, id);
      if (tvRes4K == null) {
        break missingId;
      }

      id = R.id.tvRes720;
      TextView tvRes720 = ViewBindings.findChildViewById(rootView, id);
      if (tvRes720 == null) {
        break missingId;
      }

      id = R.id.tvResOriginal;
      TextView tvResOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvResOriginal == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required child exists.
      id = R.id.viewResolutionSelector;
      View viewResolutionSelector = ViewBindings.findChildViewById(rootView, id);
      if (viewResolutionSelector == null) {
        break missingId;
      }

      // The cast on rootView happens only after every child is found, so a root that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view message.
      return new ExportVideoFragmentBinding((ConstraintLayout) rootView, bottomSwitcherTop,
          buttonSaveDraft, buttonSaveToDevice, buttonShareToOthers, constraintBottom,
          constraintLayoutVideo, controlsRow, exoplayerView, imageViewBack, imageViewPlayPause,
          imageViewReport, resolutionContainer, seekBar, seekBarProgress, textViewDesc, textViewEnd,
          textViewSavingVideo, textViewStart, textViewTitle, toolBar, tvRes1080, tvRes2K, tvRes4K,
          tvRes720, tvResOriginal, viewResolutionSelector);
    }
    // getResourceName gives the qualified form, for example com.rennerel.captions:id/tvRes2K.
    // A layout missing that label reports this name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so a caller that must survive a mismatched
    // layout has to catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
