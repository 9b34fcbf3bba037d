/*
 * Binds the views of the generated_script__history_fragment layout to typed public fields. Both
 * inflate overloads build the tree and pass its root to bind. bind looks up eight required
 * children by id in a fixed order and then calls the private constructor. The first child that
 * cannot be found ends binding with a NullPointerException carrying that view's resource name, so
 * a returned binding always has all of its fields set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class GeneratedScriptHistoryFragmentBinding implements ViewBinding {
  /**
   * The root itself, cast by bind. constraintLayoutText is a separate ConstraintLayout found as a
   * child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonRecordVideo;

  @NonNull
  public final CardView cardViewTopic;

  @NonNull
  public final ConstraintLayout constraintLayoutText;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final AppCompatImageButton imageViewCopy;

  @NonNull
  public final AppCompatTextView textViewScriptText;

  @NonNull
  public final AppCompatTextView textViewTopic;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and every argument it passes has
   * already been checked for null.
   */
  private GeneratedScriptHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonRecordVideo, @NonNull CardView cardViewTopic,
      @NonNull ConstraintLayout constraintLayoutText, @NonNull AppCompatImageButton imageViewBack,
      @NonNull AppCompatImageButton imageViewCopy, @NonNull AppCompatTextView textViewScriptText,
      @NonNull AppCompatTextView textViewTopic, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonRecordVideo = buttonRecordVideo;
    this.cardViewTopic = cardViewTopic;
    this.constraintLayoutText = constraintLayoutText;
    this.imageViewBack = imageViewBack;
    this.imageViewCopy = imageViewCopy;
    this.textViewScriptText = textViewScriptText;
    this.textViewTopic = textViewTopic;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneratedScriptHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is then used
   * to add the view.
   */
  @NonNull
  public static GeneratedScriptHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent. parent
    // still lets the inflater build suitable LayoutParams for that root.
    View root = inflater.inflate(R.layout.generated_script__history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws on any missing child, so a layout lacking one of the eight ids fails here rather
    // than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static GeneratedScriptHistoryFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Order decides which id is reported. Example: if both cardViewTopic and toolbar are missing,
    // the loop stops at cardViewTopic, the second lookup, and toolbar is never checked.
    missingId: {
      id = R.id.buttonRecordVideo;
      LinearLayout buttonRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecordVideo == null) {
        break missingId;
      }

      id = R.id.cardViewTopic;
      CardView cardViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTopic == null) {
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

      id = R.id.imageViewCopy;
      AppCompatImageButton imageViewCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCopy == null) {
        break missingId;
      }

      id = R.id.textViewScriptText;
      AppCompatTextView textViewScriptText = ViewBindings.findChildViewById(rootView, id);
      if (textViewScriptText == null) {
        break missingId;
      }

      id = R.id.textViewTopic;
      AppCompatTextView textViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast only here, so a root that
      // is not a ConstraintLayout fails with ClassCastException at this point.
      return new GeneratedScriptHistoryFragmentBinding((ConstraintLayout) rootView, buttonRecordVideo,
          cardViewTopic, constraintLayoutText, imageViewBack, imageViewCopy, textViewScriptText,
          textViewTopic, toolbar);
    }
    // Converts the id left by the failed step into its resource name, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
