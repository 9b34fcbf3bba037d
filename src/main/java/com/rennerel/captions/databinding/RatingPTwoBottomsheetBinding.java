/*
 * Binds the rating_p_two_bottomsheet layout. inflate builds the tree, and bind finds eleven
 * children by id: five rate images, a Barrier, four text views and a plain View. bind then hands
 * them to the private constructor with the root cast to ConstraintLayout. No binding is built
 * unless all eleven are found, so every field is non-null afterwards.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class RatingPTwoBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView rateFive;

  @NonNull
  public final AppCompatImageView rateFour;

  @NonNull
  public final AppCompatImageView rateOne;

  @NonNull
  public final AppCompatImageView rateThree;

  @NonNull
  public final AppCompatImageView rateTwo;

  /**
   * A Barrier is a ConstraintLayout helper that is itself a View. It is found by the same id
   * lookup as the visible views, so a missing one aborts binding just the same.
   */
  @NonNull
  public final Barrier ratingRowBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvVeryBad;

  @NonNull
  public final TextView tvVeryGood;

  /**
   * Typed as a plain View, so callers get only View methods here without a cast.
   */
  @NonNull
  public final View viewTop;

  private RatingPTwoBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView rateFive, @NonNull AppCompatImageView rateFour,
      @NonNull AppCompatImageView rateOne, @NonNull AppCompatImageView rateThree,
      @NonNull AppCompatImageView rateTwo, @NonNull Barrier ratingRowBottom,
      @NonNull TextView titleText, @NonNull TextView tvDescription, @NonNull TextView tvVeryBad,
      @NonNull TextView tvVeryGood, @NonNull View viewTop) {
    this.rootView = rootView;
    this.rateFive = rateFive;
    this.rateFour = rateFour;
    this.rateOne = rateOne;
    this.rateThree = rateThree;
    this.rateTwo = rateTwo;
    this.ratingRowBottom = ratingRowBottom;
    this.titleText = titleText;
    this.tvDescription = tvDescription;
    this.tvVeryBad = tvVeryBad;
    this.tvVeryGood = tvVeryGood;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingPTwoBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingPTwoBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_p_two_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingPTwoBottomsheetBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rateFive;
      AppCompatImageView rateFive = ViewBindings.findChildViewById(rootView, id);
      if (rateFive == null) {
        break missingId;
      }

      id = R.id.rateFour;
      AppCompatImageView rateFour = ViewBindings.findChildViewById(rootView, id);
      if (rateFour == null) {
        break missingId;
      }

      id = R.id.rateOne;
      AppCompatImageView rateOne = ViewBindings.findChildViewById(rootView, id);
      if (rateOne == null) {
        break missingId;
      }

      id = R.id.rateThree;
      AppCompatImageView rateThree = ViewBindings.findChildViewById(rootView, id);
      if (rateThree == null) {
        break missingId;
      }

      id = R.id.rateTwo;
      AppCompatImageView rateTwo = ViewBindings.findChildViewById(rootView, id);
      if (rateTwo == null) {
        break missingId;
      }

      id = R.id.ratingRowBottom;
      Barrier ratingRowBottom = ViewBindings.findChildViewById(rootView, id);
      if (ratingRowBottom == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvVeryBad;
      TextView tvVeryBad = ViewBindings.findChildViewById(rootView, id);
      if (tvVeryBad == null) {
        break missingId;
      }

      id = R.id.tvVeryGood;
      TextView tvVeryGood = ViewBindings.findChildViewById(rootView, id);
      if (tvVeryGood == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. A root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new RatingPTwoBottomsheetBinding((ConstraintLayout) rootView, rateFive, rateFour,
          rateOne, rateThree, rateTwo, ratingRowBottom, titleText, tvDescription, tvVeryBad,
          tvVeryGood, viewTop);
    }
    // getResourceName gives the failing id's package:type/entry name. An id these resources do not
    // know would throw Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
