/*
 * Inflates the splash_view layout and holds typed references to its root ConstraintLayout and its
 * button child. Both inflate overloads lead into bind, which looks the button up by ID and throws
 * if it is absent.
 */
package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selnenia.vpn.R;

public final class SplashViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    public SplashViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout params. Attaching
        // is done separately below, so passing attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.splash_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashViewBinding bind(@NonNull View rootView) {
        int id;
        // When the button is found, the method returns from inside the labeled block. A missing
        // view breaks out instead, so id still names the view that failed.
        missingId: {
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The root passed in must be the layout's ConstraintLayout, or this cast throws.
            return new SplashViewBinding((ConstraintLayout) rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
