/*
 * Collects typed references to the views of the settings_floating_view layout so that callers can
 * reach each control without looking it up again. The one-argument inflate delegates to the
 * three-argument inflate. That method inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind resolves every required id under that root and then builds the
 * instance through the private constructor. If any id is absent, bind throws a
 * NullPointerException naming the first absent id. Every field is final and set once, so a binding
 * never changes after bind returns, and the layout root must be a ConstraintLayout because bind
 * casts it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;
import com.rennerel.captions.colorpicker.hsv.AlphaSlider;
import com.rennerel.captions.colorpicker.hsv.ColorComposer;
import com.rennerel.captions.colorpicker.hsv.ColorView;
import com.rennerel.captions.colorpicker.hsv.HueSlider;

/**
 * Implements ViewBinding so that code holding only the interface can still get the root view.
 * Because the constructor is private, bind is the only way to create an instance, and both inflate
 * overloads end in bind.
 */
public final class SettingsFloatingViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as constraintLayoutMain, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type comes from this app's colorpicker.hsv package, as do hueSlider, colorComposer and
   * colorView. The view with this id in the layout must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AlphaSlider alphaSlider;

  @NonNull
  public final CardView cardViewBgTransparency;

  @NonNull
  public final CardView cardViewCountDown;

  @NonNull
  public final CardView cardViewFontSize;

  @NonNull
  public final CardView cardViewScrollSpeed;

  @NonNull
  public final ColorComposer colorComposer;

  @NonNull
  public final ColorView colorView;

  /**
   * These ConstraintLayout fields, apart from constraintLayoutMain, are each found by their own id
   * among the root's descendants.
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

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot() always return
   * the same instance.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final ConstraintLayout constraintLayoutOptions;

  @NonNull
  public final ConstraintLayout constraintLayoutScrollSpeed;

  @NonNull
  public final HueSlider hueSlider;

  /**
   * The only imageView-prefixed field typed as AppCompatImageButton; the other imageView fields
   * are AppCompatImageView, so changing the element type in the layout means changing the type
   * here and in bind.
   */
  @NonNull
  public final AppCompatImageButton imageViewBack;

  /**
   * Each of the four named settings (CountDown, FontSize, ScrollSpeed, Transparency) has one Minus
   * and one Plus view, matched by suffix. This file does not attach any listeners to them.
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

  @NonNull
  public final AppCompatImageView imageViewSelectColor;

  @NonNull
  public final LinearLayoutCompat linearLayoutBgTransparency;

  @NonNull
  public final LinearLayoutCompat linearLayoutCountDown;

  @NonNull
  public final LinearLayoutCompat linearLayoutFontSize;

  @NonNull
  public final LinearLayoutCompat linearLayoutScrollSpeed;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The field name matches the layout id R.id.textViewBgTranparency exactly, so renaming one
   * requires renaming the other and the lookup in bind.
   */
  @NonNull
  public final AppCompatTextView textViewBgTranparency;

  @NonNull
  public final AppCompatTextView textViewCountDown;

  /**
   * The views ending in Value sit alongside their Minus/Plus pairs by name. This file sets no text
   * on them; it only exposes them.
   */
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

  @NonNull
  public final AppCompatTextView textViewTransparencyValue;

  /**
   * The four viewLineBottom fields are typed as plain View, so any view class with these ids
   * satisfies bind.
   */
  @NonNull
  public final View viewLineBottomBgTransparency;

  @NonNull
  public final View viewLineBottomFontColor;

  @NonNull
  public final View viewLineBottomFontSize;

  @NonNull
  public final View viewLineBottomScrollSpeed;

  /**
   * Parameters are positional and many share a type: nine are ConstraintLayout (rootView
   * included), nine are AppCompatImageView and nine are AppCompatTextView. Swapping two same-typed
   * arguments in the call from bind still compiles but wires the wrong view to a field.
   */
  private SettingsFloatingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphaSlider alphaSlider, @NonNull CardView cardViewBgTransparency,
      @NonNull CardView cardViewCountDown, @NonNull CardView cardViewFontSize,
      @NonNull CardView cardViewScrollSpeed, @NonNull ColorComposer colorComposer,
      @NonNull ColorView colorView, @NonNull ConstraintLayout constraintLayoutBgTransparency,
      @NonNull ConstraintLayout constraintLayoutColorPicker,
      @NonNull ConstraintLayout constraintLayoutCountDown,
      @NonNull ConstraintLayout constraintLayoutFontColor,
      @NonNull ConstraintLayout constraintLayoutFontSize,
      @NonNull ConstraintLayout constraintLayoutMain,
      @NonNull ConstraintLayout constraintLayoutOptions,
      @NonNull ConstraintLayout constraintLayoutScrollSpeed, @NonNull HueSlider hueSlider,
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
      @NonNull LinearLayoutCompat linearLayoutScrollSpeed,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView textViewBgTranparency,
      @NonNull AppCompatTextView textViewCountDown,
      @NonNull AppCompatTextView textViewCountDownValue,
      @NonNull AppCompatTextView textViewFontColor, @NonNull AppCompatTextView textViewFontSize,
      @NonNull AppCompatTextView textViewFontSizeValue,
      @NonNull AppCompatTextView textViewScrollSpeed,
      @NonNull AppCompatTextView textViewScrollSpeedValue,
      @NonNull AppCompatTextView textViewTransparencyValue,
      @NonNull View viewLineBottomBgTransparency, @NonNull View viewLineBottomFontColor,
      @NonNull View viewLineBottomFontSize, @NonNull View viewLineBottomScrollSpeed) {
    // No null checks here, because bind reaches the constructor only after every lookup returned
    // non-null; that is what makes the @NonNull annotations hold.
    this.rootView = rootView;
    this.alphaSlider = alphaSlider;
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
    this.constraintLayoutMain = constraintLayoutMain;
    this.constraintLayoutOptions = constraintLayoutOptions;
    this.constraintLayoutScrollSpeed = constraintLayoutScrollSpeed;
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
    this.textViewBgTranparency = textViewBgTranparency;
    this.textViewCountDown = textViewCountDown;
    this.textViewCountDownValue = textViewCountDownValue;
    this.textViewFontColor = textViewFontColor;
    this.textViewFontSize = textViewFontSize;
    this.textViewFontSizeValue = textViewFontSizeValue;
    this.textViewScrollSpeed = textViewScrollSpeed;
    this.textViewScrollSpeedValue = textViewScrollSpeedValue;
    this.textViewTransparencyValue = textViewTransparencyValue;
    this.viewLineBottomBgTransparency = viewLineBottomBgTransparency;
    this.viewLineBottomFontColor = viewLineBottomFontColor;
    this.viewLineBottomFontSize = viewLineBottomFontSize;
    this.viewLineBottomScrollSpeed = viewLineBottomScrollSpeed;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot() from View to ConstraintLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The returned root therefore has no parent, and, as with
   * LayoutInflater in general, its own layout_* attributes are not turned into layout params. The
   * caller must add the root to a container or window.
   */
  @NonNull
  public static SettingsFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout params for the root even if
   * attachToParent is false.
   */
  @NonNull
  public static SettingsFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then run its lookups and root casts against the wrong
    // view.
    View root = inflater.inflate(R.layout.settings_floating_view, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView is
    // called on null. The view is added after inflation, so a root bound here is already in the
    // parent's hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind passes straight out of inflate. A view added on the previous line
    // stays in the parent even when bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, not only one from inflate. The view
   * itself must be a ConstraintLayout, because it is cast twice. If a lookup fails before the
   * first cast, the caller sees the missing-id NullPointerException rather than a
   * ClassCastException.
   */
  @NonNull
  public static SettingsFloatingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the failing one.
    // Example: if every id before hueSlider exists but R.id.hueSlider does not, the first 14
    // lookups succeed, id becomes R.id.hueSlider, and the thrown message names hueSlider.
    missingId: {
      id = R.id.alphaSlider;
      // ViewBindings.findChildViewById searches the root's descendants for the id. The result is
      // cast by the assignment, so a view of the wrong class throws ClassCastException here, not
      // the missing-id error. Lookups follow field order, so when several ids are absent only the
      // first in this order is reported.
      AlphaSlider alphaSlider = ViewBindings.findChildViewById(rootView, id);
      if (alphaSlider == null) {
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

      // There is no lookup for this one, so id still holds R.id.constraintLayoutFontSize. A root
      // of another class fails here with ClassCastException instead of entering the missing-id
      // path.
      ConstraintLayout constraintLayoutMain = (ConstraintLayout) rootView;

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

      id = R.id.hueSlider;
      HueSlider hueSlider = ViewBindings.findChildViewById(rootView, id);
      if (hueSlider == null) {
        break missingId;
      }

      // The lookup result is assigned to AppCompatImageButton, so a plain image view with this id
      // would fail the cast at this line.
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

      // This lookup searches the whole subtree under rootView, not only direct children.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.textViewTransparencyValue;
      AppCompatTextView textViewTransparencyValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransparencyValue == null) {
        break missingId;
      }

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

      // The last required id; reaching the return below means all 44 lookups succeeded.
      id = R.id.viewLineBottomScrollSpeed;
      View viewLineBottomScrollSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomScrollSpeed == null) {
        break missingId;
      }

      // Reached only when no break occurred. The argument order must match the constructor's
      // parameter list exactly, and rootView is passed twice in effect: once cast here and once
      // through constraintLayoutMain.
      return new SettingsFloatingViewBinding((ConstraintLayout) rootView, alphaSlider,
          cardViewBgTransparency, cardViewCountDown, cardViewFontSize, cardViewScrollSpeed,
          colorComposer, colorView, constraintLayoutBgTransparency, constraintLayoutColorPicker,
          constraintLayoutCountDown, constraintLayoutFontColor, constraintLayoutFontSize,
          constraintLayoutMain, constraintLayoutOptions, constraintLayoutScrollSpeed, hueSlider,
          imageViewBack, imageViewMinusCountDown, imageViewMinusFontSize,
          imageViewMinusScrollSpeed, imageViewMinusTransparency, imageViewPlusCountDown,
          imageViewPlusFontSize, imageViewPlusScrollSpeed, imageViewPlusTransparency,
          imageViewSelectColor, linearLayoutBgTransparency, linearLayoutCountDown,
          linearLayoutFontSize, linearLayoutScrollSpeed, nestedScrollView, textViewBgTranparency,
          textViewCountDown, textViewCountDownValue, textViewFontColor, textViewFontSize,
          textViewFontSizeValue, textViewScrollSpeed, textViewScrollSpeedValue,
          textViewTransparencyValue, viewLineBottomBgTransparency, viewLineBottomFontColor,
          viewLineBottomFontSize, viewLineBottomScrollSpeed);
    }
    // Reached only after a break. getResourceName turns the stored id into the
    // "package:type/entry" form, for example "<package>:id/hueSlider", which is more useful in a
    // crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding. The
    // inflate overloads pass this exception on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
