/*
 * Wraps an inflated feature_request_add_bottomsheet_fragment layout in an object whose public
 * final fields point at thirty-two child views, so callers reach them without repeated id lookups.
 * Both inflate overloads inflate the layout and hand the resulting root to bind. bind resolves
 * every child by id in a fixed order and calls the private constructor only when all of them
 * exist. A missing child makes bind throw a NullPointerException naming the first absent id, so a
 * built instance never holds a null view.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.rennerel.captions.R;

/**
 * Implements ViewBinding, so code that handles bindings generically can reach the layout through
 * getRoot alone; every field is final, so an instance never changes after bind builds it.
 */
public final class FeatureRequestAddBottomsheetFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot; unlike the
     * public fields it is not looked up by id but taken directly from the view passed to bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout afterSubmitLayout;

    @NonNull
    public final ImageView badge1;

    @NonNull
    public final ImageView badge2;

    @NonNull
    public final ImageView badge3;

    @NonNull
    public final LinearLayout btnDone;

    @NonNull
    public final LinearLayout btnSubmitReq;

    @NonNull
    public final MaterialCardView cardSteps;

    /**
     * Typed as AppCompatEditText, so editing methods are available on this field without a cast.
     */
    @NonNull
    public final AppCompatEditText feedbackEditText;

    /**
     * Declared as plain View, so only View members such as visibility and layout params are
     * reachable without a cast; viewTop below is typed the same way.
     */
    @NonNull
    public final View handleBar;

    @NonNull
    public final ImageView ivMinus1;

    @NonNull
    public final ImageView ivMinus2;

    @NonNull
    public final ImageView ivPlus1;

    @NonNull
    public final ImageView ivPlus2;

    @NonNull
    public final ShapeableImageView ivPreview1;

    @NonNull
    public final ShapeableImageView ivPreview2;

    @NonNull
    public final LottieAnimationView lottieBanner;

    /**
     * A child found by id under the root, distinct from rootView itself, which is the FrameLayout
     * returned by getRoot.
     */
    @NonNull
    public final NestedScrollView rootScrollView;

    @NonNull
    public final FrameLayout slot1;

    @NonNull
    public final FrameLayout slot2;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final AppCompatTextView textViewDesc;

    @NonNull
    public final AppCompatTextView textViewTitle;

    @NonNull
    public final AppCompatTextView tvDescAfter;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvSubmitDone;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final TextView tvUploadTitle;

    @NonNull
    public final LinearLayout uploadContainer;

    @NonNull
    public final LinearLayout uploadSlots;

    @NonNull
    public final View viewTop;

    /**
     * Private, so bind is the only way to get an instance and its null checks cannot be skipped;
     * parameter order must match the single constructor call in bind, because many neighbouring
     * parameters share a type and a swap would still compile.
     */
    private FeatureRequestAddBottomsheetFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout afterSubmitLayout, @NonNull ImageView badge1, @NonNull ImageView badge2,
            @NonNull ImageView badge3, @NonNull LinearLayout btnDone, @NonNull LinearLayout btnSubmitReq,
            @NonNull MaterialCardView cardSteps, @NonNull AppCompatEditText feedbackEditText,
            @NonNull View handleBar, @NonNull ImageView ivMinus1, @NonNull ImageView ivMinus2,
            @NonNull ImageView ivPlus1, @NonNull ImageView ivPlus2, @NonNull ShapeableImageView ivPreview1,
            @NonNull ShapeableImageView ivPreview2, @NonNull LottieAnimationView lottieBanner,
            @NonNull NestedScrollView rootScrollView, @NonNull FrameLayout slot1, @NonNull FrameLayout slot2,
            @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
            @NonNull AppCompatTextView textViewDesc, @NonNull AppCompatTextView textViewTitle,
            @NonNull AppCompatTextView tvDescAfter, @NonNull TextView tvSubmit,
            @NonNull TextView tvSubmitDone, @NonNull AppCompatTextView tvTitle,
            @NonNull TextView tvUploadTitle, @NonNull LinearLayout uploadContainer,
            @NonNull LinearLayout uploadSlots, @NonNull View viewTop) {
        // Plain field assignment with no checks; every non-null guarantee comes from bind before
        // this point.
        this.rootView = rootView;
        this.afterSubmitLayout = afterSubmitLayout;
        this.badge1 = badge1;
        this.badge2 = badge2;
        this.badge3 = badge3;
        this.btnDone = btnDone;
        this.btnSubmitReq = btnSubmitReq;
        this.cardSteps = cardSteps;
        this.feedbackEditText = feedbackEditText;
        this.handleBar = handleBar;
        this.ivMinus1 = ivMinus1;
        this.ivMinus2 = ivMinus2;
        this.ivPlus1 = ivPlus1;
        this.ivPlus2 = ivPlus2;
        this.ivPreview1 = ivPreview1;
        this.ivPreview2 = ivPreview2;
        this.lottieBanner = lottieBanner;
        this.rootScrollView = rootScrollView;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.textViewDesc = textViewDesc;
        this.textViewTitle = textViewTitle;
        this.tvDescAfter = tvDescAfter;
        this.tvSubmit = tvSubmit;
        this.tvSubmitDone = tvSubmitDone;
        this.tvTitle = tvTitle;
        this.tvUploadTitle = tvUploadTitle;
        this.uploadContainer = uploadContainer;
        this.uploadSlots = uploadSlots;
        this.viewTop = viewTop;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers get
     * FrameLayout methods without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent the root's layout_ attributes
     * are not turned into layout params until the caller adds the view to a container.
     */
    @NonNull
    public static FeatureRequestAddBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureRequestAddBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root's layout_ attributes are resolved against it, but passes false
        // for attaching so inflate returns the layout's own root rather than parent, which bind
        // needs; attaching is done separately below.
        View root = inflater.inflate(R.layout.feature_request_add_bottomsheet_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so if a child id is missing the exception is
        // thrown after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any root whose subtree holds all thirty-two required ids; lookups run in the order
     * below and stop at the first child that cannot be found, so only that one is reported.
     */
    @NonNull
    public static FeatureRequestAddBottomsheetFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it names exactly the view that
        // was missing.
        int id;
        // Labeled block: each failed lookup breaks out of it to the error path, while full success
        // returns from inside it, so the code after the block runs only on failure.
        missingId:
        {
            // Example: if the layout lacked badge2, the afterSubmitLayout and badge1 lookups
            // succeed, id becomes R.id.badge2, the null result breaks out, and the exception
            // message ends with id/badge2.
            id = R.id.afterSubmitLayout;
            // findChildViewById searches beneath rootView and returns null when no view there
            // carries this id, which is the only case the checks below handle.
            LinearLayout afterSubmitLayout = ViewBindings.findChildViewById(rootView, id);
            if (afterSubmitLayout == null) {
                break missingId;
            }

            id = R.id.badge1;
            ImageView badge1 = ViewBindings.findChildViewById(rootView, id);
            if (badge1 == null) {
                break missingId;
            }

            id = R.id.badge2;
            ImageView badge2 = ViewBindings.findChildViewById(rootView, id);
            if (badge2 == null) {
                break missingId;
            }

            id = R.id.badge3;
            ImageView badge3 = ViewBindings.findChildViewById(rootView, id);
            if (badge3 == null) {
                break missingId;
            }

            id = R.id.btnDone;
            LinearLayout btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btnSubmitReq;
            LinearLayout btnSubmitReq = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitReq == null) {
                break missingId;
            }

            id = R.id.cardSteps;
            MaterialCardView cardSteps = ViewBindings.findChildViewById(rootView, id);
            if (cardSteps == null) {
                break missingId;
            }

            id = R.id.feedbackEditText;
            AppCompatEditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
            if (feedbackEditText == null) {
                break missingId;
            }

            id = R.id.handleBar;
            View handleBar = ViewBindings.findChildViewById(rootView, id);
            if (handleBar == null) {
                break missingId;
            }

            id = R.id.ivMinus1;
            ImageView ivMinus1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus1 == null) {
                break missingId;
            }

            id = R.id.ivMinus2;
            ImageView ivMinus2 = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus2 == null) {
                break missingId;
            }

            id = R.id.ivPlus1;
            ImageView ivPlus1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus1 == null) {
                break missingId;
            }

            id = R.id.ivPlus2;
            ImageView ivPlus2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus2 == null) {
                break missingId;
            }

            id = R.id.ivPreview1;
            ShapeableImageView ivPreview1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview1 == null) {
                break missingId;
            }

            id = R.id.ivPreview2;
            ShapeableImageView ivPreview2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview2 == null) {
                break missingId;
            }

            id = R.id.lottieBanner;
            LottieAnimationView lottieBanner = ViewBindings.findChildViewById(rootView, id);
            if (lottieBanner == null) {
                break missingId;
            }

            id = R.id.rootScrollView;
            NestedScrollView rootScrollView = ViewBindings.findChildViewById(rootView, id);
            if (rootScrollView == null) {
                break missingId;
            }

            id = R.id.slot1;
            FrameLayout slot1 = ViewBindings.findChildViewById(rootView, id);
            if (slot1 == null) {
                break missingId;
            }

            id = R.id.slot2;
            FrameLayout slot2 = ViewBindings.findChildViewById(rootView, id);
            if (slot2 == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.textViewDesc;
            AppCompatTextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
            if (textViewDesc == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.tvDescAfter;
            AppCompatTextView tvDescAfter = ViewBindings.findChildViewById(rootView, id);
            if (tvDescAfter == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvSubmitDone;
            TextView tvSubmitDone = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitDone == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUploadTitle;
            TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadTitle == null) {
                break missingId;
            }

            id = R.id.uploadContainer;
            LinearLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
            if (uploadContainer == null) {
                break missingId;
            }

            id = R.id.uploadSlots;
            LinearLayout uploadSlots = ViewBindings.findChildViewById(rootView, id);
            if (uploadSlots == null) {
                break missingId;
            }

            // Last lookup; passing this check means all thirty-two children were found.
            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The FrameLayout cast happens only here, so a root of another type fails with a
            // ClassCastException after every id lookup has passed, not with the missing-id
            // exception.
            return new FeatureRequestAddBottomsheetFragmentBinding((FrameLayout) rootView, afterSubmitLayout,
                    badge1, badge2, badge3, btnDone, btnSubmitReq, cardSteps, feedbackEditText, handleBar,
                    ivMinus1, ivMinus2, ivPlus1, ivPlus2, ivPreview1, ivPreview2, lottieBanner, rootScrollView,
                    slot1, slot2, text1, text2, text3, textViewDesc, textViewTitle, tvDescAfter, tvSubmit,
                    tvSubmitDone, tvTitle, tvUploadTitle, uploadContainer, uploadSlots, viewTop);
        }
        // Turns the numeric id back into its resource name, of the form package:id/entry, so the
        // message identifies the view in readable form rather than as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, keeping bind's @NonNull return; callers can never
        // receive a partly built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
