/*
 * Binds the draft_bottomsheet_raw_item layout, a ConstraintLayout root with an AppCompatTextView
 * and a plain View named viewLineBottom. Each inflate overload builds the layout and passes its
 * root to bind. bind resolves textViewName and then viewLineBottom, throwing with the name of the
 * first ID missing. As a result, a returned binding always has both fields non-null.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class DraftBottomsheetRawItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final View viewLineBottom;

  private DraftBottomsheetRawItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewName, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.textViewName = textViewName;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftBottomsheetRawItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent, so the root's layout_ attributes produce no LayoutParams
    // until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftBottomsheetRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a real parent here with attachToParent false gives the root LayoutParams matching
    // that parent without adding it.
    View root = inflater.inflate(R.layout.draft_bottomsheet_raw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftBottomsheetRawItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup exits this block with id set to the view that was not found; success
    // reaches the return and skips the error lines.
    missingId: {
      id = R.id.textViewName;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even when both
      // children were found.
      return new DraftBottomsheetRawItemBinding((ConstraintLayout) rootView, textViewName,
          viewLineBottom);
    }
    // The numeric ID is turned into its resource name so the message identifies the layout entry
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
