/*
 * Inflates the color picker bottom sheet and exposes typed references to its picker, hex code
 * field, opacity seek bar, recent colors list and back and done icons. inflate loads
 * R.layout.color_picker_botttomsheet_fragment, adds it to a parent only on request, and hands the
 * root to bind. bind finds eleven child views by id, in field order, and builds the immutable
 * binding only if all of them exist. Otherwise it throws NullPointerException naming the first
 * missing id. No field aliases the root, and the root is cast to ConstraintLayout only when the
 * binding is constructed.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;
import com.rennerel.captions.colorpicker.view.ColorPickerView;

public final class ColorPickerBotttomsheetFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and each child reference was found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewOpacity;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final ConstraintLayout constraintEditText;

  @NonNull
  public final AppCompatEditText editTextColorCode;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewDone;

  @NonNull
  public final RecyclerView recyclerViewRecent;

  @NonNull
  public final AppCompatSeekBar seekBarOpacity;

  @NonNull
  public final AppCompatTextView textViewOpacity;

  @NonNull
  public final AppCompatTextView textViewOpacityLabel;

  @NonNull
  public final AppCompatTextView textViewRecents;

  /**
   * Private, so a binding comes only from bind, which has checked every argument for null; the
   * references are final and never replaced.
   */
  private ColorPickerBotttomsheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewOpacity, @NonNull ColorPickerView colorPicker,
      @NonNull ConstraintLayout constraintEditText, @NonNull AppCompatEditText editTextColorCode,
      @NonNull AppCompatImageView imageViewBack, @NonNull AppCompatImageView imageViewDone,
      @NonNull RecyclerView recyclerViewRecent, @NonNull AppCompatSeekBar seekBarOpacity,
      @NonNull AppCompatTextView textViewOpacity, @NonNull AppCompatTextView textViewOpacityLabel,
      @NonNull AppCompatTextView textViewRecents) {
    this.rootView = rootView;
    this.cardViewOpacity = cardViewOpacity;
    this.colorPicker = colorPicker;
    this.constraintEditText = constraintEditText;
    this.editTextColorCode = editTextColorCode;
    this.imageViewBack = imageViewBack;
    this.imageViewDone = imageViewDone;
    this.recyclerViewRecent = recyclerViewRecent;
    this.seekBarOpacity = seekBarOpacity;
    this.textViewOpacity = textViewOpacity;
    this.textViewOpacityLabel = textViewOpacityLabel;
    this.textViewRecents = textViewRecents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerBotttomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no LayoutParams from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerBotttomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for LayoutParams; the addView below runs when
    // attachToParent is true and throws NullPointerException if parent is then null.
    View root = inflater.inflate(R.layout.color_picker_botttomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerBotttomsheetFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id before searching, so a break leaves the id of the first
    // absent view; lookups after that one never run, so only one missing view is reported per
    // call.
    missingId: {
      id = R.id.cardViewOpacity;
      CardView cardViewOpacity = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOpacity == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      // The view found for R.id.colorPicker must be a ColorPickerView from this app's package; a
      // view of another class throws ClassCastException at this assignment.
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.constraintEditText;
      ConstraintLayout constraintEditText = ViewBindings.findChildViewById(rootView, id);
      if (constraintEditText == null) {
        break missingId;
      }

      id = R.id.editTextColorCode;
      AppCompatEditText editTextColorCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextColorCode == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewDone;
      AppCompatImageView imageViewDone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDone == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecent;
      // Only checks that the RecyclerView exists; no adapter or layout manager is set here, so the
      // owner must set them before the list can show recent colors.
      RecyclerView recyclerViewRecent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecent == null) {
        break missingId;
      }

      id = R.id.seekBarOpacity;
      AppCompatSeekBar seekBarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      id = R.id.textViewOpacity;
      AppCompatTextView textViewOpacity = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpacity == null) {
        break missingId;
      }

      id = R.id.textViewOpacityLabel;
      AppCompatTextView textViewOpacityLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpacityLabel == null) {
        break missingId;
      }

      id = R.id.textViewRecents;
      AppCompatTextView textViewRecents = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecents == null) {
        break missingId;
      }

      // The root cast happens here, after all eleven lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException only when every child was found.
      return new ColorPickerBotttomsheetFragmentBinding((ConstraintLayout) rootView, cardViewOpacity,
          colorPicker, constraintEditText, editTextColorCode, imageViewBack, imageViewDone,
          recyclerViewRecent, seekBarOpacity, textViewOpacity, textViewOpacityLabel,
          textViewRecents);
    }
    // Reached only by a break. Example: if seekBarOpacity is absent, seven lookups succeed, id
    // holds R.id.seekBarOpacity, and the message ends with its package:id/seekBarOpacity name.
    // getResourceName itself throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
