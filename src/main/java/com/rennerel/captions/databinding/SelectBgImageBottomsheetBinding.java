/*
 * Binds the select_bg_image_bottomsheet layout to typed references. The inflate overloads create
 * the tree and pass its root to bind, which looks up twelve required descendants by id in a fixed
 * order and hands them to the private constructor. Every public field of a returned instance
 * therefore refers to a view that was found. The first missing view stops the lookups, and its
 * resource name goes into the exception that bind throws.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.rennerel.captions.R;

public final class SelectBgImageBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnContinue;

  /**
   * A Material Components card view; the lookup needs a MaterialCardView under this id, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView chooseFromGallery;

  @NonNull
  public final LinearLayout chooseFromGalleryRow;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final AppCompatImageView imageViewCancel;

  @NonNull
  public final ShapeableImageView imageViewImage;

  /**
   * A second ConstraintLayout, separate from rootView: bind finds it among the descendants, so it
   * is a nested view and not the root.
   */
  @NonNull
  public final ConstraintLayout selectedImageChip;

  @NonNull
  public final TextView textViewContinue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewTop;

  /**
   * Private and called only by bind, after all twelve lookups returned non-null.
   */
  private SelectBgImageBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnContinue, @NonNull MaterialCardView chooseFromGallery,
      @NonNull LinearLayout chooseFromGalleryRow, @NonNull ImageView iconEnd,
      @NonNull ImageView iconStart, @NonNull AppCompatImageView imageViewCancel,
      @NonNull ShapeableImageView imageViewImage, @NonNull ConstraintLayout selectedImageChip,
      @NonNull TextView textViewContinue, @NonNull TextView title, @NonNull TextView titleText,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.chooseFromGallery = chooseFromGallery;
    this.chooseFromGalleryRow = chooseFromGalleryRow;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.imageViewCancel = imageViewCancel;
    this.imageViewImage = imageViewImage;
    this.selectedImageChip = selectedImageChip;
    this.textViewContinue = textViewContinue;
    this.title = title;
    this.titleText = titleText;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBgImageBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBgImageBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root for bind rather than the parent; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.select_bg_image_bottomsheet, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which then needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBgImageBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left on that view's id.
    missingId: {
      id = R.id.btnContinue;
      LinearLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.chooseFromGallery;
      MaterialCardView chooseFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromGallery == null) {
        break missingId;
      }

      id = R.id.chooseFromGalleryRow;
      LinearLayout chooseFromGalleryRow = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromGalleryRow == null) {
        break missingId;
      }

      id = R.id.iconEnd;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.iconStart;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.imageViewCancel;
      AppCompatImageView imageViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancel == null) {
        break missingId;
      }

      id = R.id.imageViewImage;
      // The view under this id must be a ShapeableImageView; an ordinary ImageView would throw
      // ClassCastException at this assignment.
      ShapeableImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImage == null) {
        break missingId;
      }

      id = R.id.selectedImageChip;
      ConstraintLayout selectedImageChip = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageChip == null) {
        break missingId;
      }

      id = R.id.textViewContinue;
      TextView textViewContinue = ViewBindings.findChildViewById(rootView, id);
      if (textViewContinue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class throws ClassCastException
      // here.
      return new SelectBgImageBottomsheetBinding((ConstraintLayout) rootView, btnContinue,
          chooseFromGallery, chooseFromGalleryRow, iconEnd, iconStart, imageViewCancel,
          imageViewImage, selectedImageChip, textViewContinue, title, titleText, viewTop);
    }
    // For example, if iconEnd is missing, the three lookups before it succeed, the block exits
    // with id = R.id.iconEnd, and the message names that id; the eight lookups after it are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
