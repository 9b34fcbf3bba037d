/*
 * Holds typed references to 14 child views of the premium_bottom_sheet_fragment layout, plus its
 * root. It follows the same route as the other binding. The inflate overloads produce a root and
 * pass it to bind, which finds each required view in a fixed order. bind builds an instance only
 * when none is missing. On the first missing view, it throws with that view's resource name. All
 * fields are final and assigned once in the private constructor.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rennerel.captions.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class PremiumBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final AppCompatImageButton imageViewCancel;

  @NonNull
  public final AppCompatImageView imageViewPremium;

  /**
   * Both RecyclerView fields are returned without an adapter or layout manager set by this class.
   * The caller must attach these before either list shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewPlan;

  @NonNull
  public final RecyclerView recyclerViewPremiumDesc;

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

  @NonNull
  public final View viewLine;

  /**
   * Stores the views exactly as bind found them. No check happens here, so non-null fields depend
   * on bind's earlier checks.
   */
  private PremiumBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull AppCompatImageButton imageViewCancel,
      @NonNull AppCompatImageView imageViewPremium, @NonNull RecyclerView recyclerViewPlan,
      @NonNull RecyclerView recyclerViewPremiumDesc, @NonNull AppCompatTextView textViewAutoRenew,
      @NonNull AppCompatTextView textViewForMoreInfo, @NonNull AppCompatTextView textViewPrivacyPolity,
      @NonNull AppCompatTextView textViewPro, @NonNull AppCompatTextView textViewRestore,
      @NonNull AppCompatTextView textViewTermsNConditions, @NonNull AppCompatTextView textViewTitle,
      @NonNull Toolbar toolBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.imageViewCancel = imageViewCancel;
    this.imageViewPremium = imageViewPremium;
    this.recyclerViewPlan = recyclerViewPlan;
    this.recyclerViewPremiumDesc = recyclerViewPremiumDesc;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root stays unattached and its layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static PremiumBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when asked. A true attachToParent
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.premium_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast before the constructor throws a
   * ClassCastException. That cast happens only once all 14 lookups have succeeded.
   */
  @NonNull
  public static PremiumBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    // Each failed lookup breaks to the code after this block with id still set to the failing
    // view's ID.
    missingId: {
      // The order of these lookups decides which ID is reported. If buttonContinue and viewLine
      // are both absent, the error names buttonContinue.
      id = R.id.buttonContinue;
      // The found view is typed by the variable it is assigned to. A view with this ID but another
      // type fails with a ClassCastException instead of the missing-view error.
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.imageViewCancel;
      AppCompatImageButton imageViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancel == null) {
        break missingId;
      }

      id = R.id.imageViewPremium;
      AppCompatImageView imageViewPremium = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPremium == null) {
        break missingId;
      }

      id = R.id.recyclerViewPlan;
      RecyclerView recyclerViewPlan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlan == null) {
        break missingId;
      }

      id = R.id.recyclerViewPremiumDesc;
      RecyclerView recyclerViewPremiumDesc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPremiumDesc == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The arguments follow the constructor's
      // parameter order.
      return new PremiumBottomSheetFragmentBinding((ConstraintLayout) rootView, buttonContinue,
          imageViewCancel, imageViewPremium, recyclerViewPlan, recyclerViewPremiumDesc,
          textViewAutoRenew, textViewForMoreInfo, textViewPrivacyPolity, textViewPro, textViewRestore,
          textViewTermsNConditions, textViewTitle, toolBar, viewLine);
    }
    // Converts the failing numeric ID to its resource name so the message points at the absent
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
