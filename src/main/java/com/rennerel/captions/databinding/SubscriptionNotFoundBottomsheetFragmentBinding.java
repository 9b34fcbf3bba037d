/*
 * Wraps the subscription_not_found_bottomsheet_fragment layout so callers reach its six child
 * views through typed final fields. The only way to get an instance is inflate or bind: inflate
 * builds the view tree and passes its root to bind. bind looks up every required child in a fixed
 * order and stops with a NullPointerException naming the first absent ID. After construction the
 * object only holds references and keeps no other state.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.rennerel.captions.R;

public final class SubscriptionNotFoundBottomsheetFragmentBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView playerCard;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatTextView textViewDesc;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView tvTrouble;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances only come from bind after every lookup has succeeded, which is why each
   * public field can be marked non-null.
   */
  private SubscriptionNotFoundBottomsheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView playerCard, @NonNull PlayerView playerView,
      @NonNull AppCompatTextView textViewDesc, @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView tvTrouble, @NonNull View viewTop) {
    this.rootView = rootView;
    this.playerCard = playerCard;
    this.playerView = playerView;
    this.textViewDesc = textViewDesc;
    this.textViewTitle = textViewTitle;
    this.tvTrouble = tvTrouble;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionNotFoundBottomsheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionNotFoundBottomsheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching is left to addView below, so the inflater can build
    // layout params from the parent. addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.subscription_not_found_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionNotFoundBottomsheetFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.playerCard;
      MaterialCardView playerCard = ViewBindings.findChildViewById(rootView, id);
      if (playerCard == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      AppCompatTextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvTrouble;
      AppCompatTextView tvTrouble = ViewBindings.findChildViewById(rootView, id);
      if (tvTrouble == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SubscriptionNotFoundBottomsheetFragmentBinding((ConstraintLayout) rootView,
          playerCard, playerView, textViewDesc, textViewTitle, tvTrouble, viewTop);
    }
    // Example: if only tvTrouble is absent, the first four lookups pass, id still holds
    // R.id.tvTrouble, and the message ends with id/tvTrouble.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
