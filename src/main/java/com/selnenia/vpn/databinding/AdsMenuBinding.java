/*
 * Inflates or wraps the layout_ads_menu view tree and exposes its root and five required child
 * views as final fields. Either inflate overload builds the tree and passes it to bind, which
 * looks up each child by ID in a fixed order and builds the binding only when all of them are
 * found. A missing child makes bind throw instead of returning a partial binding.
 */
package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selnenia.vpn.R;

public final class AdsMenuBinding implements ViewBinding {

    @NonNull
    public final LinearLayout adsMenuLayout;

    @NonNull
    public final LottieAnimationView adsView;

    @NonNull
    public final ImageView closeAdsMenu;

    @NonNull
    public final LottieAnimationView premiumView;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores the given views without checking them; bind checks that each view exists before it
     * calls this.
     */
    public AdsMenuBinding(@NonNull ConstraintLayout rootView2, @NonNull LinearLayout adsMenuLayout2, @NonNull LottieAnimationView adsView2, @NonNull ImageView closeAdsMenu2, @NonNull LottieAnimationView premiumView2, @NonNull ShimmerFrameLayout shimmerView2) {
        this.rootView = rootView2;
        this.adsMenuLayout = adsMenuLayout2;
        this.adsView = adsView2;
        this.closeAdsMenu = closeAdsMenu2;
        this.premiumView = premiumView2;
        this.shimmerView = shimmerView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdsMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view afterwards, so bind runs on
        // the same root either way; a true flag with a null parent fails at addView.
        View root2 = inflater.inflate(R.layout.layout_ads_menu, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static AdsMenuBinding bind(@NonNull View rootView2) {
        // id always holds the ID currently being looked up, so the exception below names the first
        // missing view; for example, if adsMenuLayout and adsView exist but closeAdsMenu does not,
        // the message names closeAdsMenu.
        int id = R.id.adsMenuLayout;
        LinearLayout adsMenuLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.adsMenuLayout);
        if (adsMenuLayout2 != null) {
            id = R.id.adsView;
            LottieAnimationView adsView2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView2, R.id.adsView);
            if (adsView2 != null) {
                id = R.id.closeAdsMenu;
                ImageView closeAdsMenu2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.closeAdsMenu);
                if (closeAdsMenu2 != null) {
                    id = R.id.premiumView;
                    LottieAnimationView premiumView2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView2, R.id.premiumView);
                    if (premiumView2 != null) {
                        id = R.id.shimmerView;
                        ShimmerFrameLayout shimmerView2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView2, R.id.shimmerView);
                        if (shimmerView2 != null) {
                            // The root is cast to ConstraintLayout, so binding a root of any other
                            // type throws ClassCastException.
                            return new AdsMenuBinding((ConstraintLayout) rootView2, adsMenuLayout2, adsView2, closeAdsMenu2, premiumView2, shimmerView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
