/*
 * Binds the generate_captions_fragment layout: a ConstraintLayout root holding 34 required views,
 * among them a player view, a seek bar with start and end text views, several button rows,
 * progress bars, recycler lists and a toolbar. inflate turns the layout into a view tree and
 * passes its root to bind. bind looks the views up by id one after another in a fixed order and
 * builds the binding only when every lookup succeeds. A single missing id aborts the whole bind
 * with an exception naming that id, so no partly filled binding is ever returned.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.rennerel.captions.R;

/**
 * Use the static functions to instantiate a view
 */
public final class GenerateCaptionsFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view is a public final field, so callers read it directly and the reference stays fixed
   * for the life of the binding; only the reference is fixed, and the view's own state can still
   * change.
   */
  @NonNull
  public final LinearLayout addCaptions;

  @NonNull
  public final LinearLayout bottomOptions;

  /**
   * A Barrier is a ConstraintLayout helper rather than a visible widget, yet it is still a View
   * with an id, so it is looked up and stored like the others.
   */
  @NonNull
  public final Barrier bottomSwitcherTop;

  @NonNull
  public final LinearLayout btnAddCaptions;

  @NonNull
  public final LinearLayout btnQuickTrim;

  @NonNull
  public final LinearLayout buttonGenerateCaption;

  @NonNull
  public final LinearLayout buttonQuickTrim;

  @NonNull
  public final LinearLayout buttonSaveToDevice;

  /**
   * A nested ConstraintLayout inside the tree, separate from rootView, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutVideo;

  @NonNull
  public final ConstraintLayout containerThreeCTA;

  @NonNull
  public final LinearLayout containerTwoCTA;

  @NonNull
  public final LinearLayout controlsRow;

  /**
   * Typed as the PlayerView from com.google.android.exoplayer2.ui; the layout must declare this
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final AppCompatImageButton imageViewAnnouncement;

  /**
   * Typed AppCompatImageButton here, while the gallery item binding stores a view with the same id
   * name as AppCompatImageView; each binding follows the class declared in its own layout.
   */
  @NonNull
  public final AppCompatImageButton imageViewCancel;

  @NonNull
  public final ShapeableImageView imageViewPlayPause;

  @NonNull
  public final ImageView ivGenerateArrow;

  @NonNull
  public final ProgressBar progressGenerate;

  @NonNull
  public final ProgressBar progressSave1;

  @NonNull
  public final ProgressBar progressSave2;

  @NonNull
  public final RecyclerView recyclerViewSelectedVideos;

  @NonNull
  public final RecyclerView removeBgRecycler;

  @NonNull
  public final LinearLayout saveToDevice;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView textViewAddVideo;

  /**
   * textViewEnd and textViewStart are plain TextView fields, while textViewAddVideo and
   * textViewTitle are AppCompatTextView; the declared class is what bind casts each found view to.
   */
  @NonNull
  public final TextView textViewEnd;

  @NonNull
  public final TextView textViewStart;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the layout's toolBar view
   * must be of the appcompat class.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final LinearLayout videoEnhancerBtn;

  @NonNull
  public final TextView videoEnhancerBtnText;

  @NonNull
  public final LinearLayout videoEnhancerLayout;

  @NonNull
  public final RecyclerView videoEnhancerRecycler;

  private GenerateCaptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addCaptions, @NonNull LinearLayout bottomOptions,
      @NonNull Barrier bottomSwitcherTop, @NonNull LinearLayout btnAddCaptions,
      @NonNull LinearLayout btnQuickTrim, @NonNull LinearLayout buttonGenerateCaption,
      @NonNull LinearLayout buttonQuickTrim, @NonNull LinearLayout buttonSaveToDevice,
      @NonNull ConstraintLayout constraintLayoutVideo,
      @NonNull ConstraintLayout containerThreeCTA, @NonNull LinearLayout containerTwoCTA,
      @NonNull LinearLayout controlsRow, @NonNull PlayerView exoplayerView,
      @NonNull AppCompatImageButton imageViewAnnouncement,
      @NonNull AppCompatImageButton imageViewCancel,
      @NonNull ShapeableImageView imageViewPlayPause, @NonNull ImageView ivGenerateArrow,
      @NonNull ProgressBar progressGenerate, @NonNull ProgressBar progressSave1,
      @NonNull ProgressBar progressSave2, @NonNull RecyclerView recyclerViewSelectedVideos,
      @NonNull RecyclerView removeBgRecycler, @NonNull LinearLayout saveToDevice,
      @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatTextView textViewAddVideo,
      @NonNull TextView textViewEnd, @NonNull TextView textViewStart,
      @NonNull AppCompatTextView textViewTitle, @NonNull Toolbar toolBar,
      @NonNull TextView tvGenerate, @NonNull LinearLayout videoEnhancerBtn,
      @NonNull TextView videoEnhancerBtnText, @NonNull LinearLayout videoEnhancerLayout,
      @NonNull RecyclerView videoEnhancerRecycler) {
    this.rootView = rootView;
    this.addCaptions = addCaptions;
    this.bottomOptions = bottomOptions;
    this.bottomSwitcherTop = bottomSwitcherTop;
    this.btnAddCaptions = btnAddCaptions;
    this.btnQuickTrim = btnQuickTrim;
    this.buttonGenerateCaption = buttonGenerateCaption;
    this.buttonQuickTrim = buttonQuickTrim;
    this.buttonSaveToDevice = buttonSaveToDevice;
    this.constraintLayoutVideo = constraintLayoutVideo;
    this.containerThreeCTA = containerThreeCTA;
    this.containerTwoCTA = containerTwoCTA;
    this.controlsRow = controlsRow;
    this.exoplayerView = exoplayerView;
    this.imageViewAnnouncement = imageViewAnnouncement;
    this.imageViewCancel = imageViewCancel;
    this.imageViewPlayPause = imageViewPlayPause;
    this.ivGenerateArrow = ivGenerateArrow;
    this.progressGenerate = progressGenerate;
    this.progressSave1 = progressSave1;
    this.progressSave2 = progressSave2;
    this.recyclerViewSelectedVideos = recyclerViewSelectedVideos;
    this.removeBgRecycler = removeBgRecycler;
    this.saveToDevice = saveToDevice;
    this.seekBar = seekBar;
    this.textViewAddVideo = textViewAddVideo;
    this.textViewEnd = textViewEnd;
    this.textViewStart = textViewStart;
    this.textViewTitle = textViewTitle;
    this.toolBar = toolBar;
    this.tvGenerate = tvGenerate;
    this.videoEnhancerBtn = videoEnhancerBtn;
    this.videoEnhancerBtnText = videoEnhancerBtnText;
    this.videoEnhancerLayout = videoEnhancerLayout;
    this.videoEnhancerRecycler = videoEnhancerRecycler;
  }

  /**
   * Returns the root given to bind, which after inflate is the view the inflater created, never
   * the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateCaptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot resolve the root's layout_ attributes against a
    // container, so the root has no layout parameters until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateCaptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root instead of the
    // parent. The root is then added by hand, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.generate_captions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateCaptionsFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups run in the order of these statements and stop at the first null, so when several
      // views are missing only the earliest one is reported.
      id = R.id.addCaptions;
      LinearLayout addCaptions = ViewBindings.findChildViewById(rootView, id);
      if (addCaptions == null) {
        break missingId;
      }

      id = R.id.bottomOptions;
      LinearLayout bottomOptions = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptions == null) {
        break missingId;
      }

      id = R.id.bottomSwitcherTop;
      Barrier bottomSwitcherTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomSwitcherTop == null) {
        break missingId;
      }

      id = R.id.btnAddCaptions;
      LinearLayout btnAddCaptions = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCaptions == null) {
        break missingId;
      }

      id = R.id.btnQuickTrim;
      LinearLayout btnQuickTrim = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickTrim == null) {
        break missingId;
      }

      id = R.id.buttonGenerateCaption;
      LinearLayout buttonGenerateCaption = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerateCaption == null) {
        break missingId;
      }

      id = R.id.buttonQuickTrim;
      LinearLayout buttonQuickTrim = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuickTrim == null) {
        break missingId;
      }

      id = R.id.buttonSaveToDevice;
      LinearLayout buttonSaveToDevice = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveToDevice == null) {
        break missingId;
      }

      id = R.id.constraintLayoutVideo;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with this id but another class throws ClassCastException here instead
      // of breaking.
      ConstraintLayout constraintLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutVideo == null) {
        break missingId;
      }

      id = R.id.containerThreeCTA;
      ConstraintLayout containerThreeCTA = ViewBindings.findChildViewById(rootView, id);
      if (containerThreeCTA == null) {
        break missingId;
      }

      id = R.id.containerTwoCTA;
      LinearLayout containerTwoCTA = ViewBindings.findChildViewById(rootView, id);
      if (containerTwoCTA == null) {
        break missingId;
      }

      id = R.id.controlsRow;
      LinearLayout controlsRow = ViewBindings.findChildViewById(rootView, id);
      if (controlsRow == null) {
        break missingId;
      }

      id = R.id.exoplayerView;
      // Example: if every view through controlsRow is found but exoplayerView is not, the break
      // leaves id at R.id.exoplayerView, the remaining lookups are skipped and the message names
      // exoplayerView.
      PlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.imageViewAnnouncement;
      AppCompatImageButton imageViewAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnnouncement == null) {
        break missingId;
      }

      id = R.id.imageViewCancel;
      AppCompatImageButton imageViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancel == null) {
        break missingId;
      }

      id = R.id.imageViewPlayPause;
      ShapeableImageView imageViewPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayPause == null) {
        break missingId;
      }

      id = R.id.ivGenerateArrow;
      ImageView ivGenerateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerateArrow == null) {
        break missingId;
      }

      id = R.id.progressGenerate;
      ProgressBar progressGenerate = ViewBindings.findChildViewById(rootView, id);
      if (progressGenerate == null) {
        break missingId;
      }

      id = R.id.progressSave1;
      ProgressBar progressSave1 = ViewBindings.findChildViewById(rootView, id);
      if (progressSave1 == null) {
        break missingId;
      }

      id = R.id.progressSave2;
      ProgressBar progressSave2 = ViewBindings.findChildViewById(rootView, id);
      if (progressSave2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewSelectedVideos;
      RecyclerView recyclerViewSelectedVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectedVideos == null) {
        break missingId;
      }

      id = R.id.removeBgRecycler;
      RecyclerView removeBgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (removeBgRecycler == null) {
        break missingId;
      }

      id = R.id.saveToDevice;
      LinearLayout saveToDevice = ViewBindings.findChildViewById(rootView, id);
      if (saveToDevice == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The declared AppCompatSeekBar must match the layout's seek bar class or be a supertype of
      // it; a plain SeekBar in the layout would fail the cast.
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textViewAddVideo;
      AppCompatTextView textViewAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddVideo == null) {
        break missingId;
      }

      id = R.id.textViewEnd;
      TextView textViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnd == null) {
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

      id = R.id.tvGenerate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.videoEnhancerBtn;
      LinearLayout videoEnhancerBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoEnhancerBtn == null) {
        break missingId;
      }

      id = R.id.videoEnhancerBtnText;
      TextView videoEnhancerBtnText = ViewBindings.findChildViewById(rootView, id);
      if (videoEnhancerBtnText == null) {
        break missingId;
      }

      id = R.id.videoEnhancerLayout;
      LinearLayout videoEnhancerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoEnhancerLayout == null) {
        break missingId;
      }

      // This is the last of the 34 checks; control reaches the constructor call only when it
      // passes.
      id = R.id.videoEnhancerRecycler;
      RecyclerView videoEnhancerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoEnhancerRecycler == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type, for
      // example the runs of LinearLayout, so swapping two of them would still compile but store
      // views in the wrong fields.
      return new GenerateCaptionsFragmentBinding((ConstraintLayout) rootView, addCaptions,
          bottomOptions, bottomSwitcherTop, btnAddCaptions, btnQuickTrim, buttonGenerateCaption,
          buttonQuickTrim, buttonSaveToDevice, constraintLayoutVideo, containerThreeCTA,
          containerTwoCTA, controlsRow, exoplayerView, imageViewAnnouncement, imageViewCancel,
          imageViewPlayPause, ivGenerateArrow, progressGenerate, progressSave1, progressSave2,
          recyclerViewSelectedVideos, removeBgRecycler, saveToDevice, seekBar, textViewAddVideo,
          textViewEnd, textViewStart, textViewTitle, toolBar, tvGenerate, videoEnhancerBtn,
          videoEnhancerBtnText, videoEnhancerLayout, videoEnhancerRecycler);
    }
    // Reached only by a break; getResourceName returns the id's full package:id/name form, and the
    // NullPointerException stops construction of the binding entirely.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
