/*
 * Binds the settings_raw_item row layout: inflate loads it, and bind finds the divider, icon and
 * title under the FrameLayout root and keeps them in public final fields. The first view that
 * cannot be found is reported as a NullPointerException naming its resource id.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class SettingsRawItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout rowContainer;

  @NonNull
  public final TextView tvTitle;

  private SettingsRawItemBinding(@NonNull FrameLayout rootView, @NonNull View dividerView,
      @NonNull ImageView ivIcon, @NonNull FrameLayout rowContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.ivIcon = ivIcon;
    this.rowContainer = rowContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static SettingsRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_raw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRawItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    // A failed lookup skips the return and falls through to the exception, with id set to that
    // view's resource id.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The row container is the root view itself, so it is taken by cast rather than looked up;
      // findChildViewById searches only the root's descendants. No break can happen here, and a
      // root that is not a FrameLayout fails with ClassCastException.
      FrameLayout rowContainer = (FrameLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SettingsRawItemBinding((FrameLayout) rootView, dividerView, ivIcon, rowContainer,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
