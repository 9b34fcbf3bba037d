/*
 * Binds the views of the generate_script_fragment layout to typed public fields, so callers need
 * no lookups of their own. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order, then passes the results and the
 * root to the private constructor. bind can also wrap a tree that was inflated elsewhere. The
 * first required child that cannot be found stops binding with a NullPointerException naming its
 * id, so a half-filled binding is never returned.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.rennerel.captions.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one tree it
 * was built from. Each inflate or bind call returns a new binding; it never updates an existing
 * one.
 */
public final class GenerateScriptFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root view to ConstraintLayout before storing it, so
   * this is the same object as constraintLayoutMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonGenerateScript;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * looking up a child by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final AppCompatEditText editTextKeypoints;

  @NonNull
  public final AppCompatEditText editTextTopic;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final AppCompatImageButton imageViewHistory;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressGenerateScript;

  @NonNull
  public final TextView textGenerateScript;

  @NonNull
  public final AppCompatTextView textViewDemoOne;

  @NonNull
  public final AppCompatTextView textViewDemoTwo;

  @NonNull
  public final AppCompatTextView textViewKeyPoints;

  @NonNull
  public final AppCompatTextView textViewMaxWords;

  @NonNull
  public final AppCompatTextView textViewScriptLanguage;

  @NonNull
  public final MaterialAutoCompleteTextView textViewSelectLanguage;

  @NonNull
  public final MaterialAutoCompleteTextView textViewSelectTemplate;

  @NonNull
  public final MaterialAutoCompleteTextView textViewSelectToneOfVoice;

  @NonNull
  public final AppCompatTextView textViewTemplate;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewToneOfVoice;

  @NonNull
  public final AppCompatTextView textViewWriteTopic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already found every argument. Several
   * parameters share a type, so a swapped argument would still compile but would wire the wrong
   * view to a field.
   */
  private GenerateScriptFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonGenerateScript, @NonNull ConstraintLayout constraintLayoutMain,
      @NonNull AppCompatEditText editTextKeypoints, @NonNull AppCompatEditText editTextTopic,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull AppCompatImageButton imageViewBack,
      @NonNull AppCompatImageButton imageViewHistory, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressGenerateScript, @NonNull TextView textGenerateScript,
      @NonNull AppCompatTextView textViewDemoOne, @NonNull AppCompatTextView textViewDemoTwo,
      @NonNull AppCompatTextView textViewKeyPoints, @NonNull AppCompatTextView textViewMaxWords,
      @NonNull AppCompatTextView textViewScriptLanguage,
      @NonNull MaterialAutoCompleteTextView textViewSelectLanguage,
      @NonNull MaterialAutoCompleteTextView textViewSelectTemplate,
      @NonNull MaterialAutoCompleteTextView textViewSelectToneOfVoice,
      @NonNull AppCompatTextView textViewTemplate, @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView textViewToneOfVoice, @NonNull AppCompatTextView textViewWriteTopic,
      @NonNull Toolbar toolbar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonGenerateScript = buttonGenerateScript;
    this.constraintLayoutMain = constraintLayoutMain;
    this.editTextKeypoints = editTextKeypoints;
    this.editTextTopic = editTextTopic;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.horizontalScrollView = horizontalScrollView;
    this.imageViewBack = imageViewBack;
    this.imageViewHistory = imageViewHistory;
    this.nestedScrollView = nestedScrollView;
    this.progressGenerateScript = progressGenerateScript;
    this.textGenerateScript = textGenerateScript;
    this.textViewDemoOne = textViewDemoOne;
    this.textViewDemoTwo = textViewDemoTwo;
    this.textViewKeyPoints = textViewKeyPoints;
    this.textViewMaxWords = textViewMaxWords;
    this.textViewScriptLanguage = textViewScriptLanguage;
    this.textViewSelectLanguage = textViewSelectLanguage;
    this.textViewSelectTemplate = textViewSelectTemplate;
    this.textViewSelectToneOfVoice = textViewSelectToneOfVoice;
    this.textViewTemplate = textViewTemplate;
    this.textViewTitle = textViewTitle;
    this.textViewToneOfVoice = textViewToneOfVoice;
    this.textViewWriteTopic = textViewWriteTopic;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete layout
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no LayoutParams from the layout root's layout
   * attributes; whatever container later receives the view supplies them.
   */
  @NonNull
  public static GenerateScriptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is then used
   * to add the view.
   */
  @NonNull
  public static GenerateScriptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams for the root.
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent, and bind gets the tree it expects.
    View root = inflater.inflate(R.layout.generate_script_fragment, parent, false);
    // Attaching by hand after inflation keeps the returned view the inflated root whether or not
    // the view is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws on any missing child, so a layout that lacks a required id fails here at
    // inflation rather than later, when a field is used.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. If it is not, the cast in the constraintLayoutMain step
   * throws ClassCastException, unless the first lookup has already failed with a null.
   */
  @NonNull
  public static GenerateScriptFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the value left in id is
    // that view's, and views later in the order are not checked. Example: if editTextTopic is
    // absent, the two lookups before it succeed, id holds R.id.editTextTopic, and the error names
    // that id.
    missingId: {
      id = R.id.buttonGenerateScript;
      LinearLayout buttonGenerateScript = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerateScript == null) {
        break missingId;
      }

      // The root itself is the main layout, so it is cast instead of looked up. This step never
      // yields null and does not change id.
      ConstraintLayout constraintLayoutMain = (ConstraintLayout) rootView;

      id = R.id.editTextKeypoints;
      AppCompatEditText editTextKeypoints = ViewBindings.findChildViewById(rootView, id);
      if (editTextKeypoints == null) {
        break missingId;
      }

      id = R.id.editTextTopic;
      AppCompatEditText editTextTopic = ViewBindings.findChildViewById(rootView, id);
      if (editTextTopic == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewHistory;
      AppCompatImageButton imageViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHistory == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressGenerateScript;
      ProgressBar progressGenerateScript = ViewBindings.findChildViewById(rootView, id);
      if (progressGenerateScript == null) {
        break missingId;
      }

      id = R.id.textGenerateScript;
      TextView textGenerateScript = ViewBindings.findChildViewById(rootView, id);
      if (textGenerateScript == null) {
        break missingId;
      }

      id = R.id.textViewDemoOne;
      AppCompatTextView textViewDemoOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemoOne == null) {
        break missingId;
      }

      id = R.id.textViewDemoTwo;
      AppCompatTextView textViewDemoTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemoTwo == null) {
        break missingId;
      }

      id = R.id.textViewKeyPoints;
      AppCompatTextView textViewKeyPoints = ViewBindings.findChildViewById(rootView, id);
      if (textViewKeyPoints == null) {
        break missingId;
      }

      id = R.id.textViewMaxWords;
      AppCompatTextView textViewMaxWords = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxWords == null) {
        break missingId;
      }

      id = R.id.textViewScriptLanguage;
      AppCompatTextView textViewScriptLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewScriptLanguage == null) {
        break missingId;
      }

      id = R.id.textViewSelectLanguage;
      MaterialAutoCompleteTextView textViewSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectLanguage == null) {
        break missingId;
      }

      id = R.id.textViewSelectTemplate;
      MaterialAutoCompleteTextView textViewSelectTemplate = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectTemplate == null) {
        break missingId;
      }

      id = R.id.textViewSelectToneOfVoice;
      MaterialAutoCompleteTextView textViewSelectToneOfVoice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectToneOfVoice == null) {
        break missingId;
      }

      id = R.id.textViewTemplate;
      AppCompatTextView textViewTemplate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemplate == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewToneOfVoice;
      AppCompatTextView textViewToneOfVoice = ViewBindings.findChildViewById(rootView, id);
      if (textViewToneOfVoice == null) {
        break missingId;
      }

      id = R.id.textViewWriteTopic;
      AppCompatTextView textViewWriteTopic = ViewBindings.findChildViewById(rootView, id);
      if (textViewWriteTopic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The root is passed twice: once as rootView and
      // once through constraintLayoutMain.
      return new GenerateScriptFragmentBinding((ConstraintLayout) rootView, buttonGenerateScript,
          constraintLayoutMain, editTextKeypoints, editTextTopic, guidelineEnd, guidelineStart,
          horizontalScrollView, imageViewBack, imageViewHistory, nestedScrollView,
          progressGenerateScript, textGenerateScript, textViewDemoOne, textViewDemoTwo,
          textViewKeyPoints, textViewMaxWords, textViewScriptLanguage, textViewSelectLanguage,
          textViewSelectTemplate, textViewSelectToneOfVoice, textViewTemplate, textViewTitle,
          textViewToneOfVoice, textViewWriteTopic, toolbar, viewLine);
    }
    // Turns the numeric id into its full resource name so that the message is readable.
    // getResourceName throws Resources.NotFoundException for an id that these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
