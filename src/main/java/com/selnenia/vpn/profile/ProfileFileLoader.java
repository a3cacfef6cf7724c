package com.selnenia.vpn.profile;

import androidx.activity.result.ActivityResultCallback;

import com.selnenia.vpn.chart.ChartAxis;
import com.selnenia.vpn.graph.OutgoingTrafficChartHelper;
import com.selnenia.vpn.util.IOSupplier;
import com.selnenia.vpn.view.charting.formatter.IAxisValueFormatter;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a single object and, depending on the interface it is used through,
 * loads it as a file, formats axis values with it or forwards activity results to it.
 */
public final class ProfileFileLoader implements IOSupplier, ActivityResultCallback, IAxisValueFormatter {
    /**
     * The cast it gets depends on which interface is called: a File for get, an OutgoingTrafficChartHelper for
     * formatting, or a Function1 for results. Any other type throws ClassCastException at that
     * call.
     */
    public final Object source;

    public ProfileFileLoader(Object source) {
        this.source = source;
    }

    @Override
    public Object get() throws IOException {
        return ProfileStore.loadFile((File) source);
    }

    @Override
    public String getFormattedValue(float f, ChartAxis axis) {
        // The cast truncates toward zero, so 3.9f formats as 3 and -2.7f as -2.
        return ((OutgoingTrafficChartHelper) source).format((long) f);
    }

    @Override
    public void onActivityResult(Object o) {
        ((Function1) source).invoke(o);
    }
}
