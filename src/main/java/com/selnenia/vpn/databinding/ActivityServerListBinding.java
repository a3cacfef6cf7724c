/*
 * Binds the views of the activity_server_list layout, including a nested tunnel chips layout that
 * gets its own TunnelChipsBinding. Inflation goes through bind, which looks up the required ids in
 * a fixed order: chipLayout, includeTunnelChips, recyclerView, toolbar. The first missing id stops
 * the search and is reported in a NullPointerException. The binding is built only when all four
 * are found.
 */
package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.selnenia.vpn.R;

/**
 * ViewBinder for the activity_server_list.xml layout.
 */
public final class ActivityServerListBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TunnelChipsBinding includeTunnelChips;

    /**
     * Holds the view found under R.id.recyclerView; the constructor receives it as serverList.
     */
    @NonNull
    public final RecyclerView rvServers;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public static ActivityServerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServerListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_server_list, parent, false);
        // Attaching happens here rather than during inflation, and a null parent with
        // attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ActivityServerListBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull TunnelChipsBinding includeTunnelChips,
            @NonNull RecyclerView serverList,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.includeTunnelChips = includeTunnelChips;
        this.rvServers = serverList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityServerListBinding bind(@NonNull View rootView) {
        int id;
        do {
            // chipLayout (R.id.chipLayout)
            id = R.id.chipLayout;
            // Only the presence of chipLayout is checked; the view that is found is not passed to
            // the constructor or kept in a field.
            LinearLayoutCompat chipLayout = ViewBindings.findChildViewById(rootView, id);
            if (chipLayout == null) {
                break;
            }

            // includeTunnelChips (R.id.includeTunnelChips)
            id = R.id.includeTunnelChips;
            View tunnelChipsView = ViewBindings.findChildViewById(rootView, id);
            // If the include is missing, the if is skipped and the loop ends, so the error names
            // includeTunnelChips, the id last assigned.
            if (tunnelChipsView != null) {
                TunnelChipsBinding includeTunnelChips = TunnelChipsBinding.bind(tunnelChipsView);
                // The cast runs only after the include is found, so a root that is not a
                // CoordinatorLayout throws ClassCastException here rather than a missing-id error.
                CoordinatorLayout rootViewCasted = ((CoordinatorLayout) rootView);

                // serverList (R.id.recyclerView)
                id = R.id.recyclerView;
                RecyclerView serverList = ViewBindings.findChildViewById(rootView, id);
                if (serverList == null) {
                    break;
                }

                // toolbar (R.id.toolbar)
                id = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar == null) {
                    break;
                }

                return new ActivityServerListBinding(
                        rootViewCasted, includeTunnelChips, serverList, toolbar);
            }

        } while (false);

        // getResourceName turns the numeric id into its resource name; for example, a missing
        // toolbar yields a message ending in the toolbar id's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
