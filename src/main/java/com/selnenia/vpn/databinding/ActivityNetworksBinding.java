/*
 * Binds the views of the activity_networks layout to typed fields so callers can reach the list
 * and toolbar without looking them up. Either inflate overload inflates the layout and passes its
 * root to bind. bind searches the root's descendants for each required id in turn, then either
 * builds the binding or throws naming the first id it could not find.
 */
package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.selnenia.vpn.R;

/**
 * ViewBinder for the activity_networks.xml layout.
 */
public final class ActivityNetworksBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public static ActivityNetworksBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not applied and the view is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNetworksBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches directly; attaching is done by addView below, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_networks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ActivityNetworksBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityNetworksBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a CoordinatorLayout throws
        // ClassCastException rather than a missing-id error.
        CoordinatorLayout rootViewCasted = (CoordinatorLayout) rootView;
        int id;
        // The single-pass loop lets each failed lookup break to the error path while id still
        // holds the id that was being searched.
        do {
            // recyclerView (R.id.recyclerView)
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break;
            }

            // toolbar (R.id.toolbar)
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break;
            }

            return new ActivityNetworksBinding(
                    rootViewCasted, recyclerView, toolbar);

        } while (false);

        // For example, if the toolbar is missing, id was last set to R.id.toolbar, so the message
        // carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
