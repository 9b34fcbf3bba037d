/*
 * Binds the item_guide_video layout, a LinearLayout whose children include a thumbnail card, play
 * and thumbnail images, a ShimmerFrameLayout around the thumbnail, and title and description
 * texts. The two inflate overloads create the layout and pass its root to bind, which looks up all
 * six ids in turn. bind throws, naming the first id it cannot find, so a returned binding never
 * holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.rennerel.captions.R;

public final class ItemGuideVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardThumb;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Typed as the Facebook shimmer library's ShimmerFrameLayout, so callers can drive its shimmer
   * animation directly without casting.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerThumb;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemGuideVideoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardThumb, @NonNull ImageView ivPlay, @NonNull ImageView ivThumb,
      @NonNull ShimmerFrameLayout shimmerThumb, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardThumb = cardThumb;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.shimmerThumb = shimmerThumb;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so the LinearLayout root comes
    // back; attaching is a separate addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_guide_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups go cardThumb, ivPlay, ivThumb, shimmerThumb, tvDesc, tvTitle. For example, a layout
    // missing both ivThumb and tvTitle is reported as missing ivThumb only.
    missingId: {
      id = R.id.cardThumb;
      MaterialCardView cardThumb = ViewBindings.findChildViewById(rootView, id);
      if (cardThumb == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.shimmerThumb;
      // Only the id and the declared type matter here. If the view found under this id is not a
      // ShimmerFrameLayout, the assignment fails with ClassCastException rather than the
      // missing-view error.
      ShimmerFrameLayout shimmerThumb = ViewBindings.findChildViewById(rootView, id);
      if (shimmerThumb == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemGuideVideoBinding((LinearLayout) rootView, cardThumb, ivPlay, ivThumb,
          shimmerThumb, tvDesc, tvTitle);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
