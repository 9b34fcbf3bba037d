/*
 * Holds the four required children of the font_selection_bottom_sheet layout under its
 * ConstraintLayout root: a font list, a seek bar, a title and a bottom line view. inflate builds
 * the tree and passes its root to bind. bind looks each child up by id in a fixed order and
 * constructs the binding only once all four are found; otherwise it throws, naming the first id
 * that was absent.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

/**
 * Use the static functions to instantiate a view
 */
public final class FontSelectionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFonts;

  @NonNull
  public final AppCompatSeekBar seekBarProgressFont;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View viewLineBottomBg;

  private FontSelectionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewFonts, @NonNull AppCompatSeekBar seekBarProgressFont,
      @NonNull TextView titleTextView, @NonNull View viewLineBottomBg) {
    this.rootView = rootView;
    this.recyclerViewFonts = recyclerViewFonts;
    this.seekBarProgressFont = seekBarProgressFont;
    this.titleTextView = titleTextView;
    this.viewLineBottomBg = viewLineBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it, while attach stays false so the
    // call returns the root itself rather than the parent. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.font_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontSelectionBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.recyclerViewFonts;
      RecyclerView recyclerViewFonts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFonts == null) {
        break missingId;
      }

      // Example: if the recycler is found but this seek bar is not, the break leaves id at
      // R.id.seekBarProgress_font, the later lookups are skipped and the exception message ends
      // with that id's full resource name.
      id = R.id.seekBarProgress_font;
      AppCompatSeekBar seekBarProgressFont = ViewBindings.findChildViewById(rootView, id);
      if (seekBarProgressFont == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewLineBottomBg;
      View viewLineBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomBg == null) {
        break missingId;
      }

      return new FontSelectionBottomSheetBinding((ConstraintLayout) rootView, recyclerViewFonts,
          seekBarProgressFont, titleTextView, viewLineBottomBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
