/*
 * Inflates or wraps the graph_layout view tree and exposes its root and close image as fields.
 * bind requires the chartIn and chartOut LineChart views as well as closeGraph, looking them up in
 * that order, but keeps only closeGraph, so callers must reach the charts through the root view.
 */
package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.vpn.R;
import com.selnenia.vpn.view.charting.charts.LineChart;

public final class GraphBinding implements ViewBinding {

    @NonNull
    public final ImageView closeGraph;

    @NonNull
    public final ConstraintLayout rootView;

    public GraphBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView closeGraph2) {
        this.rootView = rootView2;
        this.closeGraph = closeGraph2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches manually when asked, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.graph_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GraphBinding bind(@NonNull View rootView2) {
        int id = R.id.chartIn;
        // The chart is fetched only to confirm it exists; neither chart reference is passed to the
        // constructor.
        LineChart chartIn = (LineChart) ViewBindings.findChildViewById(rootView2, R.id.chartIn);
        if (chartIn != null) {
            id = R.id.chartOut;
            LineChart chartOut = (LineChart) ViewBindings.findChildViewById(rootView2, R.id.chartOut);
            if (chartOut != null) {
                id = R.id.closeGraph;
                ImageView closeGraph2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.closeGraph);
                if (closeGraph2 != null) {
                    return new GraphBinding((ConstraintLayout) rootView2, closeGraph2);
                }
            }
        }
        // Reports the resource name of whichever of the three IDs was last assigned to id, which
        // is the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
