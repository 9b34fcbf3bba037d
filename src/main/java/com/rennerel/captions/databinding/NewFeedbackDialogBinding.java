/*
 * Wraps the inflated new_feedback_dialog view tree in an object whose final fields point at its
 * named child views, so callers reach them without repeated lookups. Either inflate overload
 * builds the tree and hands it to bind. bind resolves every required child by id in a fixed order
 * and only then calls the private constructor. A missing child ends bind with a
 * NullPointerException naming that id. getRoot returns the top ConstraintLayout, which a caller
 * sets as dialog content or adds to a container; the binding only holds references, and the views
 * stay owned by their hierarchy.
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

import com.google.android.material.button.MaterialButton;
import com.rennerel.captions.R;
import com.rennerel.captions.utils.CustomSeekBar;

public final class NewFeedbackDialogBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, exposed only through getRoot; bind fills it by casting the view
   * it was given, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set once in the constructor from a lookup that bind has already checked
   * for null, so callers can use them without null checks for the binding's lifetime.
   */
  @NonNull
  public final MaterialButton buttonYes;

  @NonNull
  public final AppCompatImageView dot1;

  @NonNull
  public final AppCompatImageView dot2;

  @NonNull
  public final AppCompatImageView dot3;

  @NonNull
  public final AppCompatImageView dot4;

  @NonNull
  public final AppCompatImageView dot5;

  @NonNull
  public final AppCompatImageView emoji1;

  @NonNull
  public final AppCompatImageView emoji2;

  @NonNull
  public final AppCompatImageView emoji3;

  @NonNull
  public final AppCompatImageView emoji4;

  @NonNull
  public final AppCompatImageView emoji5;

  /**
   * Typed as the app's CustomSeekBar, so the element with id seekBar must be that class or a
   * subclass; the generic result of findChildViewById is cast on assignment, and a view of another
   * class makes bind fail with ClassCastException at that lookup.
   */
  @NonNull
  public final CustomSeekBar seekBar;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView tvSurveyDes;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor stores the references as given and checks nothing itself.
   */
  private NewFeedbackDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonYes, @NonNull AppCompatImageView dot1,
      @NonNull AppCompatImageView dot2, @NonNull AppCompatImageView dot3,
      @NonNull AppCompatImageView dot4, @NonNull AppCompatImageView dot5,
      @NonNull AppCompatImageView emoji1, @NonNull AppCompatImageView emoji2,
      @NonNull AppCompatImageView emoji3, @NonNull AppCompatImageView emoji4,
      @NonNull AppCompatImageView emoji5, @NonNull CustomSeekBar seekBar,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView tvSurveyDes) {
    this.rootView = rootView;
    this.buttonYes = buttonYes;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.emoji1 = emoji1;
    this.emoji2 = emoji2;
    this.emoji3 = emoji3;
    this.emoji4 = emoji4;
    this.emoji5 = emoji5;
    this.seekBar = seekBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textViewTitle = textViewTitle;
    this.tvSurveyDes = tvSurveyDes;
  }

  /**
   * Satisfies ViewBinding and returns the same view passed to bind, typed as ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with no parent the inflater builds no layout params
   * for the root, so its layout_ attributes take effect only once the tree is added to a
   * container.
   */
  @NonNull
  public static NewFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, while false
    // makes inflate return the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.new_feedback_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a child is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static NewFeedbackDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // After a break, id still holds the last value assigned, which is the id whose lookup failed;
    // later lookups are skipped, so when several views are missing only the first in this order is
    // reported.
    missingId: {
      id = R.id.buttonYes;
      MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      // The constant is dot_1 while the field is dot1; the R.id name, not the field name, must
      // match the layout XML.
      id = R.id.dot_1;
      AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      AppCompatImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      AppCompatImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot_4;
      AppCompatImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dot_5;
      AppCompatImageView dot5 = ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.emoji1;
      AppCompatImageView emoji1 = ViewBindings.findChildViewById(rootView, id);
      if (emoji1 == null) {
        break missingId;
      }

      id = R.id.emoji2;
      AppCompatImageView emoji2 = ViewBindings.findChildViewById(rootView, id);
      if (emoji2 == null) {
        break missingId;
      }

      id = R.id.emoji3;
      AppCompatImageView emoji3 = ViewBindings.findChildViewById(rootView, id);
      if (emoji3 == null) {
        break missingId;
      }

      id = R.id.emoji4;
      AppCompatImageView emoji4 = ViewBindings.findChildViewById(rootView, id);
      if (emoji4 == null) {
        break missingId;
      }

      id = R.id.emoji5;
      AppCompatImageView emoji5 = ViewBindings.findChildViewById(rootView, id);
      if (emoji5 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      CustomSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_survey_des;
      AppCompatTextView tvSurveyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDes == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; rootView is cast last, so a root of
      // another class fails with ClassCastException only after every child was found.
      return new NewFeedbackDialogBinding((ConstraintLayout) rootView, buttonYes, dot1, dot2, dot3,
          dot4, dot5, emoji1, emoji2, emoji3, emoji4, emoji5, seekBar, textView1, textView2,
          textView3, textView4, textView5, textViewTitle, tvSurveyDes);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing dot_3 gives
    // a message ending in id/dot_3 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
