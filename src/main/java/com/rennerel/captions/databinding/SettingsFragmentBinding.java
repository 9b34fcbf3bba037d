/*
 * Wraps the settings screen layout: inflate loads the settings_fragment resource and hands the
 * tree to bind, which looks up fourteen required child views by id and stores them next to the
 * LinearLayout root. Callers then read the public final fields instead of calling findViewById
 * themselves. The constructor is private and called only from bind after all lookups succeed, so
 * every field of an instance refers to a view found in that tree.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * Holds the root passed to bind. A root that is not a LinearLayout fails with ClassCastException
   * at the cast in bind, and only after all fourteen child lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final ImageView instaImg;

  @NonNull
  public final LinearLayout instaViewItem;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivProIcon;

  @NonNull
  public final RecyclerView recyclerViewSettings;

  @NonNull
  public final NestedScrollView scrollParent;

  @NonNull
  public final TextView textFollowUs;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewVersionCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvUpgradeSubtitle;

  @NonNull
  public final TextView tvUpgradeTitle;

  @NonNull
  public final LinearLayout upgradeProContainer;

  private SettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton imageViewBack, @NonNull ImageView instaImg,
      @NonNull LinearLayout instaViewItem, @NonNull ImageView ivChevron,
      @NonNull ImageView ivProIcon, @NonNull RecyclerView recyclerViewSettings,
      @NonNull NestedScrollView scrollParent, @NonNull TextView textFollowUs,
      @NonNull AppCompatTextView textViewTitle, @NonNull AppCompatTextView textViewVersionCode,
      @NonNull Toolbar toolbar, @NonNull TextView tvUpgradeSubtitle, @NonNull TextView tvUpgradeTitle,
      @NonNull LinearLayout upgradeProContainer) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.instaImg = instaImg;
    this.instaViewItem = instaViewItem;
    this.ivChevron = ivChevron;
    this.ivProIcon = ivProIcon;
    this.recyclerViewSettings = recyclerViewSettings;
    this.scrollParent = scrollParent;
    this.textFollowUs = textFollowUs;
    this.textViewTitle = textViewTitle;
    this.textViewVersionCode = textViewVersionCode;
    this.toolbar = toolbar;
    this.tvUpgradeSubtitle = tvUpgradeSubtitle;
    this.tvUpgradeTitle = tvUpgradeTitle;
    this.upgradeProContainer = upgradeProContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent, so the root gets no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; with false,
   * parent is only passed to the inflater.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent's type without adding the view. Attaching by hand afterwards means bind always
    // receives the inflated layout root rather than the parent, which is what inflate returns when
    // attachToRoot is true.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. Each lookup returns the type of its variable, so a
   * view found under the right id but of another class fails with ClassCastException, not with the
   * missing-view message.
   */
  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Control reaches
    // the code below only with id holding the resource id of the view that was not found.
    missingId: {
      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.insta_img;
      ImageView instaImg = ViewBindings.findChildViewById(rootView, id);
      if (instaImg == null) {
        break missingId;
      }

      id = R.id.insta_view_item;
      LinearLayout instaViewItem = ViewBindings.findChildViewById(rootView, id);
      if (instaViewItem == null) {
        break missingId;
      }

      // Example: if the layout lacks iv_chevron, the four lookups before it succeed and id is set
      // to R.id.iv_chevron. The break fires, the views after it are never looked up, and the
      // exception text ends in id/iv_chevron.
      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_pro_icon;
      ImageView ivProIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProIcon == null) {
        break missingId;
      }

      id = R.id.recyclerViewSettings;
      RecyclerView recyclerViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSettings == null) {
        break missingId;
      }

      id = R.id.scroll_parent;
      NestedScrollView scrollParent = ViewBindings.findChildViewById(rootView, id);
      if (scrollParent == null) {
        break missingId;
      }

      id = R.id.text_followUs;
      TextView textFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (textFollowUs == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewVersionCode;
      AppCompatTextView textViewVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersionCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_subtitle;
      TextView tvUpgradeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_title;
      TextView tvUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.upgrade_pro_container;
      LinearLayout upgradeProContainer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProContainer == null) {
        break missingId;
      }

      return new SettingsFragmentBinding((LinearLayout) rootView, imageViewBack, instaImg,
          instaViewItem, ivChevron, ivProIcon, recyclerViewSettings, scrollParent, textFollowUs,
          textViewTitle, textViewVersionCode, toolbar, tvUpgradeSubtitle, tvUpgradeTitle,
          upgradeProContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the id from the layout file instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
