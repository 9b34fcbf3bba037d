/*
 * Binds the feedback_bottomsheet_fragment layout, whose root is a NestedScrollView, to typed
 * fields for its named views. Both inflate overloads end in bind, and bind can also be called with
 * a tree inflated elsewhere. bind fills one local per view, in order, and passes them all to the
 * private constructor. Any absent id ends the lookup and raises an exception with that id's
 * resource name.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class FeedbackBottomsheetFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnSend;

  @NonNull
  public final AppCompatEditText feedbackEditText;

  @NonNull
  public final LinearLayout linearLayoutChip;

  @NonNull
  public final LinearLayout linearLayoutText;

  /**
   * Same object as rootView: bind casts the root rather than searching for it, so scroll and
   * getRoot() refer to one NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  private FeedbackBottomsheetFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnSend, @NonNull AppCompatEditText feedbackEditText,
      @NonNull LinearLayout linearLayoutChip, @NonNull LinearLayout linearLayoutText,
      @NonNull NestedScrollView scroll, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.feedbackEditText = feedbackEditText;
    this.linearLayoutChip = linearLayoutChip;
    this.linearLayoutText = linearLayoutText;
    this.scroll = scroll;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root attributes are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent for layout params; attaching
    // is done below with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBottomsheetFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    missingId: {
      id = R.id.btnSend;
      LinearLayout btnSend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.feedbackEditText;
      AppCompatEditText feedbackEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.linearLayoutChip;
      LinearLayout linearLayoutChip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChip == null) {
        break missingId;
      }

      id = R.id.linearLayoutText;
      LinearLayout linearLayoutText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutText == null) {
        break missingId;
      }

      // No search and no change to id; if the root is not a NestedScrollView this throws
      // ClassCastException before the remaining lookups run.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // Kept as a plain View with no cast, so any view class with this id is accepted.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new FeedbackBottomsheetFragmentBinding((NestedScrollView) rootView, btnSend,
          feedbackEditText, linearLayoutChip, linearLayoutText, scroll, tvDescription, tvTitle,
          viewTop);
    }
    // Turns the numeric id into its package:type/entry name; for example, a missing tvTitle gives
    // a message ending in ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
