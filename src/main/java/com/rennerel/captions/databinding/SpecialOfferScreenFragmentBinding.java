/*
 * Binds the special offer screen: inflate loads the special_offer_screen_fragment layout and
 * passes the tree to bind. bind fetches thirty-two required child views by id, one after another,
 * and builds the holder around the ConstraintLayout root. The views include a Lottie animation
 * view, a CardView, two ConstraintLayout groups named for new and old users, and six TextSwitcher
 * widgets. All of them are required, so any layout used with this binding must contain every id.
 * The holder stores references only and does no work on the views.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rennerel.captions.R;

/**
 * Only bind creates instances, since the constructor is private. The fields are final, so a
 * binding keeps pointing at the views of the tree it was built from.
 */
public final class SpecialOfferScreenFragmentBinding implements ViewBinding {
  /**
   * Both getRoot and the cast in bind fix the root type to ConstraintLayout. A layout with another
   * root class fails in bind with ClassCastException, after all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout buttonContinue;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView ivLaurelLeft;

  @NonNull
  public final ImageView ivLaurelRight;

  /**
   * Typed as the Lottie library's view, so the layout entry under this id must be that class or a
   * subclass; anything else fails at the assignment in bind.
   */
  @NonNull
  public final LottieAnimationView lottiePumpkin;

  /**
   * This group and oldUserLayout are both fetched and must both exist; bind does not choose
   * between them.
   */
  @NonNull
  public final ConstraintLayout newUserLayout;

  @NonNull
  public final CardView offerCard;

  @NonNull
  public final ConstraintLayout oldUserLayout;

  @NonNull
  public final LinearLayout priceGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewAutoRenew;

  @NonNull
  public final AppCompatTextView textViewForMoreInfo;

  @NonNull
  public final AppCompatTextView textViewPrivacyPolity;

  @NonNull
  public final AppCompatTextView textViewTermsNConditions;

  @NonNull
  public final LinearLayout timerRow;

  @NonNull
  public final TextView tvExpiresIn;

  /**
   * One of six TextSwitcher fields (tvH1, tvH2, tvM1, tvM2, tvS1, tvS2). A TextSwitcher holds two
   * child views and animates between them, so calling setText on the switcher changes which child
   * is shown.
   */
  @NonNull
  public final TextSwitcher tvH1;

  @NonNull
  public final TextSwitcher tvH2;

  @NonNull
  public final TextSwitcher tvM1;

  @NonNull
  public final TextSwitcher tvM2;

  @NonNull
  public final TextView tvNewUserDesc;

  @NonNull
  public final TextView tvNewUserPrice;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextSwitcher tvS1;

  @NonNull
  public final TextSwitcher tvS2;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Assigns each argument to the field of the same name. With thirty-three parameters of
   * overlapping types, bind must pass them in exactly this order: swapping two TextView arguments
   * would still compile but bind the wrong view.
   */
  private SpecialOfferScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayout buttonContinue,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView ivLaurelLeft,
      @NonNull ImageView ivLaurelRight, @NonNull LottieAnimationView lottiePumpkin,
      @NonNull ConstraintLayout newUserLayout, @NonNull CardView offerCard,
      @NonNull ConstraintLayout oldUserLayout, @NonNull LinearLayout priceGroup,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textViewAutoRenew,
      @NonNull AppCompatTextView textViewForMoreInfo,
      @NonNull AppCompatTextView textViewPrivacyPolity,
      @NonNull AppCompatTextView textViewTermsNConditions, @NonNull LinearLayout timerRow,
      @NonNull TextView tvExpiresIn, @NonNull TextSwitcher tvH1, @NonNull TextSwitcher tvH2,
      @NonNull TextSwitcher tvM1, @NonNull TextSwitcher tvM2, @NonNull TextView tvNewUserDesc,
      @NonNull TextView tvNewUserPrice, @NonNull TextView tvPercent, @NonNull TextView tvPlanName,
      @NonNull TextView tvPriceNow, @NonNull TextView tvPriceOld, @NonNull TextSwitcher tvS1,
      @NonNull TextSwitcher tvS2, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.buttonContinue = buttonContinue;
    this.contentContainer = contentContainer;
    this.ivLaurelLeft = ivLaurelLeft;
    this.ivLaurelRight = ivLaurelRight;
    this.lottiePumpkin = lottiePumpkin;
    this.newUserLayout = newUserLayout;
    this.offerCard = offerCard;
    this.oldUserLayout = oldUserLayout;
    this.priceGroup = priceGroup;
    this.scrollView = scrollView;
    this.textViewAutoRenew = textViewAutoRenew;
    this.textViewForMoreInfo = textViewForMoreInfo;
    this.textViewPrivacyPolity = textViewPrivacyPolity;
    this.textViewTermsNConditions = textViewTermsNConditions;
    this.timerRow = timerRow;
    this.tvExpiresIn = tvExpiresIn;
    this.tvH1 = tvH1;
    this.tvH2 = tvH2;
    this.tvM1 = tvM1;
    this.tvM2 = tvM2;
    this.tvNewUserDesc = tvNewUserDesc;
    this.tvNewUserPrice = tvNewUserPrice;
    this.tvPercent = tvPercent;
    this.tvPlanName = tvPlanName;
    this.tvPriceNow = tvPriceNow;
    this.tvPriceOld = tvPriceOld;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static SpecialOfferScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialOfferScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false only borrows layout params from it. The
    // explicit addView afterwards attaches the tree while keeping root, not parent, as the value
    // handed to bind. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.special_offer_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so a layout lacking several views reports only the earliest. For
   * example, a layout lacking both offerCard and tvTitle yields a message about offerCard alone.
   */
  @NonNull
  public static SpecialOfferScreenFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    // A break out of this label skips the constructor call and lands on the exception code, with
    // id still set to the failing lookup.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      LinearLayout buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // Although this and the root are both ConstraintLayout, findChildViewById never matches the
      // root itself, so this id must belong to a descendant.
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ivLaurelLeft;
      ImageView ivLaurelLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLaurelLeft == null) {
        break missingId;
      }

      id = R.id.ivLaurelRight;
      ImageView ivLaurelRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLaurelRight == null) {
        break missingId;
      }

      id = R.id.lottiePumpkin;
      LottieAnimationView lottiePumpkin = ViewBindings.findChildViewById(rootView, id);
      if (lottiePumpkin == null) {
        break missingId;
      }

      id = R.id.newUserLayout;
      ConstraintLayout newUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (newUserLayout == null) {
        break missingId;
      }

      id = R.id.offerCard;
      CardView offerCard = ViewBindings.findChildViewById(rootView, id);
      if (offerCard == null) {
        break missingId;
      }

      id = R.id.oldUserLayout;
      ConstraintLayout oldUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldUserLayout == null) {
        break missingId;
      }

      id = R.id.priceGroup;
      LinearLayout priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewAutoRenew;
      AppCompatTextView textViewAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoRenew == null) {
        break missingId;
      }

      id = R.id.textViewForMoreInfo;
      AppCompatTextView textViewForMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewForMoreInfo == null) {
        break missingId;
      }

      id = R.id.textViewPrivacyPolity;
      AppCompatTextView textViewPrivacyPolity = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolity == null) {
        break missingId;
      }

      id = R.id.textViewTermsNConditions;
      AppCompatTextView textViewTermsNConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsNConditions == null) {
        break missingId;
      }

      id = R.id.timerRow;
      LinearLayout timerRow = ViewBindings.findChildViewById(rootView, id);
      if (timerRow == null) {
        break missingId;
      }

      id = R.id.tvExpiresIn;
      TextView tvExpiresIn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresIn == null) {
        break missingId;
      }

      id = R.id.tvH1;
      // The lookup returns the type its variable asks for, so a view under this id that is not a
      // TextSwitcher throws ClassCastException here instead of the missing-view message.
      TextSwitcher tvH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvH1 == null) {
        break missingId;
      }

      id = R.id.tvH2;
      TextSwitcher tvH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvH2 == null) {
        break missingId;
      }

      id = R.id.tvM1;
      TextSwitcher tvM1 = ViewBindings.findChildViewById(rootView, id);
      if (tvM1 == null) {
        break missingId;
      }

      id = R.id.tvM2;
      TextSwitcher tvM2 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2 == null) {
        break missingId;
      }

      id = R.id.tvNewUserDesc;
      TextView tvNewUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserDesc == null) {
        break missingId;
      }

      id = R.id.tvNewUserPrice;
      TextView tvNewUserPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserPrice == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPriceNow;
      TextView tvPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNow == null) {
        break missingId;
      }

      id = R.id.tvPriceOld;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tvS1;
      TextSwitcher tvS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvS1 == null) {
        break missingId;
      }

      id = R.id.tvS2;
      TextSwitcher tvS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvS2 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups returned views; the argument order mirrors the
      // constructor's parameter list.
      return new SpecialOfferScreenFragmentBinding((ConstraintLayout) rootView, btnClose,
          buttonContinue, contentContainer, ivLaurelLeft, ivLaurelRight, lottiePumpkin,
          newUserLayout, offerCard, oldUserLayout, priceGroup, scrollView, textViewAutoRenew,
          textViewForMoreInfo, textViewPrivacyPolity, textViewTermsNConditions, timerRow,
          tvExpiresIn, tvH1, tvH2, tvM1, tvM2, tvNewUserDesc, tvNewUserPrice, tvPercent,
          tvPlanName, tvPriceNow, tvPriceOld, tvS1, tvS2, tvSubtitle, tvTitle, viewLine);
    }
    // getResourceName gives a package:type/entry string, so the message names the layout id (for
    // example, one ending in id/btnClose) instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than a resource exception; a caller that catches it sees
    // "Missing required view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
