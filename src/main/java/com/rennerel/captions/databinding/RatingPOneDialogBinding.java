/*
 * Binds the rating_p_one_dialog layout. inflate produces the view tree, and bind finds nine
 * children by id, five star images among them. The private constructor then stores them beside the
 * root cast to ConstraintLayout. Construction happens only after every lookup succeeds, so each
 * field is non-null. The stars are separate fields rather than a collection, so code that walks
 * them as a row must list them itself.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class RatingPOneDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCenter;

  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final AppCompatImageView star4;

  @NonNull
  public final AppCompatImageView star5;

  /**
   * Looked up separately from the five stars, so the row container and each star are distinct
   * references and all of them must exist in the layout.
   */
  @NonNull
  public final LinearLayout starRow;

  @NonNull
  public final AppCompatTextView textViewDesc;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Only bind calls this, after every argument has been found, so nothing is checked again.
   */
  private RatingPOneDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCenter, @NonNull AppCompatImageView star1,
      @NonNull AppCompatImageView star2, @NonNull AppCompatImageView star3,
      @NonNull AppCompatImageView star4, @NonNull AppCompatImageView star5,
      @NonNull LinearLayout starRow, @NonNull AppCompatTextView textViewDesc,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewCenter = imageViewCenter;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starRow = starRow;
    this.textViewDesc = textViewDesc;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingPOneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingPOneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_p_one_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingPOneDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageViewCenter;
      AppCompatImageView imageViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCenter == null) {
        break missingId;
      }

      id = R.id.star1;
      AppCompatImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      AppCompatImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      AppCompatImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      AppCompatImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      AppCompatImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.starRow;
      LinearLayout starRow = ViewBindings.findChildViewById(rootView, id);
      if (starRow == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      AppCompatTextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException rather than the missing-view error.
      return new RatingPOneDialogBinding((ConstraintLayout) rootView, imageViewCenter, star1, star2,
          star3, star4, star5, starRow, textViewDesc, textViewTitle);
    }
    // getResourceName turns the failing id into its package:type/entry name. An id these resources
    // do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
