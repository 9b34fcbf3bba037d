/*
 * Gives typed access to the draft_bottomsheet_fragment layout: a ConstraintLayout root holding a
 * RecyclerView and a plain View named viewTop. The inflate overloads create the tree and call
 * bind. bind finds recyclerViewEditDraft and then viewTop, and throws a NullPointerException
 * naming the first one absent. The binding only exposes the RecyclerView; setting its adapter and
 * layout manager is left to the caller.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class DraftBottomsheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewEditDraft;

  @NonNull
  public final View viewTop;

  private DraftBottomsheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewEditDraft, @NonNull View viewTop) {
    this.rootView = rootView;
    this.recyclerViewEditDraft = recyclerViewEditDraft;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is built without parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step after inflation; it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.draft_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftBottomsheetFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // If recyclerViewEditDraft is missing, the block exits at once, so viewTop is never searched
    // and the error names recyclerViewEditDraft.
    missingId: {
      id = R.id.recyclerViewEditDraft;
      RecyclerView recyclerViewEditDraft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEditDraft == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast comes last, after both children have been found.
      return new DraftBottomsheetFragmentBinding((ConstraintLayout) rootView, recyclerViewEditDraft,
          viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
