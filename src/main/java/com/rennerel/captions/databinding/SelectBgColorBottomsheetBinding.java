/*
 * Binds the select_bg_color_bottomsheet layout to typed references. The inflate overloads create
 * the tree and pass its root to bind, which finds nine required descendants by id in a fixed order
 * and passes them to the private constructor. Every public field of a returned instance is
 * therefore non-null. The first missing view aborts the binding with an exception naming its
 * resource id.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class SelectBgColorBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final LinearLayout ringContainer;

  /**
   * The field name differs from its id, which is ring_seven; bind looks it up under that id, and
   * an error message for it shows that name.
   */
  @NonNull
  public final LinearLayout ringSeven;

  @NonNull
  public final HorizontalScrollView scrollViewThemeCombined;

  @NonNull
  public final TextView selectTranslationTitle;

  @NonNull
  public final TextView titleText;

  /**
   * Plain View type, so any view class under this id is accepted; the same holds for viewTop.
   */
  @NonNull
  public final View viewInsideRingSeven;

  @NonNull
  public final View viewTop;

  /**
   * Reached only from bind, once all nine views were found.
   */
  private SelectBgColorBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnContinue, @NonNull LinearLayout colorLayout,
      @NonNull LinearLayout ringContainer, @NonNull LinearLayout ringSeven,
      @NonNull HorizontalScrollView scrollViewThemeCombined,
      @NonNull TextView selectTranslationTitle, @NonNull TextView titleText,
      @NonNull View viewInsideRingSeven, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.colorLayout = colorLayout;
    this.ringContainer = ringContainer;
    this.ringSeven = ringSeven;
    this.scrollViewThemeCombined = scrollViewThemeCombined;
    this.selectTranslationTitle = selectTranslationTitle;
    this.titleText = titleText;
    this.viewInsideRingSeven = viewInsideRingSeven;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBgColorBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBgColorBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root for bind; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.select_bg_color_bottomsheet, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBgColorBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id holding its id, skipping the return.
    missingId: {
      id = R.id.btnContinue;
      LinearLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.ringContainer;
      LinearLayout ringContainer = ViewBindings.findChildViewById(rootView, id);
      if (ringContainer == null) {
        break missingId;
      }

      // The id is ring_seven, not ringSeven, so a missing-view message for this field names
      // ring_seven.
      id = R.id.ring_seven;
      LinearLayout ringSeven = ViewBindings.findChildViewById(rootView, id);
      if (ringSeven == null) {
        break missingId;
      }

      id = R.id.scrollViewThemeCombined;
      // A view under this id that is not a HorizontalScrollView throws ClassCastException at this
      // assignment rather than being reported as missing.
      HorizontalScrollView scrollViewThemeCombined = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewThemeCombined == null) {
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

      id = R.id.viewInsideRingSeven;
      View viewInsideRingSeven = ViewBindings.findChildViewById(rootView, id);
      if (viewInsideRingSeven == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another class throws ClassCastException
      // here.
      return new SelectBgColorBottomsheetBinding((ConstraintLayout) rootView, btnContinue,
          colorLayout, ringContainer, ringSeven, scrollViewThemeCombined, selectTranslationTitle,
          titleText, viewInsideRingSeven, viewTop);
    }
    // For example, if ringContainer is missing, btnContinue and colorLayout are found, the block
    // exits with id = R.id.ringContainer, and the message names it; the six lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
