/*
 * Wraps the font_item layout: inflate builds the view tree from that layout and hands its root to
 * bind, which casts the root to MaterialCardView, finds the one required text child and stores
 * both in the final fields. The card is both the root and fontCard, so those two references point
 * at one object.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennerel.captions.R;

/**
 * Use the static functions to instantiate a view
 */
public final class FontItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView fontCard;

  @NonNull
  public final TextView fontNameTextView;

  private FontItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView fontCard,
      @NonNull TextView fontNameTextView) {
    this.rootView = rootView;
    this.fontCard = fontCard;
    this.fontNameTextView = fontNameTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the card itself rather than the
    // parent. The card is added by hand only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.font_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontItemBinding bind(@NonNull View rootView) {
    // A root of any other class fails here with a ClassCastException before the text child is
    // looked up.
    MaterialCardView fontCard = (MaterialCardView) rootView;

    int id = R.id.fontNameTextView;
    TextView fontNameTextView = ViewBindings.findChildViewById(rootView, id);
    if (fontNameTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FontItemBinding((MaterialCardView) rootView, fontCard, fontNameTextView);
  }
}
