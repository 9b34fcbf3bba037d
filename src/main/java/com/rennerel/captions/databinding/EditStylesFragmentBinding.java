/*
 * Looks up the views of the edit_styles_fragment layout by id once and keeps typed, non-null
 * references to them, so callers reach each view through a field instead of repeated findViewById
 * calls. Control runs from inflate to bind. inflate builds the view tree from
 * R.layout.edit_styles_fragment, optionally adds it to a parent, and hands the root to bind. bind
 * resolves each id below that root in a fixed order. It stops at the first id it cannot find and
 * throws with that id's resource name; otherwise it passes every found view to the private
 * constructor. The resulting object holds no other state, and its fields are final.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.rennerel.captions.R;

/**
 * Implements ViewBinding so code written against any binding can call getRoot. The class is final
 * and its constructor private, so instances come only from bind, called directly or through
 * inflate.
 */
public final class EditStylesFragmentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns it. It is the same
   * object as the public constraintLayout field, since bind fills both from the one root
   * reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its capitalised name matches the resource id R.id.LayoutCustomFont that bind looks up. The
   * field name and the id are separate, so renaming one does not change the other.
   */
  @NonNull
  public final LinearLayoutCompat LayoutCustomFont;

  /**
   * Differs from aiHighlightContainer only in the case of one letter (HighLight versus Highlight).
   * Each has its own id, and bind looks this one up first.
   */
  @NonNull
  public final LinearLayout aiHighLightSwitchContainer;

  @NonNull
  public final ConstraintLayout aiHighlightContainer;

  @NonNull
  public final ProgressBar aiHighlightLoader;

  @NonNull
  public final ImageView aiIcon;

  @NonNull
  public final TextView aiIconText;

  @NonNull
  public final TextView aiIconTextDesc;

  @NonNull
  public final TextView aiInfoLine;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final LinearLayout cardColumnLayout;

  @NonNull
  public final CardView cardContrast;

  @NonNull
  public final CardView cardFocus;

  @NonNull
  public final CardView cardViewFontSize;

  @NonNull
  public final LinearLayout centerBlock;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final ImageView colorPickerAi;

  /**
   * Not looked up by id: bind assigns the root view itself here. This field and getRoot therefore
   * return the same ConstraintLayout, and changes made through either apply to one object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayoutCompat dropdownLayout;

  /**
   * Guideline is a ConstraintLayout helper, but bind finds it among the root's descendants like
   * any other view. The inflated tree must contain a view with the id R.id.guideLineEnd, or bind
   * throws.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  /**
   * Typed ConstraintLayout, while highlightContainerEnabled is a LinearLayout. The two ids resolve
   * to views of different classes, and each field's type must match its view for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout highlightContainerDisabled;

  @NonNull
  public final LinearLayout highlightContainerEnabled;

  /**
   * Typed as the platform android.widget.Switch rather than an AppCompat class. bind assigns
   * whatever findChildViewById returns to this type, so the view with id highlightSwitch must be a
   * Switch or a subclass, or that assignment throws ClassCastException.
   */
  @NonNull
  public final Switch highlightSwitch;

  @NonNull
  public final Switch highlightSwitchEnable;

  /**
   * Typed AppCompatImageButton, as is imageViewDone, while the other imageView fields are
   * AppCompatImageView. The inflated view's class must be this type or a subclass for the cast in
   * bind to succeed.
   */
  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewBg;

  @NonNull
  public final AppCompatImageButton imageViewDone;

  @NonNull
  public final AppCompatImageView imageViewDropdownArrow;

  @NonNull
  public final AppCompatImageView imageViewInfoIcon;

  @NonNull
  public final AppCompatImageView imageViewMinus;

  @NonNull
  public final AppCompatImageView imageViewNone;

  @NonNull
  public final AppCompatImageView imageViewPlus;

  @NonNull
  public final AppCompatImageView imageViewPlusIcon;

  @NonNull
  public final LinearLayoutCompat linearLayoutCap;

  @NonNull
  public final LinearLayoutCompat linearLayoutFontSection;

  @NonNull
  public final LinearLayoutCompat linearLayoutFontSize;

  @NonNull
  public final LinearLayout linearLayoutTextImage;

  @NonNull
  public final ImageView resetSection;

  @NonNull
  public final LinearLayout ringContainer;

  /**
   * Bound from the id R.id.ring_seven, which is written with an underscore. Among the fields bound
   * by id, this is the only one whose name differs in spelling from its id.
   */
  @NonNull
  public final LinearLayout ringSeven;

  @NonNull
  public final RecyclerView rvAlignments;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final HorizontalScrollView scrollViewThemeCombined;

  @NonNull
  public final Switch switchBackground;

  @NonNull
  public final Switch switchContrast;

  @NonNull
  public final Switch switchFocus;

  @NonNull
  public final TextView switchLabel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout test;

  @NonNull
  public final ConstraintLayout textDecoration;

  @NonNull
  public final AppCompatTextView textViewAlignment;

  @NonNull
  public final AppCompatTextView textViewBackground;

  @NonNull
  public final AppCompatTextView textViewCapAll;

  @NonNull
  public final AppCompatTextView textViewCapOne;

  @NonNull
  public final AppCompatTextView textViewCapSmall;

  @NonNull
  public final AppCompatTextView textViewChooseCap;

  @NonNull
  public final AppCompatTextView textViewChooseFontSize;

  @NonNull
  public final AppCompatTextView textViewContrast;

  @NonNull
  public final AppCompatTextView textViewCustom;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewDropdown;

  @NonNull
  public final AppCompatTextView textViewFocus;

  @NonNull
  public final AppCompatTextView textViewFontSizeValue;

  @NonNull
  public final AppCompatTextView textViewLabelChooseFontStyle;

  @NonNull
  public final AppCompatTextView textViewText;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final RecyclerView thirdLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final AppCompatTextView tvActiveBg;

  @NonNull
  public final AppCompatTextView tvActiveText;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Declared as plain View, so a view of any class carrying the id R.id.viewInsideRingSeven
   * satisfies bind. The same holds for the viewLineBottom fields that follow.
   */
  @NonNull
  public final View viewInsideRingSeven;

  @NonNull
  public final View viewLineBottomAlignment;

  @NonNull
  public final View viewLineBottomBg;

  @NonNull
  public final View viewLineBottomCap;

  @NonNull
  public final View viewLineBottomColorLayout;

  @NonNull
  public final View viewLineBottomFontSize;

  @NonNull
  public final View viewLineBottomRecycler;

  @NonNull
  public final RecyclerView wordsRecyclerView;

  /**
   * Stores each view handed in by bind without checking it; bind has already rejected any null
   * lookup before calling here. The parameter order must match the argument list in bind exactly.
   * Several parameters share a type, so a swapped pair would still compile but put views in the
   * wrong fields.
   */
  private EditStylesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat LayoutCustomFont,
      @NonNull LinearLayout aiHighLightSwitchContainer,
      @NonNull ConstraintLayout aiHighlightContainer, @NonNull ProgressBar aiHighlightLoader,
      @NonNull ImageView aiIcon, @NonNull TextView aiIconText, @NonNull TextView aiIconTextDesc,
      @NonNull TextView aiInfoLine, @NonNull CardView cardBackground,
      @NonNull LinearLayout cardColumnLayout, @NonNull CardView cardContrast,
      @NonNull CardView cardFocus, @NonNull CardView cardViewFontSize,
      @NonNull LinearLayout centerBlock, @NonNull LinearLayout colorLayout,
      @NonNull ImageView colorPickerAi, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayoutCompat dropdownLayout, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull ConstraintLayout highlightContainerDisabled,
      @NonNull LinearLayout highlightContainerEnabled, @NonNull Switch highlightSwitch,
      @NonNull Switch highlightSwitchEnable, @NonNull AppCompatImageButton imageViewBack,
      @NonNull AppCompatImageView imageViewBg, @NonNull AppCompatImageButton imageViewDone,
      @NonNull AppCompatImageView imageViewDropdownArrow,
      @NonNull AppCompatImageView imageViewInfoIcon, @NonNull AppCompatImageView imageViewMinus,
      @NonNull AppCompatImageView imageViewNone, @NonNull AppCompatImageView imageViewPlus,
      @NonNull AppCompatImageView imageViewPlusIcon,
      @NonNull LinearLayoutCompat linearLayoutCap,
      @NonNull LinearLayoutCompat linearLayoutFontSection,
      @NonNull LinearLayoutCompat linearLayoutFontSize,
      @NonNull LinearLayout linearLayoutTextImage, @NonNull ImageView resetSection,
      @NonNull LinearLayout ringContainer, @NonNull LinearLayout ringSeven,
      @NonNull RecyclerView rvAlignments, @NonNull ScrollView scrollView,
      @NonNull HorizontalScrollView scrollViewThemeCombined, @NonNull Switch switchBackground,
      @NonNull Switch switchContrast, @NonNull Switch switchFocus, @NonNull TextView switchLabel,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout test,
      @NonNull ConstraintLayout textDecoration, @NonNull AppCompatTextView textViewAlignment,
      @NonNull AppCompatTextView textViewBackground, @NonNull AppCompatTextView textViewCapAll,
      @NonNull AppCompatTextView textViewCapOne, @NonNull AppCompatTextView textViewCapSmall,
      @NonNull AppCompatTextView textViewChooseCap,
      @NonNull AppCompatTextView textViewChooseFontSize,
      @NonNull AppCompatTextView textViewContrast, @NonNull AppCompatTextView textViewCustom,
      @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewDropdown, @NonNull AppCompatTextView textViewFocus,
      @NonNull AppCompatTextView textViewFontSizeValue,
      @NonNull AppCompatTextView textViewLabelChooseFontStyle,
      @NonNull AppCompatTextView textViewText, @NonNull AppCompatTextView textViewTitle,
      @NonNull RecyclerView thirdLayout, @NonNull Toolbar toolBar,
      @NonNull LinearLayout topContainer, @NonNull AppCompatTextView tvActiveBg,
      @NonNull AppCompatTextView tvActiveText, @NonNull AppCompatTextView tvText,
      @NonNull View viewInsideRingSeven, @NonNull View viewLineBottomAlignment,
      @NonNull View viewLineBottomBg, @NonNull View viewLineBottomCap,
      @NonNull View viewLineBottomColorLayout, @NonNull View viewLineBottomFontSize,
      @NonNull View viewLineBottomRecycler, @NonNull RecyclerView wordsRecyclerView) {
    // Plain reference assignments: the object keeps the views themselves rather than copies. It
    // stays tied to the one inflated tree for as long as it is held.
    this.rootView = rootView;
    this.LayoutCustomFont = LayoutCustomFont;
    this.aiHighLightSwitchContainer = aiHighLightSwitchContainer;
    this.aiHighlightContainer = aiHighlightContainer;
    this.aiHighlightLoader = aiHighlightLoader;
    this.aiIcon = aiIcon;
    this.aiIconText = aiIconText;
    this.aiIconTextDesc = aiIconTextDesc;
    this.aiInfoLine = aiInfoLine;
    this.cardBackground = cardBackground;
    this.cardColumnLayout = cardColumnLayout;
    this.cardContrast = cardContrast;
    this.cardFocus = cardFocus;
    this.cardViewFontSize = cardViewFontSize;
    this.centerBlock = centerBlock;
    this.colorLayout = colorLayout;
    this.colorPickerAi = colorPickerAi;
    this.constraintLayout = constraintLayout;
    this.dropdownLayout = dropdownLayout;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.highlightContainerDisabled = highlightContainerDisabled;
    this.highlightContainerEnabled = highlightContainerEnabled;
    this.highlightSwitch = highlightSwitch;
    this.highlightSwitchEnable = highlightSwitchEnable;
    this.imageViewBack = imageViewBack;
    this.imageViewBg = imageViewBg;
    this.imageViewDone = imageViewDone;
    this.imageViewDropdownArrow = imageViewDropdownArrow;
    this.imageViewInfoIcon = imageViewInfoIcon;
    this.imageViewMinus = imageViewMinus;
    this.imageViewNone = imageViewNone;
    this.imageViewPlus = imageViewPlus;
    this.imageViewPlusIcon = imageViewPlusIcon;
    this.linearLayoutCap = linearLayoutCap;
    this.linearLayoutFontSection = linearLayoutFontSection;
    this.linearLayoutFontSize = linearLayoutFontSize;
    this.linearLayoutTextImage = linearLayoutTextImage;
    this.resetSection = resetSection;
    this.ringContainer = ringContainer;
    this.ringSeven = ringSeven;
    this.rvAlignments = rvAlignments;
    this.scrollView = scrollView;
    this.scrollViewThemeCombined = scrollViewThemeCombined;
    this.switchBackground = switchBackground;
    this.switchContrast = switchContrast;
    this.switchFocus = switchFocus;
    this.switchLabel = switchLabel;
    this.tabLayout = tabLayout;
    this.test = test;
    this.textDecoration = textDecoration;
    this.textViewAlignment = textViewAlignment;
    this.textViewBackground = textViewBackground;
    this.textViewCapAll = textViewCapAll;
    this.textViewCapOne = textViewCapOne;
    this.textViewCapSmall = textViewCapSmall;
    this.textViewChooseCap = textViewChooseCap;
    this.textViewChooseFontSize = textViewChooseFontSize;
    this.textViewContrast = textViewContrast;
    this.textViewCustom = textViewCustom;
    this.textViewDescription = textViewDescription;
    this.textViewDropdown = textViewDropdown;
    this.textViewFocus = textViewFocus;
    this.textViewFontSizeValue = textViewFontSizeValue;
    this.textViewLabelChooseFontStyle = textViewLabelChooseFontStyle;
    this.textViewText = textViewText;
    this.textViewTitle = textViewTitle;
    this.thirdLayout = thirdLayout;
    this.toolBar = toolBar;
    this.topContainer = topContainer;
    this.tvActiveBg = tvActiveBg;
    this.tvActiveText = tvActiveText;
    this.tvText = tvText;
    this.viewInsideRingSeven = viewInsideRingSeven;
    this.viewLineBottomAlignment = viewLineBottomAlignment;
    this.viewLineBottomBg = viewLineBottomBg;
    this.viewLineBottomCap = viewLineBottomCap;
    this.viewLineBottomColorLayout = viewLineBottomColorLayout;
    this.viewLineBottomFontSize = viewLineBottomFontSize;
    this.viewLineBottomRecycler = viewLineBottomRecycler;
    this.wordsRecyclerView = wordsRecyclerView;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast. It returns the same object as constraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. With a null parent
   * the inflater cannot build layout params for the root, so the root's own layout_ attributes are
   * not applied. The returned tree stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static EditStylesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.edit_styles_fragment and binds it. parent may be null only when
   * attachToParent is false, because with attachToParent true, parent.addView is called on parent
   * directly.
   */
  @NonNull
  public static EditStylesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true, so inflate returns the layout's
    // own root rather than parent. The parent is still used to generate layout params for that
    // root. Attaching is done by hand below, so bind always receives the layout root and never the
    // parent.
    View root = inflater.inflate(R.layout.edit_styles_fragment, parent, false);
    // addView keeps the layout params the inflater generated from parent, so the root is laid out
    // as a child of that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the NullPointerException thrown by bind. By then the view
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Resolves each field's id among rootView's descendants, in the order of the field names, and
   * builds the binding from the results. rootView must be a ConstraintLayout, and each found view
   * must be assignable to its field's type. bind works on any view tree that has these ids and
   * classes, not only one produced by inflate.
   */
  @NonNull
  public static EditStylesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported below.
    int id;
    // A labeled block, not a loop: each break missingId jumps past the return to the throw at the
    // end. At that point id still holds the value set just before the failed lookup. Only the
    // first missing id is reported, because the lookups after it never run. A layout missing
    // several views therefore needs several runs to list them all.
    missingId: {
      // id is assigned before each lookup rather than after, because after a break this variable
      // is the only record of which lookup failed.
      id = R.id.LayoutCustomFont;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id. Its result is generic and cast on
      // assignment. A view with this id but a different class therefore throws ClassCastException
      // here rather than taking the null branch.
      LinearLayoutCompat LayoutCustomFont = ViewBindings.findChildViewById(rootView, id);
      if (LayoutCustomFont == null) {
        break missingId;
      }

      id = R.id.aiHighLightSwitchContainer;
      LinearLayout aiHighLightSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (aiHighLightSwitchContainer == null) {
        break missingId;
      }

      id = R.id.aiHighlightContainer;
      ConstraintLayout aiHighlightContainer = ViewBindings.findChildViewById(rootView, id);
      if (aiHighlightContainer == null) {
        break missingId;
      }

      id = R.id.aiHighlightLoader;
      ProgressBar aiHighlightLoader = ViewBindings.findChildViewById(rootView, id);
      if (aiHighlightLoader == null) {
        break missingId;
      }

      id = R.id.aiIcon;
      ImageView aiIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiIcon == null) {
        break missingId;
      }

      id = R.id.aiIconText;
      TextView aiIconText = ViewBindings.findChildViewById(rootView, id);
      if (aiIconText == null) {
        break missingId;
      }

      id = R.id.aiIconTextDesc;
      TextView aiIconTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (aiIconTextDesc == null) {
        break missingId;
      }

      id = R.id.aiInfoLine;
      TextView aiInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (aiInfoLine == null) {
        break missingId;
      }

      id = R.id.cardBackground;
      CardView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.cardColumnLayout;
      LinearLayout cardColumnLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardColumnLayout == null) {
        break missingId;
      }

      id = R.id.cardContrast;
      CardView cardContrast = ViewBindings.findChildViewById(rootView, id);
      if (cardContrast == null) {
        break missingId;
      }

      // Example: suppose the layout has no view with id cardFocus. The lookups from
      // LayoutCustomFont through cardContrast succeed, id is set to R.id.cardFocus here, and the
      // lookup returns null. Control then jumps to the throw with a message ending in
      // id/cardFocus, and cardViewFontSize and every later id are left unchecked.
      id = R.id.cardFocus;
      CardView cardFocus = ViewBindings.findChildViewById(rootView, id);
      if (cardFocus == null) {
        break missingId;
      }

      id = R.id.cardViewFontSize;
      CardView cardViewFontSize = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFontSize == null) {
        break missingId;
      }

      id = R.id.centerBlock;
      LinearLayout centerBlock = ViewBindings.findChildViewById(rootView, id);
      if (centerBlock == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.colorPickerAi;
      ImageView colorPickerAi = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerAi == null) {
        break missingId;
      }

      // The root is taken directly instead of looked up by id, because findChildViewById does not
      // match rootView itself. The unchecked cast throws ClassCastException when the root is some
      // other ViewGroup. That happens before any later lookup runs, and no id is reported in that
      // case.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.dropdownLayout;
      LinearLayoutCompat dropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownLayout == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.highlightContainerDisabled;
      ConstraintLayout highlightContainerDisabled = ViewBindings.findChildViewById(rootView, id);
      if (highlightContainerDisabled == null) {
        break missingId;
      }

      id = R.id.highlightContainerEnabled;
      LinearLayout highlightContainerEnabled = ViewBindings.findChildViewById(rootView, id);
      if (highlightContainerEnabled == null) {
        break missingId;
      }

      id = R.id.highlightSwitch;
      Switch highlightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (highlightSwitch == null) {
        break missingId;
      }

      id = R.id.highlightSwitchEnable;
      Switch highlightSwitchEnable = ViewBindings.findChildViewById(rootView, id);
      if (highlightSwitchEnable == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewBg;
      AppCompatImageView imageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBg == null) {
        break missingId;
      }

      id = R.id.imageViewDone;
      AppCompatImageButton imageViewDone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDone == null) {
        break missingId;
      }

      id = R.id.imageViewDropdownArrow;
      AppCompatImageView imageViewDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDropdownArrow == null) {
        break missingId;
      }

      id = R.id.imageViewInfoIcon;
      AppCompatImageView imageViewInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfoIcon == null) {
        break missingId;
      }

      id = R.id.imageViewMinus;
      AppCompatImageView imageViewMinus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMinus == null) {
        break missingId;
      }

      id = R.id.imageViewNone;
      AppCompatImageView imageViewNone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNone == null) {
        break missingId;
      }

      id = R.id.imageViewPlus;
      AppCompatImageView imageViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlus == null) {
        break missingId;
      }

      id = R.id.imageViewPlusIcon;
      AppCompatImageView imageViewPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlusIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutCap;
      LinearLayoutCompat linearLayoutCap = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCap == null) {
        break missingId;
      }

      id = R.id.linearLayoutFontSection;
      LinearLayoutCompat linearLayoutFontSection = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFontSection == null) {
        break missingId;
      }

      id = R.id.linearLayoutFontSize;
      LinearLayoutCompat linearLayoutFontSize = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFontSize == null) {
        break missingId;
      }

      id = R.id.linearLayoutTextImage;
      LinearLayout linearLayoutTextImage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTextImage == null) {
        break missingId;
      }

      id = R.id.resetSection;
      ImageView resetSection = ViewBindings.findChildViewById(rootView, id);
      if (resetSection == null) {
        break missingId;
      }

      id = R.id.ringContainer;
      LinearLayout ringContainer = ViewBindings.findChildViewById(rootView, id);
      if (ringContainer == null) {
        break missingId;
      }

      // The id is ring_seven while the local and the field are ringSeven. A missing view here is
      // reported under the resource name ring_seven, so searching the code for ringSeven will not
      // find the message's name.
      id = R.id.ring_seven;
      LinearLayout ringSeven = ViewBindings.findChildViewById(rootView, id);
      if (ringSeven == null) {
        break missingId;
      }

      id = R.id.rvAlignments;
      RecyclerView rvAlignments = ViewBindings.findChildViewById(rootView, id);
      if (rvAlignments == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollViewThemeCombined;
      HorizontalScrollView scrollViewThemeCombined = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewThemeCombined == null) {
        break missingId;
      }

      id = R.id.switchBackground;
      Switch switchBackground = ViewBindings.findChildViewById(rootView, id);
      if (switchBackground == null) {
        break missingId;
      }

      id = R.id.switchContrast;
      Switch switchContrast = ViewBindings.findChildViewById(rootView, id);
      if (switchContrast == null) {
        break missingId;
      }

      id = R.id.switchFocus;
      Switch switchFocus = ViewBindings.findChildViewById(rootView, id);
      if (switchFocus == null) {
        break missingId;
      }

      id = R.id.switchLabel;
      TextView switchLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchLabel == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.test;
      ConstraintLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.textDecoration;
      ConstraintLayout textDecoration = ViewBindings.findChildViewById(rootView, id);
      if (textDecoration == null) {
        break missingId;
      }

      id = R.id.textViewAlignment;
      AppCompatTextView textViewAlignment = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlignment == null) {
        break missingId;
      }

      id = R.id.textViewBackground;
      AppCompatTextView textViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (textViewBackground == null) {
        break missingId;
      }

      id = R.id.textViewCapAll;
      AppCompatTextView textViewCapAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewCapAll == null) {
        break missingId;
      }

      id = R.id.textViewCapOne;
      AppCompatTextView textViewCapOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewCapOne == null) {
        break missingId;
      }

      id = R.id.textViewCapSmall;
      AppCompatTextView textViewCapSmall = ViewBindings.findChildViewById(rootView, id);
      if (textViewCapSmall == null) {
        break missingId;
      }

      id = R.id.textViewChooseCap;
      AppCompatTextView textViewChooseCap = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseCap == null) {
        break missingId;
      }

      id = R.id.textViewChooseFontSize;
      AppCompatTextView textViewChooseFontSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseFontSize == null) {
        break missingId;
      }

      id = R.id.textViewContrast;
      AppCompatTextView textViewContrast = ViewBindings.findChildViewById(rootView, id);
      if (textViewContrast == null) {
        break missingId;
      }

      id = R.id.textViewCustom;
      AppCompatTextView textViewCustom = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustom == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDropdown;
      AppCompatTextView textViewDropdown = ViewBindings.findChildViewById(rootView, id);
      if (textViewDropdown == null) {
        break missingId;
      }

      id = R.id.textViewFocus;
      AppCompatTextView textViewFocus = ViewBindings.findChildViewById(rootView, id);
      if (textViewFocus == null) {
        break missingId;
      }

      id = R.id.textViewFontSizeValue;
      AppCompatTextView textViewFontSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewFontSizeValue == null) {
        break missingId;
      }

      id = R.id.textViewLabelChooseFontStyle;
      AppCompatTextView textViewLabelChooseFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelChooseFontStyle == null) {
        break missingId;
      }

      id = R.id.textViewText;
      AppCompatTextView textViewText = ViewBindings.findChildViewById(rootView, id);
      if (textViewText == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      RecyclerView thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvActiveBg;
      AppCompatTextView tvActiveBg = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveBg == null) {
        break missingId;
      }

      id = R.id.tvActiveText;
      AppCompatTextView tvActiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveText == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Plain View lookups accept any view class, so for these remaining ids only absence, not
      // type, can make bind fail.
      id = R.id.viewInsideRingSeven;
      View viewInsideRingSeven = ViewBindings.findChildViewById(rootView, id);
      if (viewInsideRingSeven == null) {
        break missingId;
      }

      id = R.id.viewLineBottomAlignment;
      View viewLineBottomAlignment = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomAlignment == null) {
        break missingId;
      }

      id = R.id.viewLineBottomBg;
      View viewLineBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomBg == null) {
        break missingId;
      }

      id = R.id.viewLineBottomCap;
      View viewLineBottomCap = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomCap == null) {
        break missingId;
      }

      id = R.id.viewLineBottomColorLayout;
      View viewLineBottomColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomColorLayout == null) {
        break missingId;
      }

      id = R.id.viewLineBottomFontSize;
      View viewLineBottomFontSize = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomFontSize == null) {
        break missingId;
      }

      id = R.id.viewLineBottomRecycler;
      View viewLineBottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomRecycler == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local holds a non-null view and control
      // reaches the constructor call.
      id = R.id.wordsRecyclerView;
      RecyclerView wordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wordsRecyclerView == null) {
        break missingId;
      }

      // rootView is cast again here although constraintLayout already holds the same cast
      // reference, so both arguments point to one object. Arguments are positional and must follow
      // the constructor's parameter order.
      return new EditStylesFragmentBinding((ConstraintLayout) rootView, LayoutCustomFont,
          aiHighLightSwitchContainer, aiHighlightContainer, aiHighlightLoader, aiIcon, aiIconText,
          aiIconTextDesc, aiInfoLine, cardBackground, cardColumnLayout, cardContrast, cardFocus,
          cardViewFontSize, centerBlock, colorLayout, colorPickerAi, constraintLayout,
          dropdownLayout, guideLineEnd, guideLineStart, highlightContainerDisabled,
          highlightContainerEnabled, highlightSwitch, highlightSwitchEnable, imageViewBack,
          imageViewBg, imageViewDone, imageViewDropdownArrow, imageViewInfoIcon, imageViewMinus,
          imageViewNone, imageViewPlus, imageViewPlusIcon, linearLayoutCap, linearLayoutFontSection,
          linearLayoutFontSize, linearLayoutTextImage, resetSection, ringContainer, ringSeven,
          rvAlignments, scrollView, scrollViewThemeCombined, switchBackground, switchContrast,
          switchFocus, switchLabel, tabLayout, test, textDecoration, textViewAlignment,
          textViewBackground, textViewCapAll, textViewCapOne, textViewCapSmall, textViewChooseCap,
          textViewChooseFontSize, textViewContrast, textViewCustom, textViewDescription,
          textViewDropdown, textViewFocus, textViewFontSizeValue, textViewLabelChooseFontStyle,
          textViewText, textViewTitle, thirdLayout, toolBar, topContainer, tvActiveBg, tvActiveText,
          tvText, viewInsideRingSeven, viewLineBottomAlignment, viewLineBottomBg, viewLineBottomCap,
          viewLineBottomColorLayout, viewLineBottomFontSize, viewLineBottomRecycler,
          wordsRecyclerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the layout id, for example one ending in id/aiIcon, instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports an incomplete layout with this NullPointerException and message, not with a
    // null field. Callers of inflate and bind see it at bind time, so no field of a returned
    // binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
