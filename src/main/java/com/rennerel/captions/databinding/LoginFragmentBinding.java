/*
 * Binds the login_fragment layout and exposes nine child views of its ConstraintLayout root as
 * public final fields. The single-argument inflate passes no parent to the three-argument form,
 * which inflates detached, optionally attaches, and hands the root to bind. bind resolves all nine
 * IDs in the order the fields are declared. It then either builds the instance through the private
 * constructor or throws a NullPointerException that names the first ID it could not find. As a
 * result, no field of a returned binding is null, and a layout missing any of these IDs cannot be
 * bound at all.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContinueWORegistration;

  @NonNull
  public final LinearLayout buttonContinueWithGoogle;

  @NonNull
  public final ConstraintLayout constraintCenter;

  @NonNull
  public final AppCompatImageView imageViewCancel;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final LinearLayout orFields;

  @NonNull
  public final TextView orText;

  @NonNull
  public final AppCompatTextView textViewCenterText;

  @NonNull
  public final AppCompatTextView textViewTermsNConditions;

  /**
   * Private, so the only instances come from bind once all nine views have been found.
   */
  private LoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContinueWORegistration,
      @NonNull LinearLayout buttonContinueWithGoogle, @NonNull ConstraintLayout constraintCenter,
      @NonNull AppCompatImageView imageViewCancel, @NonNull AppCompatImageView imageViewLogo,
      @NonNull LinearLayout orFields, @NonNull TextView orText,
      @NonNull AppCompatTextView textViewCenterText,
      @NonNull AppCompatTextView textViewTermsNConditions) {
    this.rootView = rootView;
    this.buttonContinueWORegistration = buttonContinueWORegistration;
    this.buttonContinueWithGoogle = buttonContinueWithGoogle;
    this.constraintCenter = constraintCenter;
    this.imageViewCancel = imageViewCancel;
    this.imageViewLogo = imageViewLogo;
    this.orFields = orFields;
    this.orText = orText;
    this.textViewCenterText = textViewCenterText;
    this.textViewTermsNConditions = textViewTermsNConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params and this layout's root is returned, not
    // the parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of checks decides what is reported: if orText is missing, the six lookups before
      // it succeed, id ends as R.id.orText, and the two text views after it are never looked up.
      id = R.id.buttonContinueWORegistration;
      // The generic lookup casts to the declared LinearLayout type, so a view with this ID of
      // another class throws ClassCastException here.
      LinearLayout buttonContinueWORegistration = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueWORegistration == null) {
        break missingId;
      }

      id = R.id.buttonContinueWithGoogle;
      LinearLayout buttonContinueWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueWithGoogle == null) {
        break missingId;
      }

      id = R.id.constraintCenter;
      // A ConstraintLayout found by its own ID, held separately from the ConstraintLayout root
      // that getRoot returns.
      ConstraintLayout constraintCenter = ViewBindings.findChildViewById(rootView, id);
      if (constraintCenter == null) {
        break missingId;
      }

      id = R.id.imageViewCancel;
      AppCompatImageView imageViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancel == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.orFields;
      LinearLayout orFields = ViewBindings.findChildViewById(rootView, id);
      if (orFields == null) {
        break missingId;
      }

      id = R.id.orText;
      // Declared as a plain TextView, while the two text fields after it are AppCompatTextView;
      // each lookup casts to its own declared type.
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.textViewCenterText;
      AppCompatTextView textViewCenterText = ViewBindings.findChildViewById(rootView, id);
      if (textViewCenterText == null) {
        break missingId;
      }

      id = R.id.textViewTermsNConditions;
      AppCompatTextView textViewTermsNConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsNConditions == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new LoginFragmentBinding((ConstraintLayout) rootView, buttonContinueWORegistration,
          buttonContinueWithGoogle, constraintCenter, imageViewCancel, imageViewLogo, orFields,
          orText, textViewCenterText, textViewTermsNConditions);
    }
    // getResourceName gives the full package:type/entry form of the failed ID, which makes the
    // exception message name the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
