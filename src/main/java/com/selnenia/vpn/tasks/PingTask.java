package com.selnenia.vpn.tasks;

import com.selnenia.vpn.adapters.ServerListAdapter;
import com.selnenia.vpn.listeners.PingStatusUpdater;
import com.selnenia.vpn.task.TaskRunner;
import com.selnenia.vpn.vpnstatus.ServerStatusChecker;

public final class PingTask
        implements TaskRunner.Task,
        ServerStatusChecker.OnPingListener {

    public final Object owner;
    public final Object input;

    public PingTask(Object owner,
            Object input) {
        this.owner = owner;
        this.input = input;
    }

    /**
     * Requires owner to be a ServerPingHost and input an Iterable, otherwise this throws
     * ClassCastException; the result is always null.
     */
    @Override
    public Object execute() {
        ((ServerPingHost) owner).serverPinger
                .pingServers((Iterable) input);
        return null;
    }

    /**
     * Here owner must be a ServerListAdapter and input its ServerViewHolder row, otherwise each
     * callback throws ClassCastException.
     */
    @Override
    public void onServerResponse(Boolean reachable, int pingTime) {
        ServerListAdapter adapter = (ServerListAdapter) owner;
        // Ping results are delivered off the main thread; hand them to the UI thread.
        PingStatusUpdater uiUpdate = new PingStatusUpdater(adapter,
                reachable,
                (ServerListAdapter.ServerViewHolder) input,
                pingTime);
        adapter.activity.runOnUiThread(uiUpdate);
    }
}
