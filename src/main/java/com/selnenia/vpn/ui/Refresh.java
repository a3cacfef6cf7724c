package com.selnenia.vpn.ui;

import com.selnenia.vpn.view.graph.DataGraph;

/**
 * Posted to the UI thread after a traffic sample: redraws the graph.
 */
public final class Refresh implements Runnable {
    private final DataGraph graph;

    public Refresh(DataGraph graph, int kind) {
        this.graph = graph;
    }

    @Override
    public void run() {
        graph.invalidate();
    }
}
