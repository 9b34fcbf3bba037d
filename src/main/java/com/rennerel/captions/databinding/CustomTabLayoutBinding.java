/*
 * Binds the custom_tab_layout layout, a LinearLayout root with one ImageView and one TextView, to
 * typed fields. The inflate methods create the views and call bind. bind finds imageViewIcon and
 * then textViewTitle under the root, throwing a NullPointerException that names the first ID
 * missing.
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

import com.rennerel.captions.R;

public final class CustomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewTitle;

  private CustomTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created without parent LayoutParams and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here; attaching happens afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The search covers the root's descendants; the same IDs in other layouts do not clash,
    // because each lookup is limited to this root.
    missingId: {
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new CustomTabLayoutBinding((LinearLayout) rootView, imageViewIcon, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
