package com.selnenia.vpn.chart;

/**
 * An axis of a LineChart, handed to its IAxisValueFormatter with each value to label.
 */
public class ChartAxis {
    /** The largest value the axis shows; its label is drawn at the top of the chart. */
    public float maximum;
}
