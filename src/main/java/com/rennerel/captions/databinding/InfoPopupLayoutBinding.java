/*
 * Wraps the views of info_popup_layout, a CardView, an image and a text view under a
 * ConstraintLayout root, in one immutable object. inflate creates the views and calls bind. bind
 * looks up the three children by id and either constructs the binding or throws, naming the
 * missing one.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class InfoPopupLayoutBinding implements ViewBinding {
  /**
   * Cast from bind's argument, so the layout root must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final CardView cardView;

  public final AppCompatImageView imageViewSquare;

  public final AppCompatTextView textViewInfoText;

  private InfoPopupLayoutBinding(ConstraintLayout rootView, CardView cardView,
      AppCompatImageView imageViewSquare, AppCompatTextView textViewInfoText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewSquare = imageViewSquare;
    this.textViewInfoText = textViewInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the next lines and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.info_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPopupLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // Lookups run cardView, imageViewSquare, textViewInfoText. If cardView exists but
      // imageViewSquare does not, id stays R.id.imageViewSquare and textViewInfoText is skipped.
      id = R.id.cardView;
      // A view found with this id but of another class fails with ClassCastException on
      // assignment, not with the missing-view message.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewSquare;
      AppCompatImageView imageViewSquare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSquare == null) {
        break missingId;
      }

      id = R.id.textViewInfoText;
      AppCompatTextView textViewInfoText = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoText == null) {
        break missingId;
      }

      return new InfoPopupLayoutBinding((ConstraintLayout) rootView, cardView, imageViewSquare,
          textViewInfoText);
    }
    // Converts the int id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
