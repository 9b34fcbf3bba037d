/*
 * Maps the five required child views of edit_script_fragment onto typed final fields. The inflate
 * overloads create the layout, optionally add it to a parent, and pass the root to bind. bind
 * checks the ids from buttonRecordVideo through toolbar in order and returns an instance only if
 * all of them resolve; otherwise it throws NullPointerException naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class EditScriptFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonRecordVideo;

  @NonNull
  public final ConstraintLayout constraintLayoutText;

  @NonNull
  public final AppCompatEditText editTextScriptText;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and reached only from bind once every lookup is non-null, so no field is ever null.
   */
  private EditScriptFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonRecordVideo, @NonNull ConstraintLayout constraintLayoutText,
      @NonNull AppCompatEditText editTextScriptText, @NonNull AppCompatImageButton imageViewBack,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonRecordVideo = buttonRecordVideo;
    this.constraintLayoutText = constraintLayoutText;
    this.editTextScriptText = editTextScriptText;
    this.imageViewBack = imageViewBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditScriptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach off returns a root that has not been added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditScriptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root is returned; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.edit_script_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditScriptFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonRecordVideo;
      // Each lookup searches only under rootView, so ids such as imageViewBack that also exist in
      // other layouts resolve to this layout's view.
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
      // The inferred type casts the found view, so a view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      AppCompatEditText editTextScriptText = ViewBindings.findChildViewById(rootView, id);
      if (editTextScriptText == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast here, after all the checks, so a non-ConstraintLayout root passes them
      // and then throws ClassCastException.
      return new EditScriptFragmentBinding((ConstraintLayout) rootView, buttonRecordVideo,
          constraintLayoutText, editTextScriptText, imageViewBack, toolbar);
    }
    // With buttonRecordVideo absent, the name is com.rennerel.captions:id/buttonRecordVideo
    // whatever else is missing, since that id is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
