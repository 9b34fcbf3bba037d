/*
 * Wraps an inflated item_script_history view tree and holds typed references to six of its child
 * views, so callers use fields instead of repeated findViewById calls. Both inflate methods build
 * the tree and pass its root to bind, and bind can also be called on a tree that already exists.
 * bind is the only caller of the private constructor and runs only after every lookup succeeds, so
 * a returned instance never has a null field. When a child is absent, bind throws a
 * NullPointerException that names the first missing ID.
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

public final class ItemScriptHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewTopic;

  @NonNull
  public final AppCompatImageView imageViewCopy;

  @NonNull
  public final AppCompatImageView imageViewDelete;

  @NonNull
  public final AppCompatTextView textViewDateAndTime;

  @NonNull
  public final AppCompatTextView textViewScript;

  @NonNull
  public final AppCompatTextView textViewTopic;

  /**
   * Private, so the only instances are built by bind after all six children have been found.
   */
  private ItemScriptHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewTopic, @NonNull AppCompatImageView imageViewCopy,
      @NonNull AppCompatImageView imageViewDelete, @NonNull AppCompatTextView textViewDateAndTime,
      @NonNull AppCompatTextView textViewScript, @NonNull AppCompatTextView textViewTopic) {
    this.rootView = rootView;
    this.cardViewTopic = cardViewTopic;
    this.imageViewCopy = imageViewCopy;
    this.imageViewDelete = imageViewDelete;
    this.textViewDateAndTime = textViewDateAndTime;
    this.textViewScript = textViewScript;
    this.textViewTopic = textViewTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScriptHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater generates no container layout params for the root and
    // leaves it detached, so the caller has to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScriptHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so parent only supplies layout params and
    // inflate returns the layout's own root rather than the parent; attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.item_script_history, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScriptHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id keeps the last ID tried when the block is left; for example, if imageViewCopy is
      // absent, id is R.id.imageViewCopy at the break, the four later lookups are skipped, and
      // that name is reported.
      id = R.id.cardViewTopic;
      // The generic lookup casts to the variable's declared type, so a view with this ID but
      // another class throws ClassCastException here instead of producing the missing-ID error.
      CardView cardViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTopic == null) {
        break missingId;
      }

      id = R.id.imageViewCopy;
      AppCompatImageView imageViewCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCopy == null) {
        break missingId;
      }

      id = R.id.imageViewDelete;
      AppCompatImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.textViewDateAndTime;
      AppCompatTextView textViewDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateAndTime == null) {
        break missingId;
      }

      id = R.id.textViewScript;
      AppCompatTextView textViewScript = ViewBindings.findChildViewById(rootView, id);
      if (textViewScript == null) {
        break missingId;
      }

      id = R.id.textViewTopic;
      AppCompatTextView textViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemScriptHistoryBinding((ConstraintLayout) rootView, cardViewTopic,
          imageViewCopy, imageViewDelete, textViewDateAndTime, textViewScript, textViewTopic);
    }
    // This code runs only after a break, so id is the ID whose lookup returned null;
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
