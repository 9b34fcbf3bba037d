/*
 * Inflates the bottom sheet used to choose a caption translation language and keeps typed
 * references to its title, language selector and continue button. inflate loads
 * R.layout.caption_translation_bottomsheet, attaches it only when asked, and passes the root to
 * bind. bind finds seven child views by id and throws NullPointerException naming the first one
 * that is missing. Unlike the other sheets, no field aliases the root, so the root is reached only
 * through getRoot.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class CaptionTranslationBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContinueTranslation;

  @NonNull
  public final ImageView languageDropdownIcon;

  @NonNull
  public final TextView selectTranslationTitle;

  @NonNull
  public final TextView selectedLanguageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout translationSelector;

  @NonNull
  public final View viewTop;

  /**
   * Private; instances come only from bind, after each child has been found, and the references
   * are final.
   */
  private CaptionTranslationBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContinueTranslation, @NonNull ImageView languageDropdownIcon,
      @NonNull TextView selectTranslationTitle, @NonNull TextView selectedLanguageText,
      @NonNull TextView titleText, @NonNull LinearLayout translationSelector,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.buttonContinueTranslation = buttonContinueTranslation;
    this.languageDropdownIcon = languageDropdownIcon;
    this.selectTranslationTitle = selectTranslationTitle;
    this.selectedLanguageText = selectedLanguageText;
    this.titleText = titleText;
    this.translationSelector = translationSelector;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptionTranslationBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionTranslationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies LayoutParams; attaching happens
    // below, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.caption_translation_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionTranslationBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the current lookup, so after a break it identifies the first
    // missing view; for example, if titleText is absent, the four earlier lookups succeed and id
    // ends as R.id.titleText.
    missingId: {
      id = R.id.buttonContinueTranslation;
      LinearLayout buttonContinueTranslation = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueTranslation == null) {
        break missingId;
      }

      id = R.id.languageDropdownIcon;
      ImageView languageDropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageDropdownIcon == null) {
        break missingId;
      }

      id = R.id.selectTranslationTitle;
      TextView selectTranslationTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTranslationTitle == null) {
        break missingId;
      }

      id = R.id.selectedLanguageText;
      TextView selectedLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguageText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.translationSelector;
      LinearLayout translationSelector = ViewBindings.findChildViewById(rootView, id);
      if (translationSelector == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every child was found.
      return new CaptionTranslationBottomsheetBinding((ConstraintLayout) rootView,
          buttonContinueTranslation, languageDropdownIcon, selectTranslationTitle,
          selectedLanguageText, titleText, translationSelector, viewTop);
    }
    // getResourceName turns the saved id into a full name, so the message reads as the prefix text
    // followed by a name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
