/*
 * Binds the feature_wall_detail_shimmer layout, whose root is a ConstraintLayout, to ten child
 * views typed as plain View. inflate inflates the layout and hands its root to bind, which looks
 * up every child by id and builds the object only when all ten exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

/**
 * Implements ViewBinding with final fields only, so an instance is fixed once bind creates it.
 */
public final class FeatureWallDetailShimmerBinding implements ViewBinding {
    /**
     * Exposed through getRoot; taken from the view passed to bind rather than looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every child field is typed as View, so only View members such as visibility and layout
     * params are available without a cast; the layout can change these views' concrete types
     * without changing this class.
     */
    @NonNull
    public final View shDesc1;

    @NonNull
    public final View shDesc2;

    @NonNull
    public final View shDesc3;

    @NonNull
    public final View shDesc4;

    @NonNull
    public final View shDesc5;

    @NonNull
    public final View shDesc6;

    @NonNull
    public final View shStatusDot;

    @NonNull
    public final View shStatusText;

    @NonNull
    public final View shTitle;

    @NonNull
    public final View shVotePill;

    /**
     * Private, so every instance passes bind's null checks; all ten view parameters share one
     * type, so their order must match the call in bind exactly.
     */
    private FeatureWallDetailShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View shDesc1,
            @NonNull View shDesc2, @NonNull View shDesc3, @NonNull View shDesc4, @NonNull View shDesc5,
            @NonNull View shDesc6, @NonNull View shStatusDot, @NonNull View shStatusText,
            @NonNull View shTitle, @NonNull View shVotePill) {
        this.rootView = rootView;
        this.shDesc1 = shDesc1;
        this.shDesc2 = shDesc2;
        this.shDesc3 = shDesc3;
        this.shDesc4 = shDesc4;
        this.shDesc5 = shDesc5;
        this.shDesc6 = shDesc6;
        this.shStatusDot = shStatusDot;
        this.shStatusText = shStatusText;
        this.shTitle = shTitle;
        this.shVotePill = shVotePill;
    }

    /**
     * Narrows ViewBinding.getRoot to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureWallDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to resolve the root's layout params during inflation; it must be
     * non-null if attachToParent is true, because addView is then called on it.
     */
    @NonNull
    public static FeatureWallDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feature_wall_detail_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ten children in order and stops at the first missing one, so only that id is
     * reported even if several are absent.
     */
    @NonNull
    public static FeatureWallDetailShimmerBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup so a break leaves it naming the missing view.
        int id;
        missingId:
        {
            id = R.id.shDesc1;
            View shDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (shDesc1 == null) {
                break missingId;
            }

            id = R.id.shDesc2;
            View shDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (shDesc2 == null) {
                break missingId;
            }

            id = R.id.shDesc3;
            View shDesc3 = ViewBindings.findChildViewById(rootView, id);
            if (shDesc3 == null) {
                break missingId;
            }

            id = R.id.shDesc4;
            View shDesc4 = ViewBindings.findChildViewById(rootView, id);
            if (shDesc4 == null) {
                break missingId;
            }

            id = R.id.shDesc5;
            View shDesc5 = ViewBindings.findChildViewById(rootView, id);
            if (shDesc5 == null) {
                break missingId;
            }

            id = R.id.shDesc6;
            View shDesc6 = ViewBindings.findChildViewById(rootView, id);
            if (shDesc6 == null) {
                break missingId;
            }

            id = R.id.shStatusDot;
            View shStatusDot = ViewBindings.findChildViewById(rootView, id);
            if (shStatusDot == null) {
                break missingId;
            }

            id = R.id.shStatusText;
            View shStatusText = ViewBindings.findChildViewById(rootView, id);
            if (shStatusText == null) {
                break missingId;
            }

            id = R.id.shTitle;
            View shTitle = ViewBindings.findChildViewById(rootView, id);
            if (shTitle == null) {
                break missingId;
            }

            id = R.id.shVotePill;
            View shVotePill = ViewBindings.findChildViewById(rootView, id);
            if (shVotePill == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all ten lookups succeed, so a root of
            // another type fails here with a ClassCastException.
            return new FeatureWallDetailShimmerBinding((ConstraintLayout) rootView, shDesc1, shDesc2, shDesc3,
                    shDesc4, shDesc5, shDesc6, shStatusDot, shStatusText, shTitle, shVotePill);
        }
        // Reached only by a break; the resource name, such as package:id/shTitle, makes the
        // message readable instead of a raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
