/*
 * Gives typed access to the create_video_bottomsheet_fragment layout: a ConstraintLayout root with
 * two MaterialButtons and a plain View named viewTop. The inflate overloads build the layout and
 * pass its root to bind. bind checks the three IDs in the order buttonImportFromGallery,
 * buttonRecordNewVideo, viewTop and throws on the first one absent. Callers then read the public
 * final fields directly; they are set once in the private constructor.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rennerel.captions.R;

public final class CreateVideoBottomsheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonImportFromGallery;

  @NonNull
  public final MaterialButton buttonRecordNewVideo;

  /**
   * Typed only as View, so bind accepts whatever view class carries this ID in the layout.
   */
  @NonNull
  public final View viewTop;

  private CreateVideoBottomsheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonImportFromGallery,
      @NonNull MaterialButton buttonRecordNewVideo, @NonNull View viewTop) {
    this.rootView = rootView;
    this.buttonImportFromGallery = buttonImportFromGallery;
    this.buttonRecordNewVideo = buttonRecordNewVideo;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateVideoBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateVideoBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached, then adding manually, keeps a single code path for both attach
    // choices; a null parent is only safe when attachToParent is false.
    View root = inflater.inflate(R.layout.create_video_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateVideoBottomsheetFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // If both buttons were missing, only buttonImportFromGallery would be reported, because the
    // first failure exits the block.
    missingId: {
      id = R.id.buttonImportFromGallery;
      MaterialButton buttonImportFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (buttonImportFromGallery == null) {
        break missingId;
      }

      id = R.id.buttonRecordNewVideo;
      MaterialButton buttonRecordNewVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecordNewVideo == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a wrong root type shows up as
      // ClassCastException only for an otherwise complete layout.
      return new CreateVideoBottomsheetFragmentBinding((ConstraintLayout) rootView,
          buttonImportFromGallery, buttonRecordNewVideo, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
