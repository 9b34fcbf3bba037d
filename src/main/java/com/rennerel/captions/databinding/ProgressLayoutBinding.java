/*
 * Binds the progress_layout view tree, which holds a Lottie animation, an ExoPlayer PlayerView
 * preview, a thumbnail, a seek bar and several text views. inflate creates the tree and forwards
 * its root to bind. bind finds eleven children by id, reuses the root itself as mainProgress, and
 * only then calls the private constructor. Every public field is therefore non-null once a binding
 * exists.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.rennerel.captions.R;

public final class ProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout bottomContainerText;

  @NonNull
  public final AppCompatImageView imageViewCenter;

  @NonNull
  public final ShapeableImageView imageViewThumbnail;

  /**
   * The same object as rootView. bind fills it by casting the root, not by a lookup, so changes
   * made through mainProgress or getRoot() affect one view.
   */
  @NonNull
  public final ConstraintLayout mainProgress;

  @NonNull
  public final MaterialCardView playerCard;

  @NonNull
  public final PlayerView playerViewPreview;

  @NonNull
  public final AppCompatSeekBar seekBarProgress;

  @NonNull
  public final AppCompatTextView textViewCancel;

  @NonNull
  public final AppCompatTextView textViewDesc;

  @NonNull
  public final AppCompatTextView textViewSecondLine;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Takes rootView and mainProgress as separate parameters, although bind passes the same view for
   * both.
   */
  private ProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout bottomContainerText,
      @NonNull AppCompatImageView imageViewCenter, @NonNull ShapeableImageView imageViewThumbnail,
      @NonNull ConstraintLayout mainProgress, @NonNull MaterialCardView playerCard,
      @NonNull PlayerView playerViewPreview, @NonNull AppCompatSeekBar seekBarProgress,
      @NonNull AppCompatTextView textViewCancel, @NonNull AppCompatTextView textViewDesc,
      @NonNull AppCompatTextView textViewSecondLine, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bottomContainerText = bottomContainerText;
    this.imageViewCenter = imageViewCenter;
    this.imageViewThumbnail = imageViewThumbnail;
    this.mainProgress = mainProgress;
    this.playerCard = playerCard;
    this.playerViewPreview = playerViewPreview;
    this.seekBarProgress = seekBarProgress;
    this.textViewCancel = textViewCancel;
    this.textViewDesc = textViewDesc;
    this.textViewSecondLine = textViewSecondLine;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bottomContainerText;
      LinearLayout bottomContainerText = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerText == null) {
        break missingId;
      }

      id = R.id.imageViewCenter;
      AppCompatImageView imageViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCenter == null) {
        break missingId;
      }

      id = R.id.imageViewThumbnail;
      ShapeableImageView imageViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      // The root is the mainProgress view, so it is taken by cast. ViewBindings.findChildViewById
      // searches only below the root and would not return the root itself. This step never breaks
      // out. A root that is not a ConstraintLayout throws ClassCastException here, before
      // playerCard is looked up.
      ConstraintLayout mainProgress = (ConstraintLayout) rootView;

      id = R.id.playerCard;
      MaterialCardView playerCard = ViewBindings.findChildViewById(rootView, id);
      if (playerCard == null) {
        break missingId;
      }

      id = R.id.playerViewPreview;
      PlayerView playerViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (playerViewPreview == null) {
        break missingId;
      }

      id = R.id.seekBarProgress;
      AppCompatSeekBar seekBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarProgress == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      AppCompatTextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      AppCompatTextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewSecondLine;
      AppCompatTextView textViewSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondLine == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. rootView is passed twice, once as the root
      // and once as mainProgress.
      return new ProgressLayoutBinding((ConstraintLayout) rootView, animationView,
          bottomContainerText, imageViewCenter, imageViewThumbnail, mainProgress, playerCard,
          playerViewPreview, seekBarProgress, textViewCancel, textViewDesc, textViewSecondLine,
          textViewTitle);
    }
    // getResourceName gives the id's package:type/entry name for the message. An id these
    // resources do not know would throw Resources.NotFoundException instead of this
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
