/*
 * Binds the post-preparation bottom sheet layout, exposing its continue button, six platform
 * buttons with their text labels, titles, image, scroll container and top view as final fields.
 * Either inflate overload builds the tree and passes it to bind. bind looks up each of the twenty
 * child IDs in declaration order. It constructs the binding only when all are present, and
 * otherwise throws a NullPointerException naming the first ID it could not find. getRoot returns
 * the enclosing ConstraintLayout, which the caller attaches or displays.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class PostPrepBottomsheetBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, while the children are public final
   * fields. Each child reference is set exactly once, in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnContinuePostPrep;

  @NonNull
  public final LinearLayout btnFacebook;

  @NonNull
  public final LinearLayout btnInstagram;

  @NonNull
  public final LinearLayout btnLinkedin;

  @NonNull
  public final LinearLayout btnTiktok;

  @NonNull
  public final LinearLayout btnTwitter;

  @NonNull
  public final LinearLayout btnYoutube;

  @NonNull
  public final TextView pickPlatformTittle;

  @NonNull
  public final NestedScrollView platformList;

  @NonNull
  public final ImageView postPrepImg;

  @NonNull
  public final TextView selectTranslationTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvInstagram;

  @NonNull
  public final TextView tvLinkedin;

  @NonNull
  public final TextView tvTiktok;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final TextView tvYoutube;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * twenty-one references can be null.
   */
  private PostPrepBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnContinuePostPrep, @NonNull LinearLayout btnFacebook,
      @NonNull LinearLayout btnInstagram, @NonNull LinearLayout btnLinkedin,
      @NonNull LinearLayout btnTiktok, @NonNull LinearLayout btnTwitter,
      @NonNull LinearLayout btnYoutube, @NonNull TextView pickPlatformTittle,
      @NonNull NestedScrollView platformList, @NonNull ImageView postPrepImg,
      @NonNull TextView selectTranslationTitle, @NonNull TextView titleText,
      @NonNull TextView tvContinue, @NonNull TextView tvFacebook, @NonNull TextView tvInstagram,
      @NonNull TextView tvLinkedin, @NonNull TextView tvTiktok, @NonNull TextView tvTwitter,
      @NonNull TextView tvYoutube, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnContinuePostPrep = btnContinuePostPrep;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnLinkedin = btnLinkedin;
    this.btnTiktok = btnTiktok;
    this.btnTwitter = btnTwitter;
    this.btnYoutube = btnYoutube;
    this.pickPlatformTittle = pickPlatformTittle;
    this.platformList = platformList;
    this.postPrepImg = postPrepImg;
    this.selectTranslationTitle = selectTranslationTitle;
    this.titleText = titleText;
    this.tvContinue = tvContinue;
    this.tvFacebook = tvFacebook;
    this.tvInstagram = tvInstagram;
    this.tvLinkedin = tvLinkedin;
    this.tvTiktok = tvTiktok;
    this.tvTwitter = tvTwitter;
    this.tvYoutube = tvYoutube;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPrepBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the sheet's root comes back detached,
    // without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPrepBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that root is the layout's own top view, the one bind casts. When
    // attachToParent is true, the root is added to parent by hand, and parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.post_prep_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPrepBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each step first stores the ID in id, then looks it up, so a failed lookup leaves id naming
      // exactly the view that was not found.
      id = R.id.btnContinuePostPrep;
      LinearLayout btnContinuePostPrep = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePostPrep == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      // The six platform buttons are all checked before any of their text labels. If a layout
      // lacked both btnTiktok and tvTiktok, the exception would name btnTiktok.
      LinearLayout btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnInstagram;
      LinearLayout btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btnLinkedin;
      LinearLayout btnLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkedin == null) {
        break missingId;
      }

      id = R.id.btnTiktok;
      LinearLayout btnTiktok = ViewBindings.findChildViewById(rootView, id);
      if (btnTiktok == null) {
        break missingId;
      }

      id = R.id.btnTwitter;
      LinearLayout btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.btnYoutube;
      LinearLayout btnYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutube == null) {
        break missingId;
      }

      id = R.id.pickPlatformTittle;
      // A view with this ID that is not a TextView fails the typed assignment with
      // ClassCastException rather than taking the missing-view path.
      TextView pickPlatformTittle = ViewBindings.findChildViewById(rootView, id);
      if (pickPlatformTittle == null) {
        break missingId;
      }

      id = R.id.platformList;
      // The scroll container is resolved by ID like any other child. The platform buttons are
      // found from the same root regardless of where they sit in the tree.
      NestedScrollView platformList = ViewBindings.findChildViewById(rootView, id);
      if (platformList == null) {
        break missingId;
      }

      id = R.id.postPrepImg;
      // postPrepImg is typed as the framework ImageView, so the lookup also accepts subclasses of
      // ImageView under this ID.
      ImageView postPrepImg = ViewBindings.findChildViewById(rootView, id);
      if (postPrepImg == null) {
        break missingId;
      }

      id = R.id.selectTranslationTitle;
      TextView selectTranslationTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTranslationTitle == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tvInstagram;
      TextView tvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagram == null) {
        break missingId;
      }

      id = R.id.tvLinkedin;
      TextView tvLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkedin == null) {
        break missingId;
      }

      id = R.id.tvTiktok;
      TextView tvTiktok = ViewBindings.findChildViewById(rootView, id);
      if (tvTiktok == null) {
        break missingId;
      }

      id = R.id.tvTwitter;
      TextView tvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitter == null) {
        break missingId;
      }

      id = R.id.tvYoutube;
      TextView tvYoutube = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutube == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // viewTop is a plain View, so this last lookup can fail only when the ID is absent, not
      // because of its class.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twenty lookups pass. A root of another
      // class therefore throws ClassCastException here rather than a missing-view error.
      return new PostPrepBottomsheetBinding((ConstraintLayout) rootView, btnContinuePostPrep,
          btnFacebook, btnInstagram, btnLinkedin, btnTiktok, btnTwitter, btnYoutube,
          pickPlatformTittle, platformList, postPrepImg, selectTranslationTitle, titleText,
          tvContinue, tvFacebook, tvInstagram, tvLinkedin, tvTiktok, tvTwitter, tvYoutube, viewTop);
    }
    // getResourceName converts the integer in id into its full resource name. If btnYoutube were
    // the first absent view, the message would end with id/btnYoutube.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
