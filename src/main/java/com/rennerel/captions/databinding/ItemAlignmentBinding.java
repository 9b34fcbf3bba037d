/*
 * Binds the item_alignment layout, a CardView root holding one ImageView that is looked up by id.
 * inflate creates the view tree and calls bind, which throws if the image is absent.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class ItemAlignmentBinding implements ViewBinding {
  /**
   * bind casts its argument to CardView before storing it here, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAlignment;

  private ItemAlignmentBinding(@NonNull CardView rootView, @NonNull ImageView ivAlignment) {
    this.rootView = rootView;
    this.ivAlignment = ivAlignment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    // bind then runs on the already attached view.
    View root = inflater.inflate(R.layout.item_alignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlignmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // There is only one lookup, so a failure here always reports ivAlignment.
      id = R.id.ivAlignment;
      ImageView ivAlignment = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignment == null) {
        break missingId;
      }

      // The cast to CardView happens only after ivAlignment has been found.
      return new ItemAlignmentBinding((CardView) rootView, ivAlignment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
