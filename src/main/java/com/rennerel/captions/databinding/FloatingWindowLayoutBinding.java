/*
 * Binds the floating_window_layout tree to eighteen typed fields: cards, nested ConstraintLayouts,
 * image buttons, a ScrollView and text views. The single-argument inflate delegates to the
 * three-argument inflate, which builds the tree and calls bind; bind can also take a tree inflated
 * elsewhere. bind searches for seventeen children one after another, takes the root itself as
 * constraintLayoutMain, and passes all of them to the private constructor. The first absent child
 * stops the lookup and raises an exception with its resource name, so a binding exists only when
 * every field is set.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class FloatingWindowLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(); the same object is also exposed as
   * constraintLayoutMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewMain;

  @NonNull
  public final CardView cardViewRestart;

  @NonNull
  public final CardView cardViewStart;

  @NonNull
  public final ConstraintLayout constraintLayoutButtons;

  @NonNull
  public final ConstraintLayout constraintLayoutCounter;

  @NonNull
  public final ConstraintLayout constraintLayoutFloat;

  /**
   * Not a child: bind casts rootView to fill this field, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  /**
   * Typed as plain View, so bind accepts any view class with this id; the same holds for
   * floatingViewTwo.
   */
  @NonNull
  public final View floatingView;

  @NonNull
  public final View floatingViewTwo;

  @NonNull
  public final AppCompatImageButton imageViewCancel;

  @NonNull
  public final AppCompatImageButton imageViewEye;

  @NonNull
  public final AppCompatImageButton imageViewResize;

  @NonNull
  public final AppCompatImageButton imageViewSettings;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewCounter;

  @NonNull
  public final AppCompatTextView textViewPaused;

  @NonNull
  public final AppCompatTextView textViewScriptText;

  @NonNull
  public final AppCompatTextView textViewStartAndRestart;

  /**
   * Takes every view already resolved and non-null; the only caller is bind, which checks each
   * lookup before passing it on.
   */
  private FloatingWindowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewMain, @NonNull CardView cardViewRestart,
      @NonNull CardView cardViewStart, @NonNull ConstraintLayout constraintLayoutButtons,
      @NonNull ConstraintLayout constraintLayoutCounter,
      @NonNull ConstraintLayout constraintLayoutFloat,
      @NonNull ConstraintLayout constraintLayoutMain, @NonNull View floatingView,
      @NonNull View floatingViewTwo, @NonNull AppCompatImageButton imageViewCancel,
      @NonNull AppCompatImageButton imageViewEye, @NonNull AppCompatImageButton imageViewResize,
      @NonNull AppCompatImageButton imageViewSettings, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView textViewCounter, @NonNull AppCompatTextView textViewPaused,
      @NonNull AppCompatTextView textViewScriptText, @NonNull AppCompatTextView textViewStartAndRestart) {
    this.rootView = rootView;
    this.cardViewMain = cardViewMain;
    this.cardViewRestart = cardViewRestart;
    this.cardViewStart = cardViewStart;
    this.constraintLayoutButtons = constraintLayoutButtons;
    this.constraintLayoutCounter = constraintLayoutCounter;
    this.constraintLayoutFloat = constraintLayoutFloat;
    this.constraintLayoutMain = constraintLayoutMain;
    this.floatingView = floatingView;
    this.floatingViewTwo = floatingViewTwo;
    this.imageViewCancel = imageViewCancel;
    this.imageViewEye = imageViewEye;
    this.imageViewResize = imageViewResize;
    this.imageViewSettings = imageViewSettings;
    this.scrollView = scrollView;
    this.textViewCounter = textViewCounter;
    this.textViewPaused = textViewPaused;
    this.textViewScriptText = textViewScriptText;
    this.textViewStartAndRestart = textViewStartAndRestart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root; callers such as a window or container add this view, not any of the
    // child fields.
    return rootView;
  }

  @NonNull
  public static FloatingWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout_ attributes on the layout's root element are not turned
    // into layout params; whoever adds the returned root must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind can run on the detached tree; parent only shapes the
    // layout params, and when attachToParent is true it must be non-null because addView is called
    // on it next.
    View root = inflater.inflate(R.layout.floating_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWindowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search and read only after a break, so it always names the view whose
    // lookup returned null, never a later one.
    missingId: {
      id = R.id.cardViewMain;
      // Each cast uses the field's declared type; a view with the right id but a different class
      // fails with ClassCastException, which is not turned into the missing-view message.
      CardView cardViewMain = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewMain == null) {
        break missingId;
      }

      id = R.id.cardViewRestart;
      CardView cardViewRestart = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewRestart == null) {
        break missingId;
      }

      id = R.id.cardViewStart;
      CardView cardViewStart = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewStart == null) {
        break missingId;
      }

      id = R.id.constraintLayoutButtons;
      ConstraintLayout constraintLayoutButtons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutButtons == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCounter;
      ConstraintLayout constraintLayoutCounter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCounter == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFloat;
      ConstraintLayout constraintLayoutFloat = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFloat == null) {
        break missingId;
      }

      // The root gets no search and leaves id unchanged; a root that is not a ConstraintLayout
      // fails here with ClassCastException, after the six earlier lookups succeeded.
      ConstraintLayout constraintLayoutMain = (ConstraintLayout) rootView;

      id = R.id.floatingView;
      View floatingView = ViewBindings.findChildViewById(rootView, id);
      if (floatingView == null) {
        break missingId;
      }

      id = R.id.floatingViewTwo;
      View floatingViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (floatingViewTwo == null) {
        break missingId;
      }

      id = R.id.imageViewCancel;
      AppCompatImageButton imageViewCancel = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancel == null) {
        break missingId;
      }

      id = R.id.imageViewEye;
      AppCompatImageButton imageViewEye = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageViewEye == null) {
        break missingId;
      }

      id = R.id.imageViewResize;
      AppCompatImageButton imageViewResize = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageViewResize == null) {
        break missingId;
      }

      id = R.id.imageViewSettings;
      AppCompatImageButton imageViewSettings = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettings == null) {
        break missingId;
      }

      // Found by id like the others even though it holds text views; if it is missing, later ids
      // such as textViewScriptText are never checked.
      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewCounter;
      AppCompatTextView textViewCounter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCounter == null) {
        break missingId;
      }

      id = R.id.textViewPaused;
      AppCompatTextView textViewPaused = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPaused == null) {
        break missingId;
      }

      id = R.id.textViewScriptText;
      AppCompatTextView textViewScriptText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewScriptText == null) {
        break missingId;
      }

      id = R.id.textViewStartAndRestart;
      AppCompatTextView textViewStartAndRestart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStartAndRestart == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; this and constraintLayoutMain
      // are the same instance.
      return new FloatingWindowLayoutBinding((ConstraintLayout) rootView, cardViewMain,
          cardViewRestart, cardViewStart, constraintLayoutButtons, constraintLayoutCounter,
          constraintLayoutFloat, constraintLayoutMain, floatingView, floatingViewTwo,
          imageViewCancel, imageViewEye, imageViewResize, imageViewSettings, scrollView,
          textViewCounter, textViewPaused, textViewScriptText, textViewStartAndRestart);
    }
    // Gives the package:type/entry form of the failing id; for example, with only textViewPaused
    // absent, the lookups through textViewCounter succeed, id is left at R.id.textViewPaused, and
    // the message ends with ":id/textViewPaused".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
