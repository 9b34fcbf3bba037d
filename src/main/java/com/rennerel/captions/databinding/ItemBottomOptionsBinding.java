/*
 * Holds the four views of item_bottom_options, a badge image, a card, an icon and a title, under a
 * ConstraintLayout root. Get it through inflate, which inflates the layout and then calls bind, or
 * call bind on an existing view from that layout. bind refuses to build the binding unless all
 * four ids are found.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennerel.captions.R;

public final class ItemBottomOptionsBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeNew;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemBottomOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeNew, @NonNull MaterialCardView card, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.badgeNew = badgeNew;
    this.card = card;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params. Pass a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_bottom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomOptionsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // Lookup order is badgeNew, card, icon, title. For example, if badgeNew and card exist but
      // icon is missing, id ends as R.id.icon and title is never checked.
      id = R.id.badgeNew;
      ImageView badgeNew = ViewBindings.findChildViewById(rootView, id);
      if (badgeNew == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new ItemBottomOptionsBinding((ConstraintLayout) rootView, badgeNew, card, icon,
          title);
    }
    // Only the first missing id is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
