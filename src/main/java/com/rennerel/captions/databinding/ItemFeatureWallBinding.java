/*
 * Holds typed references to the views of one item_feature_wall card: the upvote button, vote
 * progress bar, description, status, title and vote-count texts, the status dot and the vote pill.
 * The inflate overloads create the layout and hand its root to bind, which resolves every child by
 * id and throws, naming the first one it cannot find. The card itself is both the root and the
 * cardRoot field, so the two always refer to the same view. The vote dot is typed only as View, so
 * bind accepts any view class under that id.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rennerel.captions.R;

public final class ItemFeatureWallBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnUpvote;

  /**
   * Not looked up by id. bind assigns the root card here, so cardRoot == getRoot() for every
   * binding.
   */
  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final ProgressBar progressVote;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVotes;

  @NonNull
  public final View vStatusDot;

  @NonNull
  public final LinearLayout votePill;

  private ItemFeatureWallBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnUpvote, @NonNull MaterialCardView cardRoot,
      @NonNull ProgressBar progressVote, @NonNull TextView tvDesc, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvVotes, @NonNull View vStatusDot,
      @NonNull LinearLayout votePill) {
    this.rootView = rootView;
    this.btnUpvote = btnUpvote;
    this.cardRoot = cardRoot;
    this.progressVote = progressVote;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvVotes = tvVotes;
    this.vStatusDot = vStatusDot;
    this.votePill = votePill;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the card has no
    // parent layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so that the card root, not the
    // parent, comes back. Attaching happens through addView instead, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_feature_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureWallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in the order upvote button, progress bar, description, status, title, vote
    // count, status dot, vote pill. If both tvTitle and votePill are missing, the error names
    // tvTitle because it is checked first.
    missingId: {
      id = R.id.btnUpvote;
      MaterialButton btnUpvote = ViewBindings.findChildViewById(rootView, id);
      if (btnUpvote == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id is not updated and no break can happen at
      // this step. A root that is not a MaterialCardView throws ClassCastException instead of the
      // missing-view error.
      MaterialCardView cardRoot = (MaterialCardView) rootView;

      id = R.id.progressVote;
      ProgressBar progressVote = ViewBindings.findChildViewById(rootView, id);
      if (progressVote == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVotes;
      TextView tvVotes = ViewBindings.findChildViewById(rootView, id);
      if (tvVotes == null) {
        break missingId;
      }

      id = R.id.vStatusDot;
      View vStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (vStatusDot == null) {
        break missingId;
      }

      id = R.id.votePill;
      LinearLayout votePill = ViewBindings.findChildViewById(rootView, id);
      if (votePill == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the private root and once through cardRoot,
      // which is the same object.
      return new ItemFeatureWallBinding((MaterialCardView) rootView, btnUpvote, cardRoot,
          progressVote, tvDesc, tvStatus, tvTitle, tvVotes, vStatusDot, votePill);
    }
    // The id left over from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
