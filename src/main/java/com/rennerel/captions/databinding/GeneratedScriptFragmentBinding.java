/*
 * Binds the views of the generated_script_fragment layout to typed public fields. Both inflate
 * overloads build the tree and pass its root to bind. bind checks eight required children by id in
 * a fixed order and then calls the private constructor; it can also wrap a tree inflated
 * elsewhere. A missing child stops binding with a NullPointerException naming its id, so any
 * binding that is returned has every field set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class GeneratedScriptFragmentBinding implements ViewBinding {
  /**
   * The root itself, cast to ConstraintLayout by bind. It is a different object from
   * constraintLayoutText, which bind finds as a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonRecordVideo;

  @NonNull
  public final LinearLayout buttonRegenerate;

  /**
   * A nested ConstraintLayout found by id under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutText;

  @NonNull
  public final AppCompatEditText editTextScriptText;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final AppCompatImageButton imageViewHistory;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after all eight children were found.
   */
  private GeneratedScriptFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonRecordVideo, @NonNull LinearLayout buttonRegenerate,
      @NonNull ConstraintLayout constraintLayoutText, @NonNull AppCompatEditText editTextScriptText,
      @NonNull AppCompatImageButton imageViewBack, @NonNull AppCompatImageButton imageViewHistory,
      @NonNull NestedScrollView nestedScrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonRecordVideo = buttonRecordVideo;
    this.buttonRegenerate = buttonRegenerate;
    this.constraintLayoutText = constraintLayoutText;
    this.editTextScriptText = editTextScriptText;
    this.imageViewBack = imageViewBack;
    this.imageViewHistory = imageViewHistory;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneratedScriptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is then used
   * to add the view.
   */
  @NonNull
  public static GeneratedScriptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not the parent; attaching is
    // done separately just below.
    View root = inflater.inflate(R.layout.generated_script_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of the root to ConstraintLayout happens only in the final constructor call. A root of
   * another type therefore passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  public static GeneratedScriptFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Lookups run in order and stop at the first miss. Example: if imageViewBack is missing, the
    // first four views are found, id holds R.id.imageViewBack, and only that name appears in the
    // error.
    missingId: {
      id = R.id.buttonRecordVideo;
      LinearLayout buttonRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecordVideo == null) {
        break missingId;
      }

      id = R.id.buttonRegenerate;
      LinearLayout buttonRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegenerate == null) {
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

      id = R.id.imageViewHistory;
      AppCompatImageButton imageViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHistory == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new GeneratedScriptFragmentBinding((ConstraintLayout) rootView, buttonRecordVideo,
          buttonRegenerate, constraintLayoutText, editTextScriptText, imageViewBack, imageViewHistory,
          nestedScrollView, toolbar);
    }
    // Converts the id left by the failed step into its resource name for the message. An id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
