/*
 * Binds the item_whats_new layout and exposes its ConstraintLayout root plus five required
 * children: a CardView, two ImageViews and two TextViews. Either inflate method builds the tree,
 * attaches it only if asked, and passes it to bind. bind checks each child ID in the order the
 * fields are declared and throws a NullPointerException that names the first one it cannot find.
 * Only when all five are present does bind call the private constructor, so fields of a returned
 * binding are never null.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class ItemWhatsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final ImageView imageViewExtra;

  @NonNull
  public final ImageView imageViewRounded;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private and reached only from bind; the fields are final, so a binding always refers to the
   * views it was built with.
   */
  private ItemWhatsNewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewImage,
      @NonNull ImageView imageViewExtra, @NonNull ImageView imageViewRounded,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.imageViewExtra = imageViewExtra;
    this.imageViewRounded = imageViewRounded;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no generated container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches through addView below, so the layout's root is what gets
    // bound; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // For example, if imageViewRounded and textViewTitle are both absent, id is
      // R.id.imageViewRounded at the break, that is the name reported, and textViewTitle is never
      // looked up.
      id = R.id.cardViewImage;
      // The lookup casts to the declared CardView type, so a view with this ID of another class
      // throws ClassCastException rather than the missing-ID error.
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.imageViewExtra;
      ImageView imageViewExtra = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExtra == null) {
        break missingId;
      }

      id = R.id.imageViewRounded;
      ImageView imageViewRounded = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRounded == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException.
      return new ItemWhatsNewBinding((ConstraintLayout) rootView, cardViewImage, imageViewExtra,
          imageViewRounded, textViewDescription, textViewTitle);
    }
    // Reached only after a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
