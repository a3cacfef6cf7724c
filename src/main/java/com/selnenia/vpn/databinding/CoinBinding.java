/*
 * Holds typed references to the views of the coin layout so callers can reach them without
 * repeated lookups. inflate builds the view tree from R.layout.coin, optionally adds it to a
 * parent, and hands the root to bind. bind finds each required child by id, stops at the first one
 * absent, and passes the found views to the constructor. The root must be a ConstraintLayout, and
 * getRoot returns that same root. Every field is final and set once, so the references cannot be
 * swapped after construction.
 */
package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selnenia.vpn.R;

/**
 * Instances normally come from inflate or bind rather than the constructor, since only bind checks
 * that each required child exists.
 */
public final class CoinBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final TextView appsFree;

    @NonNull
    public final TextView appsUsed;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final TextView batteryLevel;

    @NonNull
    public final TextView cachedTextView;

    @NonNull
    public final MaterialButton claimButton;

    @NonNull
    public final TextView coins;

    /**
     * Points at the same object as rootView, because bind passes the cast root for both arguments.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView country;

    @NonNull
    public final LinearLayout lay1;

    @NonNull
    public final LinearLayout lay2;

    @NonNull
    public final LinearLayout lay3;

    @NonNull
    public final TextView mobile;

    @NonNull
    public final TextView phoneModel;

    @NonNull
    public final TextView processes;

    @NonNull
    public final TextView ramperct;

    @NonNull
    public final MaterialButton requestButton;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView temperatureLevel;

    @NonNull
    public final TextView totalram;

    @NonNull
    public final TextView usedram;

    @NonNull
    public final TextView wifi;

    /**
     * Stores the given views as they are, with no lookups or checks; a caller using it directly
     * must supply views from one tree itself.
     */
    public CoinBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewContainer,
            @NonNull TextView appsFree, @NonNull TextView appsUsed, @NonNull RelativeLayout bannerLayout,
            @NonNull TextView batteryLevel, @NonNull TextView cachedTextView, @NonNull MaterialButton claimButton,
            @NonNull TextView coins, @NonNull ConstraintLayout constraintLayout, @NonNull TextView country,
            @NonNull LinearLayout lay1, @NonNull LinearLayout lay2, @NonNull LinearLayout lay3,
            @NonNull TextView mobile, @NonNull TextView phoneModel, @NonNull TextView processes,
            @NonNull TextView ramperct, @NonNull MaterialButton requestButton, @NonNull TextView temperatureLevel,
            @NonNull TextView totalram, @NonNull TextView usedram, @NonNull TextView wifi) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.appsFree = appsFree;
        this.appsUsed = appsUsed;
        this.bannerLayout = bannerLayout;
        this.batteryLevel = batteryLevel;
        this.cachedTextView = cachedTextView;
        this.claimButton = claimButton;
        this.coins = coins;
        this.constraintLayout = constraintLayout;
        this.country = country;
        this.lay1 = lay1;
        this.lay2 = lay2;
        this.lay3 = lay3;
        this.mobile = mobile;
        this.phoneModel = phoneModel;
        this.processes = processes;
        this.ramperct = ramperct;
        this.requestButton = requestButton;
        this.temperatureLevel = temperatureLevel;
        this.totalram = totalram;
        this.usedram = usedram;
        this.wifi = wifi;
    }

    @NonNull
    public static CoinBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the last id tried is still readable after a break.
        int id;
        // Leaves the block with the id of the first view that is missing
        missingId: {
            // Each step records its id before searching, so the order below decides which id the
            // error names; for example, with both appsFree and wifi absent, the message names
            // appsFree.
            id = R.id.ad_view_container;
            // The generic return type is inferred from the variable, so a view of another class
            // under this id fails with a ClassCastException here rather than a null.
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, R.id.ad_view_container);
            if (adViewContainer == null) {
                break missingId;
            }
            id = R.id.appsFree;
            TextView appsFree = ViewBindings.findChildViewById(rootView, R.id.appsFree);
            if (appsFree == null) {
                break missingId;
            }
            id = R.id.appsUsed;
            TextView appsUsed = ViewBindings.findChildViewById(rootView, R.id.appsUsed);
            if (appsUsed == null) {
                break missingId;
            }
            id = R.id.bannerLayout;
            RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, R.id.bannerLayout);
            if (bannerLayout == null) {
                break missingId;
            }
            id = R.id.batteryLevel;
            TextView batteryLevel = ViewBindings.findChildViewById(rootView, R.id.batteryLevel);
            if (batteryLevel == null) {
                break missingId;
            }
            id = R.id.cachedTextView;
            TextView cachedTextView = ViewBindings.findChildViewById(rootView, R.id.cachedTextView);
            if (cachedTextView == null) {
                break missingId;
            }
            id = R.id.claimButton;
            MaterialButton claimButton = ViewBindings.findChildViewById(rootView, R.id.claimButton);
            if (claimButton == null) {
                break missingId;
            }
            id = R.id.coins;
            TextView coins = ViewBindings.findChildViewById(rootView, R.id.coins);
            if (coins == null) {
                break missingId;
            }
            // The root itself is cast, not looked up; a root that is not a ConstraintLayout throws
            // ClassCastException here, after the eight earlier children have already been checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.country;
            TextView country = ViewBindings.findChildViewById(rootView, R.id.country);
            if (country == null) {
                break missingId;
            }
            id = R.id.lay_1;
            LinearLayout lay1 = ViewBindings.findChildViewById(rootView, R.id.lay_1);
            if (lay1 == null) {
                break missingId;
            }
            id = R.id.lay_2;
            LinearLayout lay2 = ViewBindings.findChildViewById(rootView, R.id.lay_2);
            if (lay2 == null) {
                break missingId;
            }
            id = R.id.lay_3;
            LinearLayout lay3 = ViewBindings.findChildViewById(rootView, R.id.lay_3);
            if (lay3 == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.mobile;
            TextView mobile = ViewBindings.findChildViewById(rootView, R.id.mobile);
            if (mobile == null) {
                break missingId;
            }
            id = R.id.phone_model;
            TextView phoneModel = ViewBindings.findChildViewById(rootView, R.id.phone_model);
            if (phoneModel == null) {
                break missingId;
            }
            id = R.id.processes;
            TextView processes = ViewBindings.findChildViewById(rootView, R.id.processes);
            if (processes == null) {
                break missingId;
            }
            id = R.id.ramperct;
            TextView ramperct = ViewBindings.findChildViewById(rootView, R.id.ramperct);
            if (ramperct == null) {
                break missingId;
            }
            id = R.id.requestButton;
            MaterialButton requestButton = ViewBindings.findChildViewById(rootView, R.id.requestButton);
            if (requestButton == null) {
                break missingId;
            }
            id = R.id.temperatureLevel;
            TextView temperatureLevel = ViewBindings.findChildViewById(rootView, R.id.temperatureLevel);
            if (temperatureLevel == null) {
                break missingId;
            }
            id = R.id.totalram;
            TextView totalram = ViewBindings.findChildViewById(rootView, R.id.totalram);
            if (totalram == null) {
                break missingId;
            }
            id = R.id.usedram;
            TextView usedram = ViewBindings.findChildViewById(rootView, R.id.usedram);
            if (usedram == null) {
                break missingId;
            }
            id = R.id.wifi;
            TextView wifi = ViewBindings.findChildViewById(rootView, R.id.wifi);
            if (wifi == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view; the cast root fills both the
            // rootView and constraintLayout slots.
            return new CoinBinding((ConstraintLayout) rootView, adViewContainer, appsFree, appsUsed, bannerLayout,
                    batteryLevel, cachedTextView, claimButton, coins, constraintLayout, country, lay1, lay2, lay3, mobile,
                    phoneModel, processes, ramperct, requestButton, temperatureLevel, totalram, usedram, wifi);
        }
        // getResourceName turns the numeric id into its "package:id/name" form so the message
        // names the view, for example one ending in id/wifi when the wifi child is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing here means bind never hands back a binding with null fields, so callers see the
        // failure at bind time rather than on first use of a view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CoinBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams from a parent, and the
        // view is not attached; the caller adds it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflation never attaches here, so the returned view is the layout's own root rather than
        // the parent, which is what bind needs; a parent, when given, only supplies the root's
        // layout params.
        View rootView = inflater.inflate(R.layout.coin, parent, false);
        // attachToRoot true requires a non-null parent; with a null parent, addView is called on
        // null and throws.
        if (attachToRoot) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
