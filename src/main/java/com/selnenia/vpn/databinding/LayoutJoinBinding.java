/*
 * Binds the views of the layout_join layout to typed fields, so callers reach its two text buttons
 * and its image without their own lookups. Either inflate overload builds the view tree and hands
 * the root to bind. bind looks up each required child by ID in a fixed order and constructs the
 * binding only when all of them are found. A missing child aborts with an exception naming the
 * first absent ID, so a partly filled binding is never returned.
 */
package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnenia.vpn.R;

public final class LayoutJoinBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView closeJoinBtn;

    @NonNull
    public final AppCompatTextView joinedBtn;

    @NonNull
    public final ImageView neverShow;

    public LayoutJoinBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.closeJoinBtn = appCompatTextView;
        this.joinedBtn = appCompatTextView2;
        this.neverShow = imageView;
    }

    @NonNull
    public static LayoutJoinBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutJoinBinding bind(@NonNull View view) {
        // i tracks the ID being looked up and is reassigned before each step, so the exception at
        // the end can name the exact lookup that failed.
        int i = R.id.closeJoinBtn;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.closeJoinBtn);
        if (appCompatTextView != null) {
            i = R.id.joinView;
            // joinView is checked for presence only and is not stored, so binding fails if it is
            // absent even though no field exposes it.
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.joinView)) != null) {
                i = R.id.joinedBtn;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.joinedBtn);
                if (appCompatTextView2 != null) {
                    i = R.id.neverShow;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.neverShow);
                    if (imageView != null) {
                        i = R.id.premiumView;
                        // premiumView, like joinView, must exist but is not kept. Reaching the
                        // constructor means all five lookups succeeded, and the cast assumes the
                        // root itself is a ConstraintLayout.
                        if (((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.premiumView)) != null) {
                            return new LayoutJoinBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2, imageView);
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. For example, if joinedBtn is missing, i holds
        // R.id.joinedBtn and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutJoinBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params. The view is added
        // just when attachToParent is true, which needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.layout_join, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
