package com.selnenia.vpn.view.charting.interfaces.datasets;

/**
 * A scatter chart's data set, as its shape renderers see it.
 */
public interface IScatterDataSet {
}
