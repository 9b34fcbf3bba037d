/*
 * Binds the export_video_bottomsheet_fragment layout: inflate builds it, and bind checks the two
 * LinearLayout buttons and then the top View, throwing a NullPointerException that names the first
 * id not found. Once built, the instance cannot change, and getRoot exposes its ConstraintLayout
 * root.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class ExportVideoBottomsheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonExportIn1080P;

  @NonNull
  public final LinearLayout buttonExportInDefault;

  /**
   * Typed only as View, so any widget class carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private ExportVideoBottomsheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonExportIn1080P, @NonNull LinearLayout buttonExportInDefault,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.buttonExportIn1080P = buttonExportIn1080P;
    this.buttonExportInDefault = buttonExportInDefault;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportVideoBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportVideoBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the new root rather than the parent. A non-null parent
    // still provides layout params, and addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.export_video_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportVideoBottomsheetFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks run in declaration order, so if both buttons are absent the message names
      // buttonExportIn1080P.
      id = R.id.buttonExportIn1080P;
      LinearLayout buttonExportIn1080P = ViewBindings.findChildViewById(rootView, id);
      if (buttonExportIn1080P == null) {
        break missingId;
      }

      id = R.id.buttonExportInDefault;
      LinearLayout buttonExportInDefault = ViewBindings.findChildViewById(rootView, id);
      if (buttonExportInDefault == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ExportVideoBottomsheetFragmentBinding((ConstraintLayout) rootView,
          buttonExportIn1080P, buttonExportInDefault, viewTop);
    }
    // Every break leaves id on the child that failed, which is why id is assigned just before each
    // lookup rather than inside the condition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
