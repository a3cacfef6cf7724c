/*
 * Samples device-wide network traffic on each timer tick and stores per-interval receive and
 * transmit byte deltas in the shared DataGraph. While holding the graph's lock, run updates the
 * graph's running totals, adds a new sample labelled with the graph's current time label, and
 * trims the history. After releasing the lock, it posts a Refresh of the graph to the UI thread.
 * The task must run on a Timer, and the graph's context must be an Activity.
 */
package com.selnenia.vpn.view.graph;

import android.app.Activity;
import android.net.TrafficStats;

import com.selnenia.vpn.ui.Refresh;

import java.util.TimerTask;
import java.util.Vector;

public final class TrafficUpdateTask extends TimerTask
{
    public final DataGraph graph;
    
    public TrafficUpdateTask(DataGraph graph)
    {
        super();
        
        this.graph = graph;
    }

    /**
     * Updates the statistics presented in the traffic graph.
     * This procedure is run everytime the associated timer
     * is fired.
     */

    @Override
    public final void run()
    {
        // The lock keeps the totals, deltas and sample list consistent with each other for any
        // other code that synchronizes on the same graph.
        synchronized (graph)
        {
            // Computing new bandwidth usage
            
            final long bCurrent;
            final long bDelta;
            
            bCurrent = TrafficStats.getTotalRxBytes()
                     + TrafficStats.getTotalTxBytes();
            
            bDelta = bCurrent - graph.previousTotalBytes;
            DataGraph.countBytes( bDelta, true );

            this.graph.previousTotalBytes = bCurrent;

            // Computing Tx / Rx separately
            
            long rxCurrent; // RX
            long txCurrent; // TX

            rxCurrent = TrafficStats.getTotalRxBytes();
            txCurrent = TrafficStats.getTotalTxBytes();

            // TrafficStats returns a negative value when the counters are unsupported, so both
            // readings are clamped to 0.
            if ( rxCurrent < 0 )
            {
                rxCurrent = 0;
            }
            if ( txCurrent < 0 )
            {
                txCurrent = 0;
            }

            // Unset previous totals start from the current ones
            if ( graph.previousRxBytes < 0 )
            {
                // A negative previous total marks the first tick, so the first delta is 0 rather
                // than the whole counter value.
                graph.previousRxBytes = rxCurrent;
            }
            if ( graph.previousTxBytes < 0 )
            {
                graph.previousTxBytes = txCurrent;
            }

            graph.rxDelta = rxCurrent - graph.previousRxBytes;
            graph.txDelta = txCurrent - graph.previousTxBytes;
            
            // Counters can fall between ticks, for example from a previous 5000 to a current 1200,
            // and the resulting -3800 is stored as 0.
            graph.rxDelta = graph.rxDelta < 0 ? 0 : graph.rxDelta;
            graph.txDelta = graph.txDelta < 0 ? 0 : graph.txDelta;
            
            final DataGraph.TrafficSample sample = new DataGraph.TrafficSample();
            sample.rxBytes = graph.rxDelta;
            sample.txBytes = graph.txDelta;
            sample.label   = graph.timeLabel;
            
            // The newest sample goes to index 0, so removing from the end keeps the 200 most
            // recent.
            graph.samples.add(0, sample);
            
            while ( graph.samples.size() > 200 )
            {
                graph.samples.remove(graph.samples.size() -1);
            }
            
            graph.previousRxBytes = rxCurrent;
            graph.previousTxBytes = txCurrent;
        }

        // The cast throws ClassCastException if the graph was created with a context that is not
        // an Activity.
        final Activity activity = (Activity) graph.getContext();
        
        activity.runOnUiThread( 
            new Refresh( graph, 3 ) );
    }
}
