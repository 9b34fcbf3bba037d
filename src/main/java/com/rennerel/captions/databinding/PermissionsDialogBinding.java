/*
 * Binds the permissions dialog layout: a ConstraintLayout root with a button row, title,
 * description and centre texts, yes and no texts, and two divider views. The inflate overloads
 * create the tree and pass it to bind. bind fills eight fields by ID lookup in a fixed order and
 * fails on the first absent view. Fields are final and set once in the private constructor, so a
 * returned instance always has every reference filled.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class PermissionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutButtons;

  @NonNull
  public final AppCompatTextView textViewCenterText;

  @NonNull
  public final AppCompatTextView textViewDesc;

  @NonNull
  public final AppCompatTextView textViewNo;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewYes;

  @NonNull
  public final View viewLineHorizontal;

  @NonNull
  public final View viewLineVertical;

  private PermissionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutButtons,
      @NonNull AppCompatTextView textViewCenterText, @NonNull AppCompatTextView textViewDesc,
      @NonNull AppCompatTextView textViewNo, @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView textViewYes, @NonNull View viewLineHorizontal,
      @NonNull View viewLineVertical) {
    this.rootView = rootView;
    this.linearLayoutButtons = linearLayoutButtons;
    this.textViewCenterText = textViewCenterText;
    this.textViewDesc = textViewDesc;
    this.textViewNo = textViewNo;
    this.textViewTitle = textViewTitle;
    this.textViewYes = textViewYes;
    this.viewLineHorizontal = viewLineHorizontal;
    this.viewLineVertical = viewLineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag mean the returned root is detached. The caller must place it,
    // for example as dialog content, before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. The actual
    // attach happens below through addView, and only when requested, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.permissions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // The linear layout holding the buttons is checked first. Its children textViewNo and
      // textViewYes are then looked up separately, by their own IDs, from the same root.
      id = R.id.linearLayoutButtons;
      LinearLayoutCompat linearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.textViewCenterText;
      AppCompatTextView textViewCenterText = ViewBindings.findChildViewById(rootView, id);
      if (textViewCenterText == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      AppCompatTextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewNo;
      // Because lookups stop at the first absence, a layout without both textViewNo and
      // textViewYes reports only textViewNo.
      AppCompatTextView textViewNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewNo == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewYes;
      AppCompatTextView textViewYes = ViewBindings.findChildViewById(rootView, id);
      if (textViewYes == null) {
        break missingId;
      }

      id = R.id.viewLineHorizontal;
      // These two fields are typed as plain View. The divider lookups can therefore fail only when
      // the ID is absent, never on a class mismatch.
      View viewLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHorizontal == null) {
        break missingId;
      }

      id = R.id.viewLineVertical;
      View viewLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVertical == null) {
        break missingId;
      }

      // Casting the root last means missing children are always reported before a wrong root class
      // would throw ClassCastException.
      return new PermissionsDialogBinding((ConstraintLayout) rootView, linearLayoutButtons,
          textViewCenterText, textViewDesc, textViewNo, textViewTitle, textViewYes,
          viewLineHorizontal, viewLineVertical);
    }
    // The exception message carries the resource name, not the raw integer, so the failing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
