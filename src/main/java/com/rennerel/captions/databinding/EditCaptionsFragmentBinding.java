/*
 * Connects the edit_captions_fragment layout to typed fields, one of which is the app's own
 * CustomEditText. Inflation goes through inflate, which hands the new root to bind. bind looks up
 * seven ids in order and builds the instance only when none of them is null. The id that fails
 * first is turned into its resource name for the thrown NullPointerException.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;
import com.rennerel.captions.utils.CustomEditText;

public final class EditCaptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CustomEditText, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomEditText editTextText;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewBg;

  @NonNull
  public final AppCompatImageView imageViewDelete;

  @NonNull
  public final AppCompatImageButton imageViewNext;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private; bind reaches this only once every lookup has produced a non-null view, so each public
   * field is always set.
   */
  private EditCaptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText editTextText, @NonNull AppCompatImageButton imageViewBack,
      @NonNull AppCompatImageView imageViewBg, @NonNull AppCompatImageView imageViewDelete,
      @NonNull AppCompatImageButton imageViewNext, @NonNull AppCompatTextView textViewTitle,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.editTextText = editTextText;
    this.imageViewBack = imageViewBack;
    this.imageViewBg = imageViewBg;
    this.imageViewDelete = imageViewDelete;
    this.imageViewNext = imageViewNext;
    this.textViewTitle = textViewTitle;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCaptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCaptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then attaches by hand; when attachToParent is true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.edit_captions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCaptionsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editTextText;
      // The generic result is cast by the assignment, so the class of the found view must match
      // the declared type.
      CustomEditText editTextText = ViewBindings.findChildViewById(rootView, id);
      if (editTextText == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewBg;
      AppCompatImageView imageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBg == null) {
        break missingId;
      }

      id = R.id.imageViewDelete;
      AppCompatImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.imageViewNext;
      AppCompatImageButton imageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNext == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The id is toolBar with a capital B; R.id.toolbar, used by other layouts, is a separate id
      // and would not match here.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast only at this point, after all the lookups, so a root of the wrong type
      // fails here with ClassCastException.
      return new EditCaptionsFragmentBinding((ConstraintLayout) rootView, editTextText,
          imageViewBack, imageViewBg, imageViewDelete, imageViewNext, textViewTitle, toolBar);
    }
    // Reports only the first missing id in lookup order, e.g.
    // com.rennerel.captions:id/editTextText when the editor is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
