/*
 * Ties the select_blur_bottomsheet layout to typed, final fields: a seek bar, three labels inside
 * a labels row, a continue button, a title and a top view. Instances come only from inflate or
 * bind, because the constructor is private. Both inflate overloads build the view tree and then
 * pass its root to bind. bind looks up every required child and either returns a complete binding
 * or throws, so a caller never sees a partly filled instance.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class SelectBlurBottomsheetBinding implements ViewBinding {
  /**
   * The layout's root view must be a ConstraintLayout; it is cast in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar blurSeekBar;

  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final TextView labelHigh;

  @NonNull
  public final TextView labelLow;

  @NonNull
  public final TextView labelMedium;

  @NonNull
  public final ConstraintLayout labelsRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewTop;

  private SelectBlurBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar blurSeekBar, @NonNull LinearLayout btnContinue,
      @NonNull TextView labelHigh, @NonNull TextView labelLow, @NonNull TextView labelMedium,
      @NonNull ConstraintLayout labelsRow, @NonNull TextView titleText, @NonNull View viewTop) {
    this.rootView = rootView;
    this.blurSeekBar = blurSeekBar;
    this.btnContinue = btnContinue;
    this.labelHigh = labelHigh;
    this.labelLow = labelLow;
    this.labelMedium = labelMedium;
    this.labelsRow = labelsRow;
    this.titleText = titleText;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBlurBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes in the XML get no parent to build
    // layout params from, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBlurBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since the inflater is always told not to
    // attach. Attaching happens separately through addView, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.select_blur_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBlurBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before searching. A break therefore leaves id naming the view that was
    // not found. Only the first missing view, in this order, is reported.
    missingId: {
      id = R.id.blurSeekBar;
      AppCompatSeekBar blurSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (blurSeekBar == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      LinearLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.labelHigh;
      TextView labelHigh = ViewBindings.findChildViewById(rootView, id);
      if (labelHigh == null) {
        break missingId;
      }

      id = R.id.labelLow;
      TextView labelLow = ViewBindings.findChildViewById(rootView, id);
      if (labelLow == null) {
        break missingId;
      }

      id = R.id.labelMedium;
      TextView labelMedium = ViewBindings.findChildViewById(rootView, id);
      if (labelMedium == null) {
        break missingId;
      }

      id = R.id.labelsRow;
      ConstraintLayout labelsRow = ViewBindings.findChildViewById(rootView, id);
      if (labelsRow == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new SelectBlurBottomsheetBinding((ConstraintLayout) rootView, blurSeekBar, btnContinue,
          labelHigh, labelLow, labelMedium, labelsRow, titleText, viewTop);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the error shows which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
