/*
 * Inflates or wraps the premium dialog layout and exposes its typed child views as final fields.
 * Either inflate overload inflates the layout and passes the root to bind. Bind looks up each
 * required child by ID in a fixed order and builds the binding only when every lookup finds a
 * view. The first ID that finds no view stops the lookup and is reported by its resource name in a
 * NullPointerException.
 */
package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.selnenia.vpn.R;

/**
 * ViewBinding für die Layout-Datei 'premium_dialog.xml'.
 */
public final class PremiumDialogBinding implements ViewBinding {
    /**
     * The layout root, which getRoot returns; bind casts the given view to this type, so the
     * layout's root element must be a LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton close;

    @NonNull
    public final MaterialButton confirm;

    @NonNull
    public final TextInputEditText premiumToken;

    @NonNull
    public final MaterialButton request;

    @NonNull
    public final LottieAnimationView spinnerLottie;

    public PremiumDialogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialButton close,
            @NonNull MaterialButton confirm,
            @NonNull TextInputEditText premiumToken,
            @NonNull MaterialButton request,
            @NonNull LottieAnimationView spinnerLottie) {
        this.rootView = rootView;
        this.close = close;
        this.confirm = confirm;
        this.premiumToken = premiumToken;
        this.request = request;
        this.spinnerLottie = spinnerLottie;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root stays detached until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so that inflate returns the layout root itself;
        // attaching is done separately by addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.premium_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a break leaves this labeled block, id
        // still holds the ID of the view that was missing.
        view: {
            id = R.id.close;
            MaterialButton close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break view;
            }

            id = R.id.confirm;
            MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break view;
            }

            // The coordinator layout, drag handle and title view must exist for bind to succeed,
            // but they are not kept as fields of the binding.
            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break view;
            }

            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break view;
            }

            id = R.id.premiumToken;
            TextInputEditText premiumToken = ViewBindings.findChildViewById(rootView, id);
            if (premiumToken == null) {
                break view;
            }

            id = R.id.request;
            MaterialButton request = ViewBindings.findChildViewById(rootView, id);
            if (request == null) {
                break view;
            }

            id = R.id.spinnerLottie;
            LottieAnimationView spinnerLottie = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLottie == null) {
                break view;
            }

            id = R.id.titleView;
            MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break view;
            }

            // Reached only when all eight lookups found a view.
            return new PremiumDialogBinding((LinearLayoutCompat) rootView,
                    close, confirm, premiumToken, request, spinnerLottie);
        }
        // For example, if R.id.request is absent, id still holds R.id.request here and the message
        // ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
