/*
 * Binds one item of the new_premium_carousel_slider_item layout, a ConstraintLayout holding three
 * ImageViews. inflate builds the tree, and bind looks up icon, imageView and rectangleBottom in
 * that order before building the binding. The first missing id ends bind with a
 * NullPointerException naming it. The root must be a ConstraintLayout for the final cast.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class NewPremiumCarouselSliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the three ImageView fields is required; the constructor receives them only after bind
   * has confirmed each is non-null.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView rectangleBottom;

  private NewPremiumCarouselSliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView imageView, @NonNull ImageView rectangleBottom) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageView = imageView;
    this.rectangleBottom = rectangleBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPremiumCarouselSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPremiumCarouselSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item root, so bind sees this layout's own
    // ConstraintLayout even when a parent is given for layout params.
    View root = inflater.inflate(R.layout.new_premium_carousel_slider_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPremiumCarouselSliderItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // On a break, id holds the constant of the lookup that just failed; for example, a missing
    // rectangleBottom leaves id at R.id.rectangleBottom after icon and imageView were found.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rectangleBottom;
      ImageView rectangleBottom = ViewBindings.findChildViewById(rootView, id);
      if (rectangleBottom == null) {
        break missingId;
      }

      // Reached only after all three lookups return views; the root is cast, not searched for.
      return new NewPremiumCarouselSliderItemBinding((ConstraintLayout) rootView, icon, imageView,
          rectangleBottom);
    }
    // The id's package:type/entry name is fetched only here on failure, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
