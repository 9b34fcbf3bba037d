/*
 * Collects the eight views of the item_card layout under a ConstraintLayout root: images, text
 * views, a MaterialCardView and two LinearLayouts. inflate turns the layout into views and passes
 * the root to bind, which looks the children up by id in declaration order. The binding exists
 * only if all eight are found. The first absent id ends the search and becomes the message of a
 * NullPointerException. Every field is final, so a binding always refers to the one view tree it
 * was built from.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennerel.captions.R;

public final class ItemCardBinding implements ViewBinding {
  /**
   * Cast from bind's argument; a root that is not a ConstraintLayout throws ClassCastException in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardGif;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout customizeButtonLayout;

  @NonNull
  public final ImageView customizeIcon;

  @NonNull
  public final LinearLayout customizeLayout;

  @NonNull
  public final TextView customizeText;

  @NonNull
  public final ImageView imageViewPro;

  @NonNull
  public final TextView startText;

  /**
   * The constructor is private, so every instance comes from bind, with all eight views already
   * checked for null.
   */
  private ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardGif,
      @NonNull MaterialCardView cardView, @NonNull LinearLayout customizeButtonLayout,
      @NonNull ImageView customizeIcon, @NonNull LinearLayout customizeLayout,
      @NonNull TextView customizeText, @NonNull ImageView imageViewPro, @NonNull TextView startText) {
    this.rootView = rootView;
    this.cardGif = cardGif;
    this.cardView = cardView;
    this.customizeButtonLayout = customizeButtonLayout;
    this.customizeIcon = customizeIcon;
    this.customizeLayout = customizeLayout;
    this.customizeText = customizeText;
    this.imageViewPro = imageViewPro;
    this.startText = startText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // Example: with cardGif, cardView and customizeButtonLayout present but customizeIcon
      // missing, id becomes R.id.customizeIcon, and the remaining four lookups are skipped.
      id = R.id.cardGif;
      // A view with this id but of another class fails with ClassCastException on assignment, not
      // with the missing-view message.
      ImageView cardGif = ViewBindings.findChildViewById(rootView, id);
      if (cardGif == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.customizeButtonLayout;
      LinearLayout customizeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (customizeButtonLayout == null) {
        break missingId;
      }

      id = R.id.customizeIcon;
      ImageView customizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (customizeIcon == null) {
        break missingId;
      }

      id = R.id.customizeLayout;
      LinearLayout customizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customizeLayout == null) {
        break missingId;
      }

      id = R.id.customizeText;
      TextView customizeText = ViewBindings.findChildViewById(rootView, id);
      if (customizeText == null) {
        break missingId;
      }

      id = R.id.imageViewPro;
      ImageView imageViewPro = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPro == null) {
        break missingId;
      }

      id = R.id.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root cast here is the last point where bind can fail.
      return new ItemCardBinding((ConstraintLayout) rootView, cardGif, cardView,
          customizeButtonLayout, customizeIcon, customizeLayout, customizeText, imageViewPro,
          startText);
    }
    // Converts the int id left by the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
