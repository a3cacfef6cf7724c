/*
 * Wraps one inflated payload_spinner layout, a card holding a check image, an icon and two text
 * views, in a ViewBinding with direct references to those children. Both inflate overloads end in
 * bind, which can also be used on a view inflated elsewhere. Bind checks every child before
 * building the object, so a binding either holds all five non-null views or is never created.
 * getRoot returns the card for placing into a parent.
 */
package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selnenia.vpn.R;

public final class PayloadSpinnerBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final AppCompatImageView imgCheck;
    @NonNull
    public final AppCompatImageView pIcon;
    @NonNull
    public final MaterialTextView pInfo;
    @NonNull
    public final MaterialTextView pName;

    /**
     * Inflates without a parent, so the root gets no layout params from a container until it is
     * added somewhere.
     */
    @NonNull
    public static PayloadSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayloadSpinnerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so attaching happens only through attachToParent, which when
        // true needs a non-null parent, otherwise addView throws NullPointerException.
        View view = inflater.inflate(R.layout.payload_spinner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public PayloadSpinnerBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView imgCheck, @NonNull AppCompatImageView pIcon, @NonNull MaterialTextView pInfo, @NonNull MaterialTextView pName) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.pIcon = pIcon;
        this.pInfo = pInfo;
        this.pName = pName;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PayloadSpinnerBinding bind(@NonNull View view) {
        // missingId is moved forward before each lookup, so when one fails it still names that
        // view; for example, if imgCheck and pIcon exist but pInfo does not, the error reports
        // pInfo.
        int missingId = R.id.imgCheck;
        AppCompatImageView imgCheck = ViewBindings.findChildViewById(view, R.id.imgCheck);
        if (imgCheck != null) {
            // The cast runs only after imgCheck is found, so a root that is not a MaterialCardView
            // throws ClassCastException instead of the missing-view error.
            MaterialCardView rootView = (MaterialCardView) view;
            missingId = R.id.pIcon;
            AppCompatImageView pIcon = ViewBindings.findChildViewById(view, R.id.pIcon);
            if (pIcon != null) {
                missingId = R.id.pInfo;
                MaterialTextView pInfo = ViewBindings.findChildViewById(view, R.id.pInfo);
                if (pInfo != null) {
                    missingId = R.id.pName;
                    MaterialTextView pName = ViewBindings.findChildViewById(view, R.id.pName);
                    if (pName != null) {
                        return new PayloadSpinnerBinding(rootView, imgCheck, pIcon, pInfo, pName);
                    }
                }
            }
        }
        // The numeric id is turned into its resource name so the exception message names the
        // absent view.
        String missingId2 = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
