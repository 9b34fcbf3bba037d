/*
 * Binds the item_option_chip layout, whose root view is itself a Chip. There are no child lookups,
 * so bind only casts the root, and the chipOption field and getRoot return the same object.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.rennerel.captions.R;

public final class ItemOptionChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipOption;

  private ItemOptionChipBinding(@NonNull Chip rootView, @NonNull Chip chipOption) {
    this.rootView = rootView;
    this.chipOption = chipOption;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the chip without container layout params
    // until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot false ensures the chip itself, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_option_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionChipBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id path, so a null root is the only case reported
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout root to be a Chip; any other view type throws ClassCastException.
    Chip chipOption = (Chip) rootView;

    return new ItemOptionChipBinding((Chip) rootView, chipOption);
  }
}
