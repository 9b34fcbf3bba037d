/*
 * Ties the views of the draft_dialog layout to typed fields, so callers reach them without their
 * own lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up every required child by id and builds an instance only when all of them are found; otherwise
 * it throws, naming the first absent id. An instance holds view references only and adds no
 * behaviour of its own.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class DraftDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llYes;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final ConstraintLayout tvReportContainer;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so bind is the only way in, and bind passes each argument only after its null check
   * has passed.
   */
  private DraftDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dialogRoot,
      @NonNull LinearLayout llNo, @NonNull LinearLayout llYes, @NonNull TextView textViewTitle,
      @NonNull TextView tvReport, @NonNull ConstraintLayout tvReportContainer,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.llNo = llNo;
    this.llYes = llYes;
    this.textViewTitle = textViewTitle;
    this.tvReport = tvReport;
    this.tvReportContainer = tvReportContainer;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the result must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the call returns the layout root rather than parent, while
    // parent can still supply layout params. When attachToParent is true, parent must be non-null,
    // or the addView call below fails with NullPointerException.
    View root = inflater.inflate(R.layout.draft_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    FrameLayout dialogRoot = (FrameLayout) rootView;
    // The cast just above runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException instead of the missing-view error.
    int id;
    missingId: {
      id = R.id.llNo;
      // The result type is inferred from the assignment, so a view that has this id but another
      // class fails with ClassCastException here, not with the error below.
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.llYes;
      LinearLayout llYes = ViewBindings.findChildViewById(rootView, id);
      if (llYes == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvReportContainer;
      ConstraintLayout tvReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvReportContainer == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new DraftDialogBinding((FrameLayout) rootView, dialogRoot, llNo, llYes, textViewTitle,
          tvReport, tvReportContainer, tvSubtitle);
    }
    // The name comes out as package:type/entry, e.g. com.rennerel.captions:id/llYes, so the
    // message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever holds a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
