/*
 * Binds the item_language_bottomsheet layout, a LinearLayout holding a check icon and a
 * language-name text. Both inflate overloads end in bind, which finds checkLanguage and then
 * textLanguageName by id. bind throws, naming the first one missing, so the binding is only ever
 * built with both views present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class ItemLanguageBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkLanguage;

  @NonNull
  public final TextView textLanguageName;

  private ItemLanguageBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkLanguage, @NonNull TextView textLanguageName) {
    this.rootView = rootView;
    this.checkLanguage = checkLanguage;
    this.textLanguageName = textLanguageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root fitting layout params, while attachToRoot false keeps the returned
    // view as the LinearLayout root. attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_language_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBottomsheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // checkLanguage is checked before textLanguageName, so when both are absent the error names
    // checkLanguage.
    missingId: {
      id = R.id.checkLanguage;
      ImageView checkLanguage = ViewBindings.findChildViewById(rootView, id);
      if (checkLanguage == null) {
        break missingId;
      }

      id = R.id.textLanguageName;
      TextView textLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (textLanguageName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ItemLanguageBottomsheetBinding((LinearLayout) rootView, checkLanguage,
          textLanguageName);
    }
    // The failed id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
