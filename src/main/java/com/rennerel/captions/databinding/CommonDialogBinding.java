/*
 * Binds the common_dialog layout, whose root is a FrameLayout, to typed fields for a button row,
 * two yes/no containers, a single button with its label, and title and subtitle text views. The
 * inflate overloads create the view tree and hand its root to bind. bind looks up six child IDs in
 * a fixed order and throws, naming the first one that is absent. The dialogRootC field is not
 * looked up by ID: it is the root itself, so it and getRoot return the same object.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnRow;

  /**
   * Same object as rootView; bind takes it from a cast of the root rather than from a child
   * lookup, so it can never be missing.
   */
  @NonNull
  public final FrameLayout dialogRootC;

  @NonNull
  public final LinearLayout llNoC;

  @NonNull
  public final LinearLayout llYesC;

  @NonNull
  public final LinearLayout singleBtn;

  @NonNull
  public final TextView singleBtnTxt;

  @NonNull
  public final TextView textViewTitleC;

  @NonNull
  public final TextView tvSubtitleC;

  private CommonDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnRow,
      @NonNull FrameLayout dialogRootC, @NonNull LinearLayout llNoC, @NonNull LinearLayout llYesC,
      @NonNull LinearLayout singleBtn, @NonNull TextView singleBtnTxt,
      @NonNull TextView textViewTitleC, @NonNull TextView tvSubtitleC) {
    this.rootView = rootView;
    this.btnRow = btnRow;
    this.dialogRootC = dialogRootC;
    this.llNoC = llNoC;
    this.llYesC = llYesC;
    this.singleBtn = singleBtn;
    this.singleBtnTxt = singleBtnTxt;
    this.textViewTitleC = textViewTitleC;
    this.tvSubtitleC = tvSubtitleC;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes get no LayoutParams until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true it is added after
    // inflation by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each null result jumps out of this labelled block to the error path; id always holds the ID
    // that was being searched, which is how the message names the right view.
    missingId: {
      id = R.id.btnRow;
      LinearLayout btnRow = ViewBindings.findChildViewById(rootView, id);
      if (btnRow == null) {
        break missingId;
      }

      // This cast runs after btnRow is found: a root that is not a FrameLayout fails here with
      // ClassCastException if btnRow exists, but is reported as a missing btnRow if it does not.
      FrameLayout dialogRootC = (FrameLayout) rootView;

      id = R.id.llNo_c;
      LinearLayout llNoC = ViewBindings.findChildViewById(rootView, id);
      if (llNoC == null) {
        break missingId;
      }

      id = R.id.llYes_c;
      LinearLayout llYesC = ViewBindings.findChildViewById(rootView, id);
      if (llYesC == null) {
        break missingId;
      }

      id = R.id.singleBtn;
      LinearLayout singleBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleBtn == null) {
        break missingId;
      }

      id = R.id.singleBtnTxt;
      TextView singleBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (singleBtnTxt == null) {
        break missingId;
      }

      id = R.id.textViewTitle_c;
      TextView textViewTitleC = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleC == null) {
        break missingId;
      }

      id = R.id.tvSubtitle_c;
      TextView tvSubtitleC = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleC == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and dialogRootC refer to one
      // FrameLayout.
      return new CommonDialogBinding((FrameLayout) rootView, btnRow, dialogRootC, llNoC, llYesC,
          singleBtn, singleBtnTxt, textViewTitleC, tvSubtitleC);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
