/*
 * Binds the server status layout, whose root is a LinearLayout holding a chip area, a drag handle,
 * an included tunnel chip layout and a RecyclerView. inflate builds the view tree and passes its
 * root to bind, which looks up each child in order and stops at the first missing one with an
 * exception naming its ID. The included layout is bound through TunnelChipsBinding, so the result
 * exposes its views as a nested binding alongside the RecyclerView.
 */
package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.selnenia.vpn.R;

public final class ServerStatusViewBinding implements ViewBinding {

    @NonNull public final LinearLayout rootView;

    @NonNull public final TunnelChipsBinding tunnelChips;

    @NonNull public final RecyclerView recyclerView;

    public ServerStatusViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull TunnelChipsBinding tunnelChips,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.tunnelChips = tunnelChips;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ServerStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServerStatusViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root stays the layout's own LinearLayout; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.server_status_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServerStatusViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The chip layout and the drag handle must exist, but neither is stored.
            id = R.id.chipLayout;
            LinearLayoutCompat chipLayout = ViewBindings.findChildViewById(rootView, id);
            if (chipLayout == null) {
                break missingId;
            }

            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            // The include is looked up as a plain View; TunnelChipsBinding.bind then resolves the
            // views inside it.
            id = R.id.includeTunnelChips;
            View includeTunnelChips = ViewBindings.findChildViewById(rootView, id);
            if (includeTunnelChips == null) {
                break missingId;
            }
            TunnelChipsBinding tunnelChips = TunnelChipsBinding.bind(includeTunnelChips);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casting assumes the top view of server_status_view is a LinearLayout.
            return new ServerStatusViewBinding((LinearLayout) rootView, tunnelChips, recyclerView);
        }
        // id still holds the ID whose lookup returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
