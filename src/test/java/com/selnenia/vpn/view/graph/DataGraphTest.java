/*
 * Drives the traffic graph code with fake counters from Robolectric's TrafficStats shadow. Each
 * run or update turns the growth of the cumulative byte totals since the previous call into one
 * sample or chart entry. The tests check those deltas, their labels and order, the axis formatting
 * and reset.
 */
package com.selnenia.vpn.view.graph;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.selnenia.vpn.graph.TrafficChartHelper;
import com.selnenia.vpn.graph.OutgoingTrafficChartHelper;
import com.selnenia.vpn.view.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrafficStats;

@RunWith(RobolectricTestRunner.class)
public class DataGraphTest {
    @Test
    public void trafficTaskAddsLabelledSamples() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DataGraph graph = new DataGraph(activity, null);
        TrafficUpdateTask task = new TrafficUpdateTask(graph);
        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(500);
        task.run();
        // The label applies only to samples taken after it is set, so the first sample keeps
        // VPN_OFF, which the last assertion shows is the default.
        graph.setTimeLabel(DataGraph.TimeLabel.VPN_ON);
        ShadowTrafficStats.setTotalRxBytes(3000);
        ShadowTrafficStats.setTotalTxBytes(400);
        task.run();

        assertEquals(2, graph.samples.size());
        // Index 0 is the newest sample, so samples are added at the front; its rx is 3000 - 1000 =
        // 2000.
        DataGraph.TrafficSample newest = graph.samples.get(0);
        assertEquals(2000, newest.rxBytes);
        assertEquals(0, newest.txBytes); // a counter that went back gives no negative sample
        assertEquals(DataGraph.TimeLabel.VPN_ON, newest.label);
        assertEquals(DataGraph.TimeLabel.VPN_OFF, graph.samples.get(1).label);
    }

    @Test
    public void chartHelpersTakeUpdatesAndReset() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TrafficChartHelper in = TrafficChartHelper.getHelper(activity);
        OutgoingTrafficChartHelper out = OutgoingTrafficChartHelper.getHelper(activity);
        in.hostView = new LineChart(activity, null);
        out.hostView = new LineChart(activity, null);
        in.reset();
        out.reset();
        ShadowTrafficStats.setTotalRxBytes(100);
        ShadowTrafficStats.setTotalTxBytes(10);
        in.update();
        out.update();
        ShadowTrafficStats.setTotalRxBytes(2148);
        ShadowTrafficStats.setTotalTxBytes(40);
        in.update();
        out.update();

        // Entry 1 is the second update's delta: 2148 - 100 = 2048 bytes received, and 40 - 10 = 30
        // bytes sent.
        assertEquals(2048f, in.hostView.entries.get(1), 0f);
        assertEquals(30f, out.hostView.entries.get(1), 0f);
        // The axis maximum is shown in 1024-byte units with one decimal, e.g. 2048 / 1024 = 2.0
        // KB.
        assertEquals("2.0 KB", in.format((long) in.hostView.axis.maximum));
        in.reset();
        assertEquals(0, in.hostView.entries.size());
    }
}
