package com.selnenia.vpn.tasks;

import com.selnenia.vpn.async.TaskRunner;
import com.selnenia.vpn.ui.ServerActivity;
import com.selnenia.vpn.ui.PingResultRunnable;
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
     * Here owner must be a ServerActivity and input a ServerActivity.ServerGroup, otherwise each
     * callback throws ClassCastException.
     */
    @Override
    public void onServerResponse(Boolean reachable, int pingTime) {
        ServerActivity activity = (ServerActivity) owner;
        // Ping results are delivered off the main thread; hand them to the UI thread.
        PingResultRunnable uiUpdate = new PingResultRunnable(activity,
                reachable,
                (ServerActivity.ServerGroup) input,
                pingTime);
        activity.runOnUiThread(uiUpdate);
    }
}
