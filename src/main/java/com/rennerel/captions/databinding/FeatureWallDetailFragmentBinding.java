/*
 * Binds the feature_wall_detail_fragment layout, whose root is a LinearLayout, to fourteen child
 * views plus a public root field, so callers reach them as fields. inflate inflates the layout and
 * passes its root to bind. bind looks each child up by id, stops at the first missing one with a
 * NullPointerException naming it, and otherwise calls the private constructor. The root appears
 * twice in the built object, as the private rootView and as the public root field.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.rennerel.captions.R;

/**
 * Implements ViewBinding; all fields are final and set only by the private constructor that bind
 * calls.
 */
public final class FeatureWallDetailFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same LinearLayout as the public root field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnUpvote;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final NestedScrollView contentRoot;

    @NonNull
    public final AppCompatImageButton imageViewBack;

    @NonNull
    public final ProgressBar progressVote;

    /**
     * Same object as rootView: bind fills it by casting the root instead of looking it up by id,
     * so this field and getRoot give the same view.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * A ShimmerFrameLayout from the Facebook shimmer library, found by id like the other children.
     */
    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final AppCompatTextView textViewTitle;

    /**
     * The androidx appcompat Toolbar, per the import, not the framework android.widget.Toolbar, so
     * only the appcompat API applies.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVotes;

    @NonNull
    public final View vStatusDot;

    @NonNull
    public final LinearLayout votePill;

    /**
     * Private; bind passes the root view for both rootView and root, and the order of same-typed
     * TextView parameters must match that call exactly.
     */
    private FeatureWallDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnUpvote,
            @NonNull ConstraintLayout contentContainer, @NonNull NestedScrollView contentRoot,
            @NonNull AppCompatImageButton imageViewBack, @NonNull ProgressBar progressVote,
            @NonNull LinearLayout root, @NonNull ShimmerFrameLayout shimmer,
            @NonNull AppCompatTextView textViewTitle, @NonNull Toolbar toolbar, @NonNull TextView tvDesc,
            @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvVotes,
            @NonNull View vStatusDot, @NonNull LinearLayout votePill) {
        this.rootView = rootView;
        this.btnUpvote = btnUpvote;
        this.contentContainer = contentContainer;
        this.contentRoot = contentRoot;
        this.imageViewBack = imageViewBack;
        this.progressVote = progressVote;
        this.root = root;
        this.shimmer = shimmer;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
        this.tvDesc = tvDesc;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvVotes = tvVotes;
        this.vStatusDot = vStatusDot;
        this.votePill = votePill;
    }

    /**
     * Narrows ViewBinding.getRoot to LinearLayout, so layout methods need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureWallDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with parent only for resolving layout params, then adds the root to parent itself
     * when attachToParent is true.
     */
    @NonNull
    public static FeatureWallDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feature_wall_detail_fragment, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the children in the order shown; the first null result ends the lookups and becomes
     * the reported missing id.
     */
    @NonNull
    public static FeatureWallDetailFragmentBinding bind(@NonNull View rootView) {
        // Records the id being looked up so the error path below can name the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.btnUpvote;
            MaterialButton btnUpvote = ViewBindings.findChildViewById(rootView, id);
            if (btnUpvote == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.contentRoot;
            NestedScrollView contentRoot = ViewBindings.findChildViewById(rootView, id);
            if (contentRoot == null) {
                break missingId;
            }

            id = R.id.imageViewBack;
            AppCompatImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBack == null) {
                break missingId;
            }

            id = R.id.progressVote;
            ProgressBar progressVote = ViewBindings.findChildViewById(rootView, id);
            if (progressVote == null) {
                break missingId;
            }

            // Cast made midway through the lookups, so a root that is not a LinearLayout throws
            // ClassCastException after the first five ids pass and before shimmer is looked up.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVotes;
            TextView tvVotes = ViewBindings.findChildViewById(rootView, id);
            if (tvVotes == null) {
                break missingId;
            }

            id = R.id.vStatusDot;
            View vStatusDot = ViewBindings.findChildViewById(rootView, id);
            if (vStatusDot == null) {
                break missingId;
            }

            id = R.id.votePill;
            LinearLayout votePill = ViewBindings.findChildViewById(rootView, id);
            if (votePill == null) {
                break missingId;
            }

            // root is passed twice, filling both rootView and the public root field with the same
            // view.
            return new FeatureWallDetailFragmentBinding(root, btnUpvote, contentContainer, contentRoot,
                    imageViewBack, progressVote, root, shimmer, textViewTitle, toolbar, tvDesc, tvStatus,
                    tvTitle, tvVotes, vStatusDot, votePill);
        }
        // Converts the last recorded id to a name such as package:id/tvVotes for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
