/*
 * Wraps the teleprompt_fragment layout, exposing nine of its views as typed final fields under a
 * ConstraintLayout root. inflate turns the layout into a view tree and hands the root to bind,
 * which resolves each view by ID before building the object. A missing view stops bind with a
 * NullPointerException carrying that view's resource name, so a half-filled binding is never
 * returned. The class keeps no state beyond these view references.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class TelepromptFragmentBinding implements ViewBinding {
  /**
   * Held privately and handed out only by getRoot; the cast in bind fixes its type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnScript;

  @NonNull
  public final LinearLayout buttonRecordVideo;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutText;

  @NonNull
  public final AppCompatEditText editTextScriptText;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final AppCompatImageButton imageViewScript;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView textViewTemplate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after all nine lookups returned non-null views, so none of the
   * fields is ever null.
   */
  private TelepromptFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnScript, @NonNull LinearLayout buttonRecordVideo,
      @NonNull ConstraintLayout constraintLayoutText,
      @NonNull AppCompatEditText editTextScriptText,
      @NonNull AppCompatImageButton imageViewBack,
      @NonNull AppCompatImageButton imageViewScript, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView textViewTemplate, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnScript = btnScript;
    this.buttonRecordVideo = buttonRecordVideo;
    this.constraintLayoutText = constraintLayoutText;
    this.editTextScriptText = editTextScriptText;
    this.imageViewBack = imageViewBack;
    this.imageViewScript = imageViewScript;
    this.nestedScrollView = nestedScrollView;
    this.textViewTemplate = textViewTemplate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelepromptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params; callers that need them
    // should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelepromptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater use the parent for layout
    // params. The manual addView then attaches only on request, and it requires parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.teleprompt_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelepromptFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Each typed local checks the found view's class on assignment. A view under the right ID but
    // of an unrelated class throws ClassCastException instead of reaching the missing-ID path.
    missingId: {
      id = R.id.btnScript;
      LinearLayout btnScript = ViewBindings.findChildViewById(rootView, id);
      if (btnScript == null) {
        break missingId;
      }

      id = R.id.buttonRecordVideo;
      LinearLayout buttonRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecordVideo == null) {
        break missingId;
      }

      id = R.id.constraintLayoutText;
      ConstraintLayout constraintLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutText == null) {
        break missingId;
      }

      id = R.id.editTextScriptText;
      AppCompatEditText editTextScriptText = ViewBindings.findChildViewById(rootView, id);
      if (editTextScriptText == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewScript;
      AppCompatImageButton imageViewScript = ViewBindings.findChildViewById(rootView, id);
      if (imageViewScript == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textViewTemplate;
      AppCompatTextView textViewTemplate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemplate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TelepromptFragmentBinding((ConstraintLayout) rootView, btnScript, buttonRecordVideo,
          constraintLayoutText, editTextScriptText, imageViewBack, imageViewScript, nestedScrollView,
          textViewTemplate, toolbar);
    }
    // Example: a layout without editTextScriptText passes the btnScript, buttonRecordVideo and
    // constraintLayoutText lookups, then stops with id = R.id.editTextScriptText; getResourceName
    // gives package:id/editTextScriptText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
