/*
 * Binds the edu_fragment layout, whose root is a LinearLayout, to typed fields for a back button,
 * a RecyclerView, a title and a toolbar. inflate creates the tree and hands it to bind. bind
 * resolves each child by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class EduFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  /**
   * Same object as rootView, exposed publicly as a LinearLayout; bind fills both from the one root
   * view rather than by a lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvGuideVideos;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  private EduFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton imageViewBack, @NonNull LinearLayout root,
      @NonNull RecyclerView rvGuideVideos, @NonNull AppCompatTextView textViewTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.root = root;
    this.rvGuideVideos = rvGuideVideos;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the new root, which bind needs.
    // The parent still supplies layout params, and attaching follows by hand only when asked,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.edu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a LinearLayout therefore raises
      // ClassCastException before rvGuideVideos is searched, while a missing imageViewBack is
      // still reported first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvGuideVideos;
      RecyclerView rvGuideVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvGuideVideos == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new EduFragmentBinding((LinearLayout) rootView, imageViewBack, root, rvGuideVideos,
          textViewTitle, toolbar);
    }
    // Reached only through a break, so id still holds the last value assigned, which is the child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
