/*
 * Wraps the translation_language_select_bottomsheet layout, giving typed access to fifteen child
 * views plus the ConstraintLayout root. inflate turns the layout resource into a view tree and
 * passes its root to bind. bind resolves every child by ID in a fixed order and only calls the
 * private constructor once all fifteen are found. A missing child ends bind with a
 * NullPointerException whose message carries that child's resource name. No behaviour is attached
 * to the views here; the class only stores references for callers.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class TranslationLanguageSelectBottomsheetBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkNoTranslation;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final ImageView crossIcon;

  /**
   * Declared as a plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final LinearLayout itemNoTranslation;

  /**
   * Only a reference is kept; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView languagesRecycler;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Typed as EditText, so an EditText subclass under this ID is accepted, while an unrelated class
   * fails the cast in bind.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView textNoTranslation;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewTop;

  /**
   * Parameter order matches the lookup order in bind, and each argument is already known to be
   * non-null when this runs.
   */
  private TranslationLanguageSelectBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkNoTranslation, @NonNull ImageView confirmIcon,
      @NonNull ImageView crossIcon, @NonNull View divider, @NonNull LinearLayout emptyState,
      @NonNull TextView emptySubtitle, @NonNull TextView emptyTitle,
      @NonNull LinearLayout itemNoTranslation, @NonNull RecyclerView languagesRecycler,
      @NonNull LinearLayout searchBar, @NonNull ImageView searchIcon, @NonNull EditText searchInput,
      @NonNull TextView textNoTranslation, @NonNull TextView titleText, @NonNull View viewTop) {
    this.rootView = rootView;
    this.checkNoTranslation = checkNoTranslation;
    this.confirmIcon = confirmIcon;
    this.crossIcon = crossIcon;
    this.divider = divider;
    this.emptyState = emptyState;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.itemNoTranslation = itemNoTranslation;
    this.languagesRecycler = languagesRecycler;
    this.searchBar = searchBar;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.textNoTranslation = textNoTranslation;
    this.titleText = titleText;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationLanguageSelectBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root has no parent-derived layout params until the caller attaches it
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationLanguageSelectBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.translation_language_select_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationLanguageSelectBottomsheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // With fifteen sequential lookups, a layout missing only searchInput fails on the twelfth,
    // after searchBar and searchIcon succeed. id then holds R.id.searchInput when control leaves
    // the block.
    missingId: {
      id = R.id.checkNoTranslation;
      ImageView checkNoTranslation = ViewBindings.findChildViewById(rootView, id);
      if (checkNoTranslation == null) {
        break missingId;
      }

      id = R.id.confirmIcon;
      ImageView confirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmIcon == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      // A plain View target, so no class check beyond View applies to divider; viewTop below works
      // the same way.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.emptySubtitle;
      TextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.itemNoTranslation;
      LinearLayout itemNoTranslation = ViewBindings.findChildViewById(rootView, id);
      if (itemNoTranslation == null) {
        break missingId;
      }

      id = R.id.languagesRecycler;
      RecyclerView languagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (languagesRecycler == null) {
        break missingId;
      }

      id = R.id.searchBar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.textNoTranslation;
      TextView textNoTranslation = ViewBindings.findChildViewById(rootView, id);
      if (textNoTranslation == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws ClassCastException here,
      // after all lookups have already passed.
      return new TranslationLanguageSelectBottomsheetBinding((ConstraintLayout) rootView,
          checkNoTranslation, confirmIcon, crossIcon, divider, emptyState, emptySubtitle, emptyTitle,
          itemNoTranslation, languagesRecycler, searchBar, searchIcon, searchInput, textNoTranslation,
          titleText, viewTop);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message names the
    // view, for example ending in id/searchInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
