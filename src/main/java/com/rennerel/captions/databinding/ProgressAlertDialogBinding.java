/*
 * Binds the progress_alert_dialog layout. inflate builds the view tree and passes its root to
 * bind, which finds a ProgressBar, a TextView and an AppCompatTextView by id and stores them with
 * the root cast to ConstraintLayout. A binding is built only after all three are found, so its
 * fields are never null.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class ProgressAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressTrimmer;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final AppCompatTextView txtProcess;

  private ProgressAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressTrimmer, @NonNull TextView txtCancel,
      @NonNull AppCompatTextView txtProcess) {
    this.rootView = rootView;
    this.progressTrimmer = progressTrimmer;
    this.txtCancel = txtCancel;
    this.txtProcess = txtProcess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when asked, so bind always receives the layout's
    // own root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.progress_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressAlertDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.progress_trimmer;
      ProgressBar progressTrimmer = ViewBindings.findChildViewById(rootView, id);
      if (progressTrimmer == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_process;
      AppCompatTextView txtProcess = ViewBindings.findChildViewById(rootView, id);
      if (txtProcess == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ProgressAlertDialogBinding((ConstraintLayout) rootView, progressTrimmer,
          txtCancel, txtProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
