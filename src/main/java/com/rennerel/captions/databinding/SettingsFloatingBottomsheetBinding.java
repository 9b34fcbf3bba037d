/*
 * Holds typed references to the views of the settings_floating_bottomsheet layout, so callers
 * reach each control through a field instead of calling findViewById themselves. Callers get an
 * instance from one of the inflate methods or from bind: inflate builds the view tree and hands
 * its root to bind. bind looks up every required id under that root and throws at the first one
 * not found; otherwise it passes all the views to the private constructor. Because construction
 * happens only after every lookup has succeeded, each public field of a finished binding refers to
 * a real view in the same tree. The binding keeps no other state and sets up no listeners;
 * behaviour is attached by the code that uses the fields.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;
import com.rennerel.captions.colorpicker.hsv.AlphaSlider;
import com.rennerel.captions.colorpicker.hsv.ColorComposer;
import com.rennerel.captions.colorpicker.hsv.ColorView;
import com.rennerel.captions.colorpicker.hsv.HueSlider;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view; instances come
 * only from bind, since the constructor is private.
 */
public final class SettingsFloatingBottomsheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the passed
   * root to CoordinatorLayout before storing it here, so a layout whose top element is another
   * type fails with a ClassCastException at that cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Alpha slider from the colorpicker.hsv package; together with hueSlider, colorComposer and
   * colorView it forms the colour picker views in this layout, and how they are wired to each
   * other is decided outside this class.
   */
  @NonNull
  public final AlphaSlider alphaSlider;

  /**
   * Constraint layout with the id bottomSheet; like every public field here it is found by
   * searching under rootView, so it is a view inside the tree rather than rootView itself.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * Four card views, one each for BgTransparency, CountDown, FontSize and ScrollSpeed, follow the
   * same naming pattern as the linear layouts and plus/minus images for those settings.
   */
  @NonNull
  public final CardView cardViewBgTransparency;

  @NonNull
  public final CardView cardViewCountDown;

  @NonNull
  public final CardView cardViewFontSize;

  @NonNull
  public final CardView cardViewScrollSpeed;

  /**
   * Colour composer view from the project's own colour picker package; the binding only holds the
   * reference.
   */
  @NonNull
  public final ColorComposer colorComposer;

  /**
   * Colour view from the same package; like the sliders, its declared class must match the element
   * in the layout, or the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final ColorView colorView;

  /**
   * Constraint layouts named per section: BgTransparency, ColorPicker, CountDown, FontColor,
   * FontSize, Options, ScrollSpeed and VoiceSync. All eight must exist in the layout, or bind
   * throws.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutBgTransparency;

  @NonNull
  public final ConstraintLayout constraintLayoutColorPicker;

  @NonNull
  public final ConstraintLayout constraintLayoutCountDown;

  @NonNull
  public final ConstraintLayout constraintLayoutFontColor;

  @NonNull
  public final ConstraintLayout constraintLayoutFontSize;

  @NonNull
  public final ConstraintLayout constraintLayoutOptions;

  @NonNull
  public final ConstraintLayout constraintLayoutScrollSpeed;

  @NonNull
  public final ConstraintLayout constraintLayoutVoiceSync;

  /**
   * Hue slider, the second custom slider type from the same package as alphaSlider.
   */
  @NonNull
  public final HueSlider hueSlider;

  /**
   * Typed as an image button, unlike the other image fields, which are image views. The declared
   * type must match the class in the layout, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton imageViewBack;

  /**
   * Minus and plus image views form four pairs, for CountDown, FontSize, ScrollSpeed and
   * Transparency; this class attaches no click handling to them.
   */
  @NonNull
  public final AppCompatImageView imageViewMinusCountDown;

  @NonNull
  public final AppCompatImageView imageViewMinusFontSize;

  @NonNull
  public final AppCompatImageView imageViewMinusScrollSpeed;

  @NonNull
  public final AppCompatImageView imageViewMinusTransparency;

  @NonNull
  public final AppCompatImageView imageViewPlusCountDown;

  @NonNull
  public final AppCompatImageView imageViewPlusFontSize;

  @NonNull
  public final AppCompatImageView imageViewPlusScrollSpeed;

  @NonNull
  public final AppCompatImageView imageViewPlusTransparency;

  /**
   * Image view named imageViewSelectColor, the only image field outside the plus/minus pairs and
   * the back button.
   */
  @NonNull
  public final AppCompatImageView imageViewSelectColor;

  /**
   * Linear layouts for the same four sections that have card views; the transparency one is named
   * BgTransparency here but Transparency on the plus/minus images.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutBgTransparency;

  @NonNull
  public final LinearLayoutCompat linearLayoutCountDown;

  @NonNull
  public final LinearLayoutCompat linearLayoutFontSize;

  @NonNull
  public final LinearLayoutCompat linearLayoutScrollSpeed;

  /**
   * Nested scroll view found under the root; the binding keeps no scroll state of its own.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * SwitchCompat named switchOnOff; its checked state lives in the view itself, and the binding
   * neither reads nor sets it.
   */
  @NonNull
  public final SwitchCompat switchOnOff;

  /**
   * Text views come in label and value pairs for CountDown, FontSize and ScrollSpeed, with
   * textViewTransparencyValue paired by name to textViewBgTranparency. That name is spelt the same
   * as the id R.id.textViewBgTranparency, which bind looks up, so the field and the id change
   * together.
   */
  @NonNull
  public final AppCompatTextView textViewBgTranparency;

  @NonNull
  public final AppCompatTextView textViewCountDown;

  @NonNull
  public final AppCompatTextView textViewCountDownValue;

  @NonNull
  public final AppCompatTextView textViewFontColor;

  @NonNull
  public final AppCompatTextView textViewFontSize;

  @NonNull
  public final AppCompatTextView textViewFontSizeValue;

  @NonNull
  public final AppCompatTextView textViewScrollSpeed;

  @NonNull
  public final AppCompatTextView textViewScrollSpeedValue;

  /**
   * textViewSyncMode and textViewSyncModeText are two separate text views, and both are required
   * by bind.
   */
  @NonNull
  public final AppCompatTextView textViewSyncMode;

  @NonNull
  public final AppCompatTextView textViewSyncModeText;

  @NonNull
  public final AppCompatTextView textViewTransparencyValue;

  /**
   * Plain View fields whose names start with viewLineBottom, one each for BgTransparency,
   * FontColor, FontSize, ScrollSpeed and VoiceSync. Because they are typed as View, any view class
   * in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewLineBottomBgTransparency;

  @NonNull
  public final View viewLineBottomFontColor;

  @NonNull
  public final View viewLineBottomFontSize;

  @NonNull
  public final View viewLineBottomScrollSpeed;

  @NonNull
  public final View viewLineBottomVoiceSync;

  /**
   * viewTop is also a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View viewTop;

  private SettingsFloatingBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AlphaSlider alphaSlider, @NonNull ConstraintLayout bottomSheet,
      @NonNull CardView cardViewBgTransparency, @NonNull CardView cardViewCountDown,
      @NonNull CardView cardViewFontSize, @NonNull CardView cardViewScrollSpeed,
      @NonNull ColorComposer colorComposer, @NonNull ColorView colorView,
      @NonNull ConstraintLayout constraintLayoutBgTransparency,
      @NonNull ConstraintLayout constraintLayoutColorPicker,
      @NonNull ConstraintLayout constraintLayoutCountDown,
      @NonNull ConstraintLayout constraintLayoutFontColor,
      @NonNull ConstraintLayout constraintLayoutFontSize,
      @NonNull ConstraintLayout constraintLayoutOptions,
      @NonNull ConstraintLayout constraintLayoutScrollSpeed,
      @NonNull ConstraintLayout constraintLayoutVoiceSync, @NonNull HueSlider hueSlider,
      @NonNull AppCompatImageButton imageViewBack,
      @NonNull AppCompatImageView imageViewMinusCountDown,
      @NonNull AppCompatImageView imageViewMinusFontSize,
      @NonNull AppCompatImageView imageViewMinusScrollSpeed,
      @NonNull AppCompatImageView imageViewMinusTransparency,
      @NonNull AppCompatImageView imageViewPlusCountDown,
      @NonNull AppCompatImageView imageViewPlusFontSize,
      @NonNull AppCompatImageView imageViewPlusScrollSpeed,
      @NonNull AppCompatImageView imageViewPlusTransparency,
      @NonNull AppCompatImageView imageViewSelectColor,
      @NonNull LinearLayoutCompat linearLayoutBgTransparency,
      @NonNull LinearLayoutCompat linearLayoutCountDown,
      @NonNull LinearLayoutCompat linearLayoutFontSize,
      @NonNull LinearLayoutCompat linearLayoutScrollSpeed, @NonNull NestedScrollView nestedScrollView,
      @NonNull SwitchCompat switchOnOff, @NonNull AppCompatTextView textViewBgTranparency,
      @NonNull AppCompatTextView textViewCountDown, @NonNull AppCompatTextView textViewCountDownValue,
      @NonNull AppCompatTextView textViewFontColor, @NonNull AppCompatTextView textViewFontSize,
      @NonNull AppCompatTextView textViewFontSizeValue,
      @NonNull AppCompatTextView textViewScrollSpeed,
      @NonNull AppCompatTextView textViewScrollSpeedValue,
      @NonNull AppCompatTextView textViewSyncMode, @NonNull AppCompatTextView textViewSyncModeText,
      @NonNull AppCompatTextView textViewTransparencyValue,
      @NonNull View viewLineBottomBgTransparency, @NonNull View viewLineBottomFontColor,
      @NonNull View viewLineBottomFontSize, @NonNull View viewLineBottomScrollSpeed,
      @NonNull View viewLineBottomVoiceSync, @NonNull View viewTop) {
    // Plain assignments with no checks or copies; the fields point at the very view objects in the
    // inflated tree, so changes made through a field show up on those views.
    this.rootView = rootView;
    this.alphaSlider = alphaSlider;
    this.bottomSheet = bottomSheet;
    this.cardViewBgTransparency = cardViewBgTransparency;
    this.cardViewCountDown = cardViewCountDown;
    this.cardViewFontSize = cardViewFontSize;
    this.cardViewScrollSpeed = cardViewScrollSpeed;
    this.colorComposer = colorComposer;
    this.colorView = colorView;
    this.constraintLayoutBgTransparency = constraintLayoutBgTransparency;
    this.constraintLayoutColorPicker = constraintLayoutColorPicker;
    this.constraintLayoutCountDown = constraintLayoutCountDown;
    this.constraintLayoutFontColor = constraintLayoutFontColor;
    this.constraintLayoutFontSize = constraintLayoutFontSize;
    this.constraintLayoutOptions = constraintLayoutOptions;
    this.constraintLayoutScrollSpeed = constraintLayoutScrollSpeed;
    this.constraintLayoutVoiceSync = constraintLayoutVoiceSync;
    this.hueSlider = hueSlider;
    this.imageViewBack = imageViewBack;
    this.imageViewMinusCountDown = imageViewMinusCountDown;
    this.imageViewMinusFontSize = imageViewMinusFontSize;
    this.imageViewMinusScrollSpeed = imageViewMinusScrollSpeed;
    this.imageViewMinusTransparency = imageViewMinusTransparency;
    this.imageViewPlusCountDown = imageViewPlusCountDown;
    this.imageViewPlusFontSize = imageViewPlusFontSize;
    this.imageViewPlusScrollSpeed = imageViewPlusScrollSpeed;
    this.imageViewPlusTransparency = imageViewPlusTransparency;
    this.imageViewSelectColor = imageViewSelectColor;
    this.linearLayoutBgTransparency = linearLayoutBgTransparency;
    this.linearLayoutCountDown = linearLayoutCountDown;
    this.linearLayoutFontSize = linearLayoutFontSize;
    this.linearLayoutScrollSpeed = linearLayoutScrollSpeed;
    this.nestedScrollView = nestedScrollView;
    this.switchOnOff = switchOnOff;
    this.textViewBgTranparency = textViewBgTranparency;
    this.textViewCountDown = textViewCountDown;
    this.textViewCountDownValue = textViewCountDownValue;
    this.textViewFontColor = textViewFontColor;
    this.textViewFontSize = textViewFontSize;
    this.textViewFontSizeValue = textViewFontSizeValue;
    this.textViewScrollSpeed = textViewScrollSpeed;
    this.textViewScrollSpeedValue = textViewScrollSpeedValue;
    this.textViewSyncMode = textViewSyncMode;
    this.textViewSyncModeText = textViewSyncModeText;
    this.textViewTransparencyValue = textViewTransparencyValue;
    this.viewLineBottomBgTransparency = viewLineBottomBgTransparency;
    this.viewLineBottomFontColor = viewLineBottomFontColor;
    this.viewLineBottomFontSize = viewLineBottomFontSize;
    this.viewLineBottomScrollSpeed = viewLineBottomScrollSpeed;
    this.viewLineBottomVoiceSync = viewLineBottomVoiceSync;
    this.viewTop = viewTop;
  }

  /**
   * Returns the CoordinatorLayout stored at construction; the narrower return type lets callers
   * use it without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and the caller
   * must attach the root itself.
   */
  @NonNull
  public static SettingsFloatingBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent together with false means the three-argument version never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, the parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static SettingsFloatingBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the layout's own root; with true it would
    // return the parent instead, and bind would then search and cast the wrong view. A non-null
    // parent still lets the inflater build layout params for the root from the parent's type.
    View root = inflater.inflate(R.layout.settings_floating_bottomsheet, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so the parent receives the root with the params
      // built above.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception comes after the
    // root has already been added to parent, and the parent keeps it.
    return bind(root);
  }

  /**
   * Binds an already-inflated tree: rootView must be a CoordinatorLayout that contains every
   * required id, or this throws.
   */
  @NonNull
  public static SettingsFloatingBottomsheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, which fixes which id is reported when
      // more than one is absent. With both hueSlider and viewTop missing, the exception names
      // hueSlider.
      id = R.id.alphaSlider;
      // findChildViewById is generic over its result type, so the assignment to AlphaSlider
      // carries an implicit cast. A view of another class under this id throws a
      // ClassCastException here instead of the missing-view exception.
      AlphaSlider alphaSlider = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView; breaking out leaves id
      // set to R.id.alphaSlider for the message built after the block.
      if (alphaSlider == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cardViewBgTransparency;
      CardView cardViewBgTransparency = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBgTransparency == null) {
        break missingId;
      }

      id = R.id.cardViewCountDown;
      CardView cardViewCountDown = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCountDown == null) {
        break missingId;
      }

      id = R.id.cardViewFontSize;
      CardView cardViewFontSize = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFontSize == null) {
        break missingId;
      }

      id = R.id.cardViewScrollSpeed;
      CardView cardViewScrollSpeed = ViewBindings.findChildViewById(rootView, id);
      if (cardViewScrollSpeed == null) {
        break missingId;
      }

      id = R.id.colorComposer;
      ColorComposer colorComposer = ViewBindings.findChildViewById(rootView, id);
      if (colorComposer == null) {
        break missingId;
      }

      id = R.id.colorView;
      ColorView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBgTransparency;
      ConstraintLayout constraintLayoutBgTransparency = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBgTransparency == null) {
        break missingId;
      }

      id = R.id.constraintLayoutColorPicker;
      ConstraintLayout constraintLayoutColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutColorPicker == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCountDown;
      ConstraintLayout constraintLayoutCountDown = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCountDown == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFontColor;
      ConstraintLayout constraintLayoutFontColor = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFontColor == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFontSize;
      ConstraintLayout constraintLayoutFontSize = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFontSize == null) {
        break missingId;
      }

      id = R.id.constraintLayoutOptions;
      ConstraintLayout constraintLayoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOptions == null) {
        break missingId;
      }

      id = R.id.constraintLayoutScrollSpeed;
      ConstraintLayout constraintLayoutScrollSpeed = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutScrollSpeed == null) {
        break missingId;
      }

      id = R.id.constraintLayoutVoiceSync;
      ConstraintLayout constraintLayoutVoiceSync = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutVoiceSync == null) {
        break missingId;
      }

      id = R.id.hueSlider;
      HueSlider hueSlider = ViewBindings.findChildViewById(rootView, id);
      if (hueSlider == null) {
        break missingId;
      }

      // The only lookup typed as AppCompatImageButton; if the layout declared this id as a plain
      // image view, the cast on assignment would fail.
      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewMinusCountDown;
      AppCompatImageView imageViewMinusCountDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMinusCountDown == null) {
        break missingId;
      }

      id = R.id.imageViewMinusFontSize;
      AppCompatImageView imageViewMinusFontSize = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMinusFontSize == null) {
        break missingId;
      }

      id = R.id.imageViewMinusScrollSpeed;
      AppCompatImageView imageViewMinusScrollSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMinusScrollSpeed == null) {
        break missingId;
      }

      id = R.id.imageViewMinusTransparency;
      AppCompatImageView imageViewMinusTransparency = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMinusTransparency == null) {
        break missingId;
      }

      id = R.id.imageViewPlusCountDown;
      AppCompatImageView imageViewPlusCountDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlusCountDown == null) {
        break missingId;
      }

      id = R.id.imageViewPlusFontSize;
      AppCompatImageView imageViewPlusFontSize = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlusFontSize == null) {
        break missingId;
      }

      id = R.id.imageViewPlusScrollSpeed;
      AppCompatImageView imageViewPlusScrollSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlusScrollSpeed == null) {
        break missingId;
      }

      id = R.id.imageViewPlusTransparency;
      AppCompatImageView imageViewPlusTransparency = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlusTransparency == null) {
        break missingId;
      }

      id = R.id.imageViewSelectColor;
      AppCompatImageView imageViewSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectColor == null) {
        break missingId;
      }

      id = R.id.linearLayoutBgTransparency;
      LinearLayoutCompat linearLayoutBgTransparency = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBgTransparency == null) {
        break missingId;
      }

      id = R.id.linearLayoutCountDown;
      LinearLayoutCompat linearLayoutCountDown = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCountDown == null) {
        break missingId;
      }

      id = R.id.linearLayoutFontSize;
      LinearLayoutCompat linearLayoutFontSize = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFontSize == null) {
        break missingId;
      }

      id = R.id.linearLayoutScrollSpeed;
      LinearLayoutCompat linearLayoutScrollSpeed = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutScrollSpeed == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // SwitchCompat is required here, so a switch of another class under this id fails the cast
      // rather than reporting a missing view.
      id = R.id.switchOnOff;
      SwitchCompat switchOnOff = ViewBindings.findChildViewById(rootView, id);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.textViewBgTranparency;
      AppCompatTextView textViewBgTranparency = ViewBindings.findChildViewById(rootView, id);
      if (textViewBgTranparency == null) {
        break missingId;
      }

      id = R.id.textViewCountDown;
      AppCompatTextView textViewCountDown = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountDown == null) {
        break missingId;
      }

      id = R.id.textViewCountDownValue;
      AppCompatTextView textViewCountDownValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountDownValue == null) {
        break missingId;
      }

      id = R.id.textViewFontColor;
      AppCompatTextView textViewFontColor = ViewBindings.findChildViewById(rootView, id);
      if (textViewFontColor == null) {
        break missingId;
      }

      id = R.id.textViewFontSize;
      AppCompatTextView textViewFontSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewFontSize == null) {
        break missingId;
      }

      id = R.id.textViewFontSizeValue;
      AppCompatTextView textViewFontSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewFontSizeValue == null) {
        break missingId;
      }

      id = R.id.textViewScrollSpeed;
      AppCompatTextView textViewScrollSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textViewScrollSpeed == null) {
        break missingId;
      }

      id = R.id.textViewScrollSpeedValue;
      AppCompatTextView textViewScrollSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewScrollSpeedValue == null) {
        break missingId;
      }

      id = R.id.textViewSyncMode;
      AppCompatTextView textViewSyncMode = ViewBindings.findChildViewById(rootView, id);
      if (textViewSyncMode == null) {
        break missingId;
      }

      id = R.id.textViewSyncModeText;
      AppCompatTextView textViewSyncModeText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSyncModeText == null) {
        break missingId;
      }

      id = R.id.textViewTransparencyValue;
      AppCompatTextView textViewTransparencyValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransparencyValue == null) {
        break missingId;
      }

      // The target type is View for this and the following viewLine lookups, so only absence can
      // make them fail.
      id = R.id.viewLineBottomBgTransparency;
      View viewLineBottomBgTransparency = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomBgTransparency == null) {
        break missingId;
      }

      id = R.id.viewLineBottomFontColor;
      View viewLineBottomFontColor = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomFontColor == null) {
        break missingId;
      }

      id = R.id.viewLineBottomFontSize;
      View viewLineBottomFontSize = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomFontSize == null) {
        break missingId;
      }

      id = R.id.viewLineBottomScrollSpeed;
      View viewLineBottomScrollSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomScrollSpeed == null) {
        break missingId;
      }

      id = R.id.viewLineBottomVoiceSync;
      View viewLineBottomVoiceSync = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomVoiceSync == null) {
        break missingId;
      }

      // viewTop is the last check; once it passes, every local is non-null and the constructor
      // call below is reached.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all lookups pass, so a tree with the
      // wrong root type and a missing child reports the missing child first.
      return new SettingsFloatingBottomsheetBinding((CoordinatorLayout) rootView, alphaSlider,
          bottomSheet, cardViewBgTransparency, cardViewCountDown, cardViewFontSize,
          cardViewScrollSpeed, colorComposer, colorView, constraintLayoutBgTransparency,
          constraintLayoutColorPicker, constraintLayoutCountDown, constraintLayoutFontColor,
          constraintLayoutFontSize, constraintLayoutOptions, constraintLayoutScrollSpeed,
          constraintLayoutVoiceSync, hueSlider, imageViewBack, imageViewMinusCountDown,
          imageViewMinusFontSize, imageViewMinusScrollSpeed, imageViewMinusTransparency,
          imageViewPlusCountDown, imageViewPlusFontSize, imageViewPlusScrollSpeed,
          imageViewPlusTransparency, imageViewSelectColor, linearLayoutBgTransparency,
          linearLayoutCountDown, linearLayoutFontSize, linearLayoutScrollSpeed, nestedScrollView,
          switchOnOff, textViewBgTranparency, textViewCountDown, textViewCountDownValue,
          textViewFontColor, textViewFontSize, textViewFontSizeValue, textViewScrollSpeed,
          textViewScrollSpeedValue, textViewSyncMode, textViewSyncModeText,
          textViewTransparencyValue, viewLineBottomBgTransparency, viewLineBottomFontColor,
          viewLineBottomFontSize, viewLineBottomScrollSpeed, viewLineBottomVoiceSync, viewTop);
    }
    // id still holds the value from the lookup that failed, because every break follows its own
    // assignment right away. getResourceName gives the full "package:type/entry" form, so a
    // missing alphaSlider reports "Missing required view with ID:
    // com.rennerel.captions:id/alphaSlider". Only that first missing view is named; views
    // looked up later in the block are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers get either a complete binding or this
    // NullPointerException, whose message names the id of the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
