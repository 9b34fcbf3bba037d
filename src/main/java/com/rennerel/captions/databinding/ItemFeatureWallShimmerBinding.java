/*
 * Binds the item_feature_wall_shimmer layout, whose root is a MaterialCardView, and exposes seven
 * child views as plain View fields: shDesc1 to shDesc3, shStatusDot, shStatusText, shTitle and
 * shVotePill. Because every field is typed as View, bind accepts any view class under those ids,
 * and callers get only View methods without casting. The inflate overloads create the layout and
 * pass its root to bind, which requires all seven ids to be present before building the binding.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennerel.captions.R;

public final class ItemFeatureWallShimmerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View shDesc1;

  @NonNull
  public final View shDesc2;

  @NonNull
  public final View shDesc3;

  @NonNull
  public final View shStatusDot;

  @NonNull
  public final View shStatusText;

  @NonNull
  public final View shTitle;

  @NonNull
  public final View shVotePill;

  private ItemFeatureWallShimmerBinding(@NonNull MaterialCardView rootView, @NonNull View shDesc1,
      @NonNull View shDesc2, @NonNull View shDesc3, @NonNull View shStatusDot,
      @NonNull View shStatusText, @NonNull View shTitle, @NonNull View shVotePill) {
    this.rootView = rootView;
    this.shDesc1 = shDesc1;
    this.shDesc2 = shDesc2;
    this.shDesc3 = shDesc3;
    this.shStatusDot = shStatusDot;
    this.shStatusText = shStatusText;
    this.shTitle = shTitle;
    this.shVotePill = shVotePill;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureWallShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the card root has no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureWallShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root params that suit that
    // parent and still returns the card root itself. If attachToParent is true, the parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_feature_wall_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureWallShimmerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The seven ids are checked in field order, shDesc1 first and shVotePill last. If shDesc2 and
    // shTitle are both missing, the error names shDesc2.
    missingId: {
      id = R.id.shDesc1;
      View shDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (shDesc1 == null) {
        break missingId;
      }

      id = R.id.shDesc2;
      View shDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (shDesc2 == null) {
        break missingId;
      }

      id = R.id.shDesc3;
      View shDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (shDesc3 == null) {
        break missingId;
      }

      id = R.id.shStatusDot;
      View shStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (shStatusDot == null) {
        break missingId;
      }

      id = R.id.shStatusText;
      View shStatusText = ViewBindings.findChildViewById(rootView, id);
      if (shStatusText == null) {
        break missingId;
      }

      id = R.id.shTitle;
      View shTitle = ViewBindings.findChildViewById(rootView, id);
      if (shTitle == null) {
        break missingId;
      }

      id = R.id.shVotePill;
      View shVotePill = ViewBindings.findChildViewById(rootView, id);
      if (shVotePill == null) {
        break missingId;
      }

      // The root cast requires a MaterialCardView at the top of the layout; a different root type
      // throws ClassCastException rather than reporting a missing id.
      return new ItemFeatureWallShimmerBinding((MaterialCardView) rootView, shDesc1, shDesc2,
          shDesc3, shStatusDot, shStatusText, shTitle, shVotePill);
    }
    // The resource name of the first absent id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
