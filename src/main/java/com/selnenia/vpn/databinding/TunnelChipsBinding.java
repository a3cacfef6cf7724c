/*
 * Binds the tunnel_chips layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up each required child by ID and passes the
 * results to the constructor. Every field is final and set once, so a binding refers to exactly
 * one inflated tree.
 */
package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.selnenia.vpn.R;

public final class TunnelChipsBinding
        implements ViewBinding {
    /**
     * Top of the bound tree and the value getRoot returns; bind fills it by casting the view it is
     * given.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Chip chipDnst;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final Chip chipOvpn;

    @NonNull
    public final Chip chipSsh;

    @NonNull
    public final Chip chipUdp;

    @NonNull
    public final Chip chipV2ray;

    /**
     * Shortcut with no parent and no attaching, so the caller must add getRoot to a container
     * itself.
     */
    @NonNull
    public static TunnelChipsBinding inflate(@NonNull LayoutInflater inflater) {
        return TunnelChipsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static TunnelChipsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so that the layout's
        // own root is returned rather than the parent. Attaching is then done by addView below,
        // and the binding is built from that root.
        View root = inflater.inflate(R.layout.tunnel_chips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TunnelChipsBinding.bind(root);
    }

    public TunnelChipsBinding(@NonNull ConstraintLayout rootView,
                              @NonNull Chip chipDnst,
                              @NonNull ChipGroup chipGroup,
                              @NonNull Chip chipOvpn,
                              @NonNull Chip chipSsh, @NonNull Chip chipUdp,
                              @NonNull Chip chipV2ray) {
        this.rootView = rootView;
        this.chipDnst = chipDnst;
        this.chipGroup = chipGroup;
        this.chipOvpn = chipOvpn;
        this.chipSsh = chipSsh;
        this.chipUdp = chipUdp;
        this.chipV2ray = chipV2ray;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout, because it is cast when the binding is constructed.
     */
    @NonNull
    public static TunnelChipsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching. When a search returns null, breaking out
        // of this labelled block leaves id naming the first missing view; for example, if chipOvpn
        // is absent, chipDnst and chipGroup were already found and id holds R.id.chipOvpn.
        missingId:
        {
            id = R.id.chipDnst;
            Chip chipDnst = ViewBindings.findChildViewById(rootView, id);
            if (chipDnst == null) {
                break missingId;
            }

            id = R.id.chipGroup;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.chipOvpn;
            Chip chipOvpn = ViewBindings.findChildViewById(rootView, id);
            if (chipOvpn == null) {
                break missingId;
            }

            id = R.id.chipSsh;
            Chip chipSsh = ViewBindings.findChildViewById(rootView, id);
            if (chipSsh == null) {
                break missingId;
            }

            id = R.id.chipUdp;
            Chip chipUdp = ViewBindings.findChildViewById(rootView, id);
            if (chipUdp == null) {
                break missingId;
            }

            id = R.id.chipV2ray;
            Chip chipV2ray = ViewBindings.findChildViewById(rootView, id);
            if (chipV2ray == null) {
                break missingId;
            }

            // The scroll view is checked for presence but not kept, so bind fails without it even
            // though no field exposes it.
            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            return new TunnelChipsBinding((ConstraintLayout) rootView, chipDnst, chipGroup, chipOvpn,
                    chipSsh, chipUdp, chipV2ray);
        }
        // Resolves the ID to its resource name so the exception names the missing view instead of
        // giving only a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
