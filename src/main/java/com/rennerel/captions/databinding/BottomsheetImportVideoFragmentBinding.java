/*
 * Inflates the bottom sheet layout for importing a video and binds its gallery card, URL field,
 * download button and banner text as typed references. inflate loads
 * R.layout.bottomsheet_import_video_fragment, adds it to a parent only on request, then calls
 * bind. bind finds nine child views by id, in field order, and reuses the root as sheetCreateBtn.
 * It throws NullPointerException naming the first missing id, so a returned binding always holds
 * every view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.rennerel.captions.R;

public final class BottomsheetImportVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnDownloadUrl;

  @NonNull
  public final ImageView btnImageView;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextInputEditText etPasteUrl;

  @NonNull
  public final LinearLayout featureList;

  @NonNull
  public final MaterialCardView importVideoFromGallery;

  @NonNull
  public final MaterialCardView pasteUrlCard;

  /**
   * Holds the same object as rootView: bind fills it with the root itself, not with a child found
   * by id.
   */
  @NonNull
  public final ConstraintLayout sheetCreateBtn;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final View viewTop;

  /**
   * Private; only bind calls it, after it has confirmed that each child view exists.
   */
  private BottomsheetImportVideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnDownloadUrl, @NonNull ImageView btnImageView,
      @NonNull TextView btnText, @NonNull TextInputEditText etPasteUrl,
      @NonNull LinearLayout featureList, @NonNull MaterialCardView importVideoFromGallery,
      @NonNull MaterialCardView pasteUrlCard, @NonNull ConstraintLayout sheetCreateBtn,
      @NonNull TextView tvMarquee, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnDownloadUrl = btnDownloadUrl;
    this.btnImageView = btnImageView;
    this.btnText = btnText;
    this.etPasteUrl = etPasteUrl;
    this.featureList = featureList;
    this.importVideoFromGallery = importVideoFromGallery;
    this.pasteUrlCard = pasteUrlCard;
    this.sheetCreateBtn = sheetCreateBtn;
    this.tvMarquee = tvMarquee;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetImportVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetImportVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams; adding the view
    // to parent happens in the next step, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_import_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetImportVideoFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block leaves id holding the id of the first view that was not found, and
    // the code after the block uses it to build the error.
    missingId: {
      id = R.id.btnDownloadUrl;
      LinearLayout btnDownloadUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadUrl == null) {
        break missingId;
      }

      id = R.id.btnImageView;
      ImageView btnImageView = ViewBindings.findChildViewById(rootView, id);
      if (btnImageView == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.etPasteUrl;
      // The view found for this id must be a TextInputEditText; any other class throws
      // ClassCastException here instead of NullPointerException.
      TextInputEditText etPasteUrl = ViewBindings.findChildViewById(rootView, id);
      if (etPasteUrl == null) {
        break missingId;
      }

      id = R.id.featureList;
      LinearLayout featureList = ViewBindings.findChildViewById(rootView, id);
      if (featureList == null) {
        break missingId;
      }

      id = R.id.importVideoFromGallery;
      MaterialCardView importVideoFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (importVideoFromGallery == null) {
        break missingId;
      }

      id = R.id.pasteUrlCard;
      MaterialCardView pasteUrlCard = ViewBindings.findChildViewById(rootView, id);
      if (pasteUrlCard == null) {
        break missingId;
      }

      // This cast succeeds only if the layout root is a ConstraintLayout; it is checked after the
      // first seven lookups and before tvMarquee and viewTop.
      ConstraintLayout sheetCreateBtn = (ConstraintLayout) rootView;

      id = R.id.tvMarquee;
      TextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new BottomsheetImportVideoFragmentBinding((ConstraintLayout) rootView, btnDownloadUrl,
          btnImageView, btnText, etPasteUrl, featureList, importVideoFromGallery, pasteUrlCard,
          sheetCreateBtn, tvMarquee, viewTop);
    }
    // Turns the numeric id into its full resource name, such as package:id/tvMarquee when that
    // view is missing, so the exception points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
