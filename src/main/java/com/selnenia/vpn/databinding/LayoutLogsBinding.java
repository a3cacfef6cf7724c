/*
 * Wraps the views of the logs layout. inflate turns the layout into a view tree and hands its root
 * to bind, which looks up each required child by ID. If every child is found, bind builds an
 * instance holding the root and the two image views; the first absent child instead raises an
 * exception naming its resource ID.
 */
package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selnenia.vpn.R;

/**
 * Holds references fixed at construction; getRoot returns the same root view that bind received.
 */
public final class LayoutLogsBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ShapeableImageView clearLogs;

    @NonNull public final ShapeableImageView closeLogs;

    public LayoutLogsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView clearLogs,
            @NonNull ShapeableImageView closeLogs) {
        this.rootView = rootView;
        this.clearLogs = clearLogs;
        this.closeLogs = closeLogs;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLogsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the returned root is detached and
        // gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLogsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the layout's own top view, which bind expects;
        // the view is added by hand afterwards, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.layout_logs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLogsBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names the view
        // that was not found.
        int id;
        missingId:
        {
            id = R.id.clearLogs;
            ShapeableImageView clearLogs = ViewBindings.findChildViewById(rootView, id);
            if (clearLogs == null) {
                break missingId;
            }

            id = R.id.closeLogs;
            ShapeableImageView closeLogs = ViewBindings.findChildViewById(rootView, id);
            if (closeLogs == null) {
                break missingId;
            }

            // The bar, the logs container and the list are checked for presence only; no field
            // keeps them.
            id = R.id.layoutBar;
            RelativeLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutBar == null) {
                break missingId;
            }

            id = R.id.layoutLogs;
            LinearLayout layoutLogs = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogs == null) {
                break missingId;
            }

            // The list uses the platform ID rather than one from the app's own resources.
            id = android.R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a ConstraintLayout; any other type throws
            // ClassCastException.
            return new LayoutLogsBinding((ConstraintLayout) rootView, clearLogs, closeLogs);
        }
        // Reached only through a break; getResourceName turns the numeric ID into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
