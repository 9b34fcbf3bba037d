/*
 * Binds the presets_sub_fragment layout, which holds one image view and one text view, to typed
 * fields. inflate builds the tree and passes its root to bind, which finds both children by ID and
 * stores them with the root in an immutable holder. If either child is absent, binding fails with
 * a NullPointerException naming it.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class PresetsSubFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewOnBoarding;

  @NonNull
  public final AppCompatTextView textView;

  private PresetsSubFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewOnBoarding, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageViewOnBoarding = imageViewOnBoarding;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresetsSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresetsSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by a separate addView so inflate always returns the fragment root;
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.presets_sub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresetsSubFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // imageViewOnBoarding is checked first, so when both children are absent only its ID appears
    // in the message.
    missingId: {
      id = R.id.imageViewOnBoarding;
      AppCompatImageView imageViewOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnBoarding == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PresetsSubFragmentBinding((ConstraintLayout) rootView, imageViewOnBoarding,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
