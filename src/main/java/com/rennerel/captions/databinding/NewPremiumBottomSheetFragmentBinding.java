/*
 * Binds the new_premium_bottom_sheet_fragment layout, which holds two RecyclerViews, a
 * page-indicator container, a continue container, a cancel button, a toolbar, a divider view and
 * several text views. inflate creates the tree and always passes it to bind. bind checks fifteen
 * required children in declaration order and builds the binding only after all of them are found.
 * If any is absent, bind throws a NullPointerException naming the first missing id. Callers then
 * fill the lists and set listeners through the public final fields, and get the top
 * ConstraintLayout from getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class NewPremiumBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout, not a Button widget, so the layout element with id buttonContinue must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout buttonContinue;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatImageButton imageViewCancel;

  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * Two separate RecyclerView fields, one for the carousel and one for the plan list; each must
   * have its own id in the layout, because bind resolves them independently.
   */
  @NonNull
  public final RecyclerView recyclerViewCarousel;

  @NonNull
  public final RecyclerView recyclerViewPlan;

  @NonNull
  public final AppCompatTextView textViewAutoRenew;

  @NonNull
  public final AppCompatTextView textViewForMoreInfo;

  @NonNull
  public final AppCompatTextView textViewPrivacyPolity;

  @NonNull
  public final AppCompatTextView textViewPro;

  @NonNull
  public final AppCompatTextView textViewRestore;

  @NonNull
  public final AppCompatTextView textViewTermsNConditions;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Typed as plain View, so any view class with id viewLine satisfies bind; only the generic View
   * API is available through this field.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to obtain a binding is through bind, which guarantees none of the
   * sixteen arguments is null.
   */
  private NewPremiumBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContinue, @NonNull AppCompatTextView captionText,
      @NonNull AppCompatImageButton imageViewCancel, @NonNull LinearLayout indicatorLayout,
      @NonNull RecyclerView recyclerViewCarousel, @NonNull RecyclerView recyclerViewPlan,
      @NonNull AppCompatTextView textViewAutoRenew, @NonNull AppCompatTextView textViewForMoreInfo,
      @NonNull AppCompatTextView textViewPrivacyPolity, @NonNull AppCompatTextView textViewPro,
      @NonNull AppCompatTextView textViewRestore,
      @NonNull AppCompatTextView textViewTermsNConditions, @NonNull AppCompatTextView textViewTitle,
      @NonNull Toolbar toolBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.captionText = captionText;
    this.imageViewCancel = imageViewCancel;
    this.indicatorLayout = indicatorLayout;
    this.recyclerViewCarousel = recyclerViewCarousel;
    this.recyclerViewPlan = recyclerViewPlan;
    this.textViewAutoRenew = textViewAutoRenew;
    this.textViewForMoreInfo = textViewForMoreInfo;
    this.textViewPrivacyPolity = textViewPrivacyPolity;
    this.textViewPro = textViewPro;
    this.textViewRestore = textViewRestore;
    this.textViewTermsNConditions = textViewTermsNConditions;
    this.textViewTitle = textViewTitle;
    this.toolBar = toolBar;
    this.viewLine = viewLine;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument, which is the view a fragment
   * hands back as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params from a
   * container until it is added to one.
   */
  @NonNull
  public static NewPremiumBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPremiumBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of parent, so the view passed to
    // bind is always this layout's top element.
    View root = inflater.inflate(R.layout.new_premium_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPremiumBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in declaration order, and id always holds the constant being tried, so a break
    // leaves id naming the failing view for the message below.
    missingId: {
      id = R.id.buttonContinue;
      LinearLayout buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.captionText;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.imageViewCancel;
      AppCompatImageButton imageViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancel == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewCarousel;
      RecyclerView recyclerViewCarousel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCarousel == null) {
        break missingId;
      }

      id = R.id.recyclerViewPlan;
      RecyclerView recyclerViewPlan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlan == null) {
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

      id = R.id.textViewPro;
      AppCompatTextView textViewPro = ViewBindings.findChildViewById(rootView, id);
      if (textViewPro == null) {
        break missingId;
      }

      id = R.id.textViewRestore;
      AppCompatTextView textViewRestore = ViewBindings.findChildViewById(rootView, id);
      if (textViewRestore == null) {
        break missingId;
      }

      id = R.id.textViewTermsNConditions;
      AppCompatTextView textViewTermsNConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsNConditions == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The last lookup; reaching the line after it means all fifteen children were found.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup, so a non-ConstraintLayout root surfaces as
      // ClassCastException only when no child is missing.
      return new NewPremiumBottomSheetFragmentBinding((ConstraintLayout) rootView, buttonContinue,
          captionText, imageViewCancel, indicatorLayout, recyclerViewCarousel, recyclerViewPlan,
          textViewAutoRenew, textViewForMoreInfo, textViewPrivacyPolity, textViewPro,
          textViewRestore, textViewTermsNConditions, textViewTitle, toolBar, viewLine);
    }
    // Converts the failing int id into its package:type/entry name, for example ending in
    // id/textViewRestore if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
