/*
 * Binds the views of the premium_terms_fragment layout to typed fields. inflate turns the layout
 * into a view tree and hands its root to bind. bind finds fifteen child views by id and passes
 * them to the private constructor, together with the root cast to ConstraintLayout. A binding
 * exists only after every lookup has succeeded, so each public field is non-null for the binding's
 * whole life. A caller can either inflate a new tree or call bind on a tree it already holds, and
 * both paths end in bind.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class PremiumTermsFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and handed out only through getRoot, and every public
   * field below refers to a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final TextView pStFive;

  @NonNull
  public final TextView pStFour;

  @NonNull
  public final TextView pStOne;

  @NonNull
  public final TextView pStThree;

  @NonNull
  public final TextView pStTwo;

  @NonNull
  public final TextView pTOne;

  @NonNull
  public final TextView premiumSub;

  @NonNull
  public final TextView titleFive;

  @NonNull
  public final TextView titleFour;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleTwo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument
   * exists; nothing is checked again here.
   */
  private PremiumTermsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appIcon, @NonNull TextView appNameText,
      @NonNull AppCompatImageButton imageViewBack, @NonNull TextView pStFive,
      @NonNull TextView pStFour, @NonNull TextView pStOne, @NonNull TextView pStThree,
      @NonNull TextView pStTwo, @NonNull TextView pTOne, @NonNull TextView premiumSub,
      @NonNull TextView titleFive, @NonNull TextView titleFour, @NonNull TextView titleOne,
      @NonNull TextView titleThree, @NonNull TextView titleTwo) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appNameText = appNameText;
    this.imageViewBack = imageViewBack;
    this.pStFive = pStFive;
    this.pStFour = pStFour;
    this.pStOne = pStOne;
    this.pStThree = pStThree;
    this.pStTwo = pStTwo;
    this.pTOne = pTOne;
    this.premiumSub = premiumSub;
    this.titleFive = titleFive;
    this.titleFour = titleFour;
    this.titleOne = titleOne;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumTermsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumTermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.premium_terms_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumTermsFragmentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_icon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name_text;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.p_st_five;
      TextView pStFive = ViewBindings.findChildViewById(rootView, id);
      if (pStFive == null) {
        break missingId;
      }

      id = R.id.p_st_four;
      TextView pStFour = ViewBindings.findChildViewById(rootView, id);
      if (pStFour == null) {
        break missingId;
      }

      id = R.id.p_st_one;
      TextView pStOne = ViewBindings.findChildViewById(rootView, id);
      if (pStOne == null) {
        break missingId;
      }

      id = R.id.p_st_three;
      TextView pStThree = ViewBindings.findChildViewById(rootView, id);
      if (pStThree == null) {
        break missingId;
      }

      id = R.id.p_st_two;
      TextView pStTwo = ViewBindings.findChildViewById(rootView, id);
      if (pStTwo == null) {
        break missingId;
      }

      id = R.id.p_t_one;
      TextView pTOne = ViewBindings.findChildViewById(rootView, id);
      if (pTOne == null) {
        break missingId;
      }

      id = R.id.premium_sub;
      TextView premiumSub = ViewBindings.findChildViewById(rootView, id);
      if (premiumSub == null) {
        break missingId;
      }

      id = R.id.title_five;
      TextView titleFive = ViewBindings.findChildViewById(rootView, id);
      if (titleFive == null) {
        break missingId;
      }

      id = R.id.title_four;
      TextView titleFour = ViewBindings.findChildViewById(rootView, id);
      if (titleFour == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_three;
      TextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.title_two;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. A root that is not a ConstraintLayout
      // fails this cast with ClassCastException instead of the missing-view error.
      return new PremiumTermsFragmentBinding((ConstraintLayout) rootView, appIcon, appNameText,
          imageViewBack, pStFive, pStFour, pStOne, pStThree, pStTwo, pTOne, premiumSub, titleFive,
          titleFour, titleOne, titleThree, titleTwo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // these resources do not know would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
