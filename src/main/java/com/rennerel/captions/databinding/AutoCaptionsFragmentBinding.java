/*
 * Binds the auto_captions_fragment layout to typed fields: inflate builds the views, and bind
 * looks each required child up by id and hands them to the private constructor. A lookup that
 * fails stops at the first absent id and throws with its resource name, so a binding, once made,
 * has all ten children non-null. getRoot returns the ConstraintLayout at the top.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.rennerel.captions.R;

/**
 * All fields are final and set once by the constructor.
 */
public final class AutoCaptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields hold views inside rootView; bind only builds the object when each was found.
   */
  @NonNull
  public final RecyclerView bottomRvOptions;

  @NonNull
  public final StyledPlayerView exoplayerView;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final AppCompatImageButton imageViewNext;

  @NonNull
  public final AppCompatImageView imageViewPlayPause;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView textViewEnd;

  @NonNull
  public final TextView textViewStart;

  @NonNull
  public final AppCompatTextView textViewSubtitles;

  @NonNull
  public final AppCompatImageView viewOnTopOfVideo;

  /**
   * Private: only bind calls it, after every lookup has succeeded.
   */
  private AutoCaptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomRvOptions, @NonNull StyledPlayerView exoplayerView,
      @NonNull AppCompatImageButton imageViewBack, @NonNull AppCompatImageButton imageViewNext,
      @NonNull AppCompatImageView imageViewPlayPause, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView textViewEnd, @NonNull TextView textViewStart,
      @NonNull AppCompatTextView textViewSubtitles, @NonNull AppCompatImageView viewOnTopOfVideo) {
    this.rootView = rootView;
    this.bottomRvOptions = bottomRvOptions;
    this.exoplayerView = exoplayerView;
    this.imageViewBack = imageViewBack;
    this.imageViewNext = imageViewNext;
    this.imageViewPlayPause = imageViewPlayPause;
    this.seekBar = seekBar;
    this.textViewEnd = textViewEnd;
    this.textViewStart = textViewStart;
    this.textViewSubtitles = textViewSubtitles;
    this.viewOnTopOfVideo = viewOnTopOfVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast in bind, which is never null.
    return rootView;
  }

  @NonNull
  public static AutoCaptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root, so its layout_
    // attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCaptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, not the parent; the
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.auto_captions_fragment, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind works the same on a view inflated elsewhere, as long as the ids are present.
    return bind(root);
  }

  @NonNull
  public static AutoCaptionsFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below can name it.
    int id;
    // A labelled block: each absent view breaks out to the throw, and a complete pass returns from
    // inside.
    missingId: {
      id = R.id.bottomRvOptions;
      // findChildViewById searches rootView's descendants and returns null when none has the id.
      RecyclerView bottomRvOptions = ViewBindings.findChildViewById(rootView, id);
      if (bottomRvOptions == null) {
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

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      id = R.id.textViewSubtitles;
      AppCompatTextView textViewSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitles == null) {
        break missingId;
      }

      id = R.id.viewOnTopOfVideo;
      AppCompatImageView viewOnTopOfVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewOnTopOfVideo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException.
      return new AutoCaptionsFragmentBinding((ConstraintLayout) rootView, bottomRvOptions,
          exoplayerView, imageViewBack, imageViewNext, imageViewPlayPause, seekBar, textViewEnd,
          textViewStart, textViewSubtitles, viewOnTopOfVideo);
    }
    // getResourceName gives the id's full name, so the message names the view, such as one ending
    // in ':id/seekBar'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
