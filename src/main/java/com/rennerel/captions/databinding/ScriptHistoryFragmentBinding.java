/*
 * Binds the script_history_fragment layout to typed references. The inflate overloads create the
 * tree and pass its root to bind, which looks up five required descendants by id and builds an
 * instance through the private constructor, so every public field is non-null. The first view that
 * cannot be found stops the lookups and raises an exception naming its resource id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class ScriptHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewBanner;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final AppCompatTextView textViewCreateNewProject;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after all five lookups succeeded.
   */
  private ScriptHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton imageViewBack, @NonNull AppCompatImageView imageViewBanner,
      @NonNull RecyclerView recyclerViewHistory, @NonNull AppCompatTextView textViewCreateNewProject,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imageViewBanner = imageViewBanner;
    this.recyclerViewHistory = recyclerViewHistory;
    this.textViewCreateNewProject = textViewCreateNewProject;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScriptHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root gets no
    // layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScriptHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the new root for bind rather than
    // the parent; the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.script_history_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; a null one throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScriptHistoryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id set to the view that was missing and skips the return.
    missingId: {
      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewBanner;
      AppCompatImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.recyclerViewHistory;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.textViewCreateNewProject;
      AppCompatTextView textViewCreateNewProject = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateNewProject == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ScriptHistoryFragmentBinding((ConstraintLayout) rootView, imageViewBack,
          imageViewBanner, recyclerViewHistory, textViewCreateNewProject, toolbar);
    }
    // For example, if recyclerViewHistory is missing, the two lookups before it succeed, the block
    // exits with id = R.id.recyclerViewHistory, and the message names that id; the two lookups
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
