/*
 * Binds the no_internet_connection_dialog layout: inflate builds the tree and bind resolves a
 * banner image and two text views by id. The root ConstraintLayout is exposed both through getRoot
 * and as the itemView field. A missing child makes bind throw a NullPointerException naming the
 * first absent id.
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

import com.rennerel.captions.R;

public final class NoInternetConnectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBanner;

  /**
   * Holds the same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textViewCreateNewProject;

  @NonNull
  public final AppCompatTextView textViewDesc;

  private NoInternetConnectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBanner, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView textViewCreateNewProject,
      @NonNull AppCompatTextView textViewDesc) {
    this.rootView = rootView;
    this.imageViewBanner = imageViewBanner;
    this.itemView = itemView;
    this.textViewCreateNewProject = textViewCreateNewProject;
    this.textViewDesc = textViewDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_internet_connection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetConnectionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageViewBanner;
      AppCompatImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because findChildViewById searches only
      // beneath rootView and would never match the root's own id; a root of another class throws
      // ClassCastException at this point, before the remaining lookups.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // id is reassigned only for real lookups, so after a break it names one of the three
      // searched children, never the root.
      id = R.id.textViewCreateNewProject;
      AppCompatTextView textViewCreateNewProject = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateNewProject == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      AppCompatTextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      // rootView and itemView are the same object, so getRoot and itemView refer to one view.
      return new NoInternetConnectionDialogBinding((ConstraintLayout) rootView, imageViewBanner,
          itemView, textViewCreateNewProject, textViewDesc);
    }
    // Turns the failing id into its package:type/entry name for the message, for example ending in
    // id/textViewDesc if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
