/*
 * Binds the eight required child views of edit_scripted_video_fragment to typed fields. inflate
 * creates the layout and passes its root to bind. bind resolves each id in turn and stops at the
 * first one that returns null. Only a fully resolved set reaches the private constructor; a
 * partial set ends in a NullPointerException carrying the failed id's resource name.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class EditScriptedVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonRecordVideo;

  @NonNull
  public final ConstraintLayout constraintLayoutText;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  /**
   * Typed as androidx NestedScrollView, so the layout's view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final NestedScrollView nestedScrollView2;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewNumberOfTakes;

  @NonNull
  public final AppCompatTextView textViewScript;

  @NonNull
  public final AppCompatTextView textViewTakes;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind calls it only after all eight lookups succeed, which keeps every public field
   * non-null.
   */
  private EditScriptedVideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonRecordVideo, @NonNull ConstraintLayout constraintLayoutText,
      @NonNull AppCompatImageButton imageViewBack, @NonNull NestedScrollView nestedScrollView2,
      @NonNull RecyclerView recyclerViewNumberOfTakes, @NonNull AppCompatTextView textViewScript,
      @NonNull AppCompatTextView textViewTakes, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonRecordVideo = buttonRecordVideo;
    this.constraintLayoutText = constraintLayoutText;
    this.imageViewBack = imageViewBack;
    this.nestedScrollView2 = nestedScrollView2;
    this.recyclerViewNumberOfTakes = recyclerViewNumberOfTakes;
    this.textViewScript = textViewScript;
    this.textViewTakes = textViewTakes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditScriptedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditScriptedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned because attachToRoot is false; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.edit_scripted_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditScriptedVideoFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonRecordVideo;
      // buttonRecordVideo and constraintLayoutText are also ids in edit_script_fragment, but this
      // lookup searches only under this rootView.
      LinearLayout buttonRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecordVideo == null) {
        break missingId;
      }

      id = R.id.constraintLayoutText;
      ConstraintLayout constraintLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutText == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      // The assignment casts the generic result, so a view of another class under this id throws
      // ClassCastException here.
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewNumberOfTakes;
      RecyclerView recyclerViewNumberOfTakes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNumberOfTakes == null) {
        break missingId;
      }

      id = R.id.textViewScript;
      AppCompatTextView textViewScript = ViewBindings.findChildViewById(rootView, id);
      if (textViewScript == null) {
        break missingId;
      }

      id = R.id.textViewTakes;
      AppCompatTextView textViewTakes = ViewBindings.findChildViewById(rootView, id);
      if (textViewTakes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a root that is not a ConstraintLayout fails
      // here with ClassCastException despite all the views being present.
      return new EditScriptedVideoFragmentBinding((ConstraintLayout) rootView, buttonRecordVideo,
          constraintLayoutText, imageViewBack, nestedScrollView2, recyclerViewNumberOfTakes,
          textViewScript, textViewTakes, toolbar);
    }
    // Only the first missing id in lookup order is named, e.g.
    // com.rennerel.captions:id/textViewTakes when both take views are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
