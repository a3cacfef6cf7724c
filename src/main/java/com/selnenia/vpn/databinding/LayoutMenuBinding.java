/*
 * Gives typed access to the views of the menu layout so callers need no repeated id lookups.
 * Either inflate overload builds the layout and hands the root to bind. bind finds every required
 * child by id and passes them all to the constructor, or throws naming the first child it could
 * not find. The resulting object only stores those references, and getRoot returns the outer
 * ConstraintLayout.
 */
package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selnenia.vpn.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps the views found at bind
 * time even if the hierarchy changes later.
 */
public final class LayoutMenuBinding implements ViewBinding {

/**
 * bind casts the layout root to ConstraintLayout, so a root of any other type fails there with
 * ClassCastException.
 */
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ImageView dnsForwarder;

@NonNull
public final SwitchMaterial dnsSwitch;

@NonNull
public final ImageView exitApp;

@NonNull
public final ImageView exitMenu;

@NonNull
public final ImageView graphStats;

@NonNull
public final ImageView hotSpot;

@NonNull
public final ImageView joined;

@NonNull
public final ImageView logStatus;

@NonNull
public final ImageView manualUpdate;

@NonNull
public final LinearLayout menuView;

@NonNull
public final ImageView serverStatus;

@NonNull
public final ShimmerFrameLayout shimmerView;

@NonNull
public final Button udpForwarder;

@NonNull
public final SwitchMaterial udpSwitch;

/**
 * The constructor checks nothing itself; bind is the path that confirms each argument was found
 * before calling it.
 */
public LayoutMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dnsForwarder,
        @NonNull SwitchMaterial dnsSwitch, @NonNull ImageView exitApp, @NonNull ImageView exitMenu,
        @NonNull ImageView graphStats, @NonNull ImageView hotSpot, @NonNull ImageView joined,
        @NonNull ImageView logStatus, @NonNull ImageView manualUpdate, @NonNull LinearLayout menuView,
        @NonNull ImageView serverStatus, @NonNull ShimmerFrameLayout shimmerView, @NonNull Button udpForwarder,
        @NonNull SwitchMaterial udpSwitch) {
    this.rootView = rootView;
    this.dnsForwarder = dnsForwarder;
    this.dnsSwitch = dnsSwitch;
    this.exitApp = exitApp;
    this.exitMenu = exitMenu;
    this.graphStats = graphStats;
    this.hotSpot = hotSpot;
    this.joined = joined;
    this.logStatus = logStatus;
    this.manualUpdate = manualUpdate;
    this.menuView = menuView;
    this.serverStatus = serverStatus;
    this.shimmerView = shimmerView;
    this.udpForwarder = udpForwarder;
    this.udpSwitch = udpSwitch;
}

@Override
@NonNull
public final View getRoot() {
    return rootView;
}

@NonNull
public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // False is always passed so that inflate returns the inflated root rather than the parent;
    // attaching is then done by hand, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_menu, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    // The lookups run after any attachment, so a missing child throws while the root is already in
    // the parent.
    return bind(root);
}

@NonNull
public static LayoutMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block and is reported by its id.
    int id;
    // A break jumps past the return to the throw below, with id still holding the last id tried;
    // for example, if hot_spot is absent, the first five lookups succeed and the error names
    // hot_spot.
    missingId: {
        id = R.id.dnsForwarder;
        // findChildViewById looks through rootView's descendants and returns null when none has
        // this id.
        ImageView dnsForwarder = ViewBindings.findChildViewById(rootView, id);
        if (dnsForwarder == null) {
            break missingId;
        }

        id = R.id.dnsSwitch;
        SwitchMaterial dnsSwitch = ViewBindings.findChildViewById(rootView, id);
        if (dnsSwitch == null) {
            break missingId;
        }

        id = R.id.exit_app;
        ImageView exitApp = ViewBindings.findChildViewById(rootView, id);
        if (exitApp == null) {
            break missingId;
        }

        id = R.id.exitMenu;
        ImageView exitMenu = ViewBindings.findChildViewById(rootView, id);
        if (exitMenu == null) {
            break missingId;
        }

        id = R.id.graphStats;
        ImageView graphStats = ViewBindings.findChildViewById(rootView, id);
        if (graphStats == null) {
            break missingId;
        }

        id = R.id.hot_spot;
        ImageView hotSpot = ViewBindings.findChildViewById(rootView, id);
        if (hotSpot == null) {
            break missingId;
        }

        id = R.id.joined;
        ImageView joined = ViewBindings.findChildViewById(rootView, id);
        if (joined == null) {
            break missingId;
        }

        id = R.id.log_status;
        ImageView logStatus = ViewBindings.findChildViewById(rootView, id);
        if (logStatus == null) {
            break missingId;
        }

        id = R.id.manual_update;
        ImageView manualUpdate = ViewBindings.findChildViewById(rootView, id);
        if (manualUpdate == null) {
            break missingId;
        }

        id = R.id.menuView;
        LinearLayout menuView = ViewBindings.findChildViewById(rootView, id);
        if (menuView == null) {
            break missingId;
        }

        id = R.id.server_status;
        ImageView serverStatus = ViewBindings.findChildViewById(rootView, id);
        if (serverStatus == null) {
            break missingId;
        }

        id = R.id.shimmerView;
        ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
        if (shimmerView == null) {
            break missingId;
        }

        id = R.id.udpForwarder;
        Button udpForwarder = ViewBindings.findChildViewById(rootView, id);
        if (udpForwarder == null) {
            break missingId;
        }

        id = R.id.udpSwitch;
        SwitchMaterial udpSwitch = ViewBindings.findChildViewById(rootView, id);
        if (udpSwitch == null) {
            break missingId;
        }

        // This line is reached only when all fourteen lookups returned a view, so every
        // constructor argument is non-null.
        return new LayoutMenuBinding((ConstraintLayout) rootView, dnsForwarder, dnsSwitch, exitApp, exitMenu,
                graphStats, hotSpot, joined, logStatus, manualUpdate, menuView, serverStatus, shimmerView,
                udpForwarder, udpSwitch);
    }
    // The message carries the full resource name, e.g. "com.selnenia.vpn:id/dnsSwitch", rather than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException ends the call, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
