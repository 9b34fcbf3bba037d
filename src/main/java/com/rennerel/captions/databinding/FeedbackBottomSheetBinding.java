/*
 * Binds the feedback_bottom_sheet layout, whose root is a ConstraintLayout, to seven typed fields
 * for its child views. The two-argument inflate path delegates to the three-argument one, which
 * inflates and then calls bind. bind searches for each child in turn and either builds the binding
 * through the private constructor or stops at the first absent id and throws. The root itself is
 * not searched for and is reachable only through getRoot().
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

public final class FeedbackBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), as ViewBinding requires; it is the exact view
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonSure;

  @NonNull
  public final TextView buttonSureTxt;

  @NonNull
  public final AppCompatImageView imageViewCenter;

  @NonNull
  public final AppCompatTextView textViewDesc;

  @NonNull
  public final AppCompatTextView textViewMainTitle;

  @NonNull
  public final LinearLayout textViewMaybeLater;

  @NonNull
  public final TextView textViewMaybeLaterTxt;

  private FeedbackBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonSure, @NonNull TextView buttonSureTxt,
      @NonNull AppCompatImageView imageViewCenter, @NonNull AppCompatTextView textViewDesc,
      @NonNull AppCompatTextView textViewMainTitle, @NonNull LinearLayout textViewMaybeLater,
      @NonNull TextView textViewMaybeLaterTxt) {
    this.rootView = rootView;
    this.buttonSure = buttonSure;
    this.buttonSureTxt = buttonSureTxt;
    this.imageViewCenter = imageViewCenter;
    this.textViewDesc = textViewDesc;
    this.textViewMainTitle = textViewMainTitle;
    this.textViewMaybeLater = textViewMaybeLater;
    this.textViewMaybeLaterTxt = textViewMaybeLaterTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout params, and when
    // attachToParent is true it must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.feedback_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order, so when several views are missing the exception reports only
    // the first one, here starting with buttonSure.
    missingId: {
      id = R.id.buttonSure;
      // The result is cast to the field's type, so a view that has this id but a different class
      // throws a ClassCastException instead of the missing-view exception.
      LinearLayout buttonSure = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonSure == null) {
        break missingId;
      }

      id = R.id.buttonSureTxt;
      TextView buttonSureTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSureTxt == null) {
        break missingId;
      }

      id = R.id.imageViewCenter;
      AppCompatImageView imageViewCenter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCenter == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      AppCompatTextView textViewDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewMainTitle;
      AppCompatTextView textViewMainTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMainTitle == null) {
        break missingId;
      }

      id = R.id.textViewMaybeLater;
      LinearLayout textViewMaybeLater = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textViewMaybeLater == null) {
        break missingId;
      }

      id = R.id.textViewMaybeLaterTxt;
      TextView textViewMaybeLaterTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMaybeLaterTxt == null) {
        break missingId;
      }

      // This point is reached only when all seven lookups found a view, which is why every field
      // can be marked NonNull.
      return new FeedbackBottomSheetBinding((ConstraintLayout) rootView, buttonSure, buttonSureTxt,
          imageViewCenter, textViewDesc, textViewMainTitle, textViewMaybeLater,
          textViewMaybeLaterTxt);
    }
    // id still holds the value set just before the failed lookup; for example, if only
    // textViewDesc is absent, the message ends with ":id/textViewDesc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
