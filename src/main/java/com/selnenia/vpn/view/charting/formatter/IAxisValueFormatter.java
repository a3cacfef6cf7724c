package com.selnenia.vpn.view.charting.formatter;

import com.selnenia.vpn.chart.ChartAxis;

/**
 * Turns a value on a chart axis into the label drawn beside it.
 */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, ChartAxis axis);
}
