/*
 * Binds the script_options_bottomsheet_fragment layout: inflate passes the root to bind, which
 * requires three descendants by id and otherwise throws with the resource name of the first
 * missing one.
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

public final class ScriptOptionsBottomsheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonFloatingMode;

  @NonNull
  public final LinearLayout buttonVideoMode;

  /**
   * Typed as a plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private ScriptOptionsBottomsheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonFloatingMode, @NonNull LinearLayout buttonVideoMode,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.buttonFloatingMode = buttonFloatingMode;
    this.buttonVideoMode = buttonVideoMode;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScriptOptionsBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScriptOptionsBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false so that bind receives the inflated root; attaching happens below,
    // and only when requested.
    View root = inflater.inflate(R.layout.script_options_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScriptOptionsBottomsheetFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A missing view breaks out with id still set to its id.
    missingId: {
      id = R.id.buttonFloatingMode;
      LinearLayout buttonFloatingMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonFloatingMode == null) {
        break missingId;
      }

      id = R.id.buttonVideoMode;
      LinearLayout buttonVideoMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideoMode == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ScriptOptionsBottomsheetFragmentBinding((ConstraintLayout) rootView,
          buttonFloatingMode, buttonVideoMode, viewTop);
    }
    // For example, if buttonVideoMode is absent, the lookup of buttonFloatingMode succeeds, the
    // block exits with id = R.id.buttonVideoMode, and viewTop is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
