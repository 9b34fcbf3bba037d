/*
 * Inflates the bottom sheet layout with nine cards, rows and labels, and holds a typed reference
 * to each of its named views. The inflate overloads inflate R.layout.bottomsheet_create_fragment,
 * attach it to a parent only when asked, and pass the root to bind. bind looks up nineteen child
 * views by resource id, reuses the root itself for one more field, and builds the instance through
 * the private constructor. If any required id is absent, bind throws NullPointerException naming
 * that id, so a caller gets either a fully populated binding or no binding. All fields are final,
 * so the references never change after construction.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennerel.captions.R;

public final class BottomsheetCreateFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and every child reference below was found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView aiBgRemove;

  @NonNull
  public final ImageView badgeNew;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView denoiseVideo;

  @NonNull
  public final LinearLayout importVideo;

  @NonNull
  public final MaterialCardView recordVideo;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching for
   * a child, so both names act on one view.
   */
  @NonNull
  public final ConstraintLayout sheetCreateBtn;

  @NonNull
  public final MaterialCardView teleprompter;

  @NonNull
  public final TextView tvAiBgRemove;

  @NonNull
  public final TextView tvAiBgRemoveDesc;

  @NonNull
  public final TextView tvDenoise;

  @NonNull
  public final TextView tvDenoiseDesc;

  @NonNull
  public final TextView tvRecordVideo;

  @NonNull
  public final TextView tvRecordVideoDesc;

  @NonNull
  public final TextView tvTeleprompter;

  @NonNull
  public final TextView tvTeleprompterDesc;

  @NonNull
  public final ConstraintLayout videoEnhancer;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already null-checked every child view;
   * the constructor just stores the references.
   */
  private BottomsheetCreateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView aiBgRemove, @NonNull ImageView badgeNew,
      @NonNull MaterialCardView card, @NonNull MaterialCardView denoiseVideo,
      @NonNull LinearLayout importVideo, @NonNull MaterialCardView recordVideo,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
      @NonNull ConstraintLayout sheetCreateBtn, @NonNull MaterialCardView teleprompter,
      @NonNull TextView tvAiBgRemove, @NonNull TextView tvAiBgRemoveDesc,
      @NonNull TextView tvDenoise, @NonNull TextView tvDenoiseDesc,
      @NonNull TextView tvRecordVideo, @NonNull TextView tvRecordVideoDesc,
      @NonNull TextView tvTeleprompter, @NonNull TextView tvTeleprompterDesc,
      @NonNull ConstraintLayout videoEnhancer, @NonNull View viewTop) {
    this.rootView = rootView;
    this.aiBgRemove = aiBgRemove;
    this.badgeNew = badgeNew;
    this.card = card;
    this.denoiseVideo = denoiseVideo;
    this.importVideo = importVideo;
    this.recordVideo = recordVideo;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.sheetCreateBtn = sheetCreateBtn;
    this.teleprompter = teleprompter;
    this.tvAiBgRemove = tvAiBgRemove;
    this.tvAiBgRemoveDesc = tvAiBgRemoveDesc;
    this.tvDenoise = tvDenoise;
    this.tvDenoiseDesc = tvDenoiseDesc;
    this.tvRecordVideo = tvRecordVideo;
    this.tvRecordVideoDesc = tvRecordVideoDesc;
    this.tvTeleprompter = tvTeleprompter;
    this.tvTeleprompterDesc = tvTeleprompterDesc;
    this.videoEnhancer = videoEnhancer;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent build LayoutParams from the
    // root's layout attributes, while attaching is left to the flag below.
    View root = inflater.inflate(R.layout.bottomsheet_create_fragment, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes the addView call
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCreateFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its resource id into id before searching, so a break leaves id holding the
    // first view that was not found; lookups run in field order and stop at the first gap, so
    // later gaps are not reported.
    missingId: {
      id = R.id.aiBgRemove;
      // findChildViewById searches the children of rootView and returns the match typed to the
      // variable; a view with this id but another class fails with ClassCastException at the
      // assignment.
      MaterialCardView aiBgRemove = ViewBindings.findChildViewById(rootView, id);
      if (aiBgRemove == null) {
        break missingId;
      }

      id = R.id.badgeNew;
      ImageView badgeNew = ViewBindings.findChildViewById(rootView, id);
      if (badgeNew == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.denoiseVideo;
      MaterialCardView denoiseVideo = ViewBindings.findChildViewById(rootView, id);
      if (denoiseVideo == null) {
        break missingId;
      }

      id = R.id.importVideo;
      LinearLayout importVideo = ViewBindings.findChildViewById(rootView, id);
      if (importVideo == null) {
        break missingId;
      }

      id = R.id.recordVideo;
      MaterialCardView recordVideo = ViewBindings.findChildViewById(rootView, id);
      if (recordVideo == null) {
        break missingId;
      }

      id = R.id.rowOne;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.rowTwo;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it; this cast throws ClassCastException if the
      // layout root is not a ConstraintLayout, and it runs only after the first eight lookups
      // succeed.
      ConstraintLayout sheetCreateBtn = (ConstraintLayout) rootView;

      id = R.id.teleprompter;
      MaterialCardView teleprompter = ViewBindings.findChildViewById(rootView, id);
      if (teleprompter == null) {
        break missingId;
      }

      id = R.id.tvAiBgRemove;
      TextView tvAiBgRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvAiBgRemove == null) {
        break missingId;
      }

      id = R.id.tvAiBgRemoveDesc;
      TextView tvAiBgRemoveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAiBgRemoveDesc == null) {
        break missingId;
      }

      id = R.id.tvDenoise;
      TextView tvDenoise = ViewBindings.findChildViewById(rootView, id);
      if (tvDenoise == null) {
        break missingId;
      }

      id = R.id.tvDenoiseDesc;
      TextView tvDenoiseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDenoiseDesc == null) {
        break missingId;
      }

      id = R.id.tvRecordVideo;
      TextView tvRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordVideo == null) {
        break missingId;
      }

      id = R.id.tvRecordVideoDesc;
      TextView tvRecordVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordVideoDesc == null) {
        break missingId;
      }

      id = R.id.tvTeleprompter;
      TextView tvTeleprompter = ViewBindings.findChildViewById(rootView, id);
      if (tvTeleprompter == null) {
        break missingId;
      }

      id = R.id.tvTeleprompterDesc;
      TextView tvTeleprompterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeleprompterDesc == null) {
        break missingId;
      }

      id = R.id.videoEnhancer;
      ConstraintLayout videoEnhancer = ViewBindings.findChildViewById(rootView, id);
      if (videoEnhancer == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new BottomsheetCreateFragmentBinding((ConstraintLayout) rootView, aiBgRemove, badgeNew,
          card, denoiseVideo, importVideo, recordVideo, rowOne, rowTwo, sheetCreateBtn, teleprompter,
          tvAiBgRemove, tvAiBgRemoveDesc, tvDenoise, tvDenoiseDesc, tvRecordVideo, tvRecordVideoDesc,
          tvTeleprompter, tvTeleprompterDesc, videoEnhancer, viewTop);
    }
    // Reached only through a break. Example: if badgeNew is missing, the first lookup succeeds,
    // the second sets id to R.id.badgeNew and breaks, and the message ends with that id's full
    // name in package:id/badgeNew form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
