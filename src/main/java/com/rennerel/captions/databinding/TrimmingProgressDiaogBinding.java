/*
 * Wraps the trimming_progress_diaog layout, whose RelativeLayout root has no child views exposed,
 * so the binding holds only that root. inflate builds the tree and bind wraps the root.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennerel.captions.R;

public final class TrimmingProgressDiaogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TrimmingProgressDiaogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrimmingProgressDiaogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrimmingProgressDiaogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.trimming_progress_diaog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrimmingProgressDiaogBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise pass the cast below and yield a binding
    // whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a RelativeLayout.
    return new TrimmingProgressDiaogBinding((RelativeLayout) rootView);
  }
}
