/*
 * Runnable that writes one server's reachability into a list row's status text. The text is the
 * online or offline string resource, a blank line, then the position value followed by ms, and it
 * is coloured green or red.
 */
package com.selnenia.vpn.listeners;

import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;

import com.selnenia.vpn.R;
import com.selnenia.vpn.adapters.ServerListAdapter;

import java.util.Locale;

public final class PingStatusUpdater implements Runnable {

    public final ServerListAdapter host;
    public final Boolean online;
    public final ServerListAdapter.ServerViewHolder holder;
    public final int position;

    public PingStatusUpdater(ServerListAdapter host, Boolean online, ServerListAdapter.ServerViewHolder holder, int position) {
        this.host = host;
        this.online = online;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void run() {
        // A null online counts as offline, because Boolean.TRUE.equals(null) is false, so i is 0
        // only for TRUE.
        int i = Boolean.TRUE.equals(online) ? 0 : 1;
        Object[] args;
        String format;
        AppCompatActivity activity = host.activity;
        // Online servers are shown in green, offline ones in red
        if (i == 0) {
            args = new Object[]{activity.getResources().getString(R.string.online), position};
            // For example, position 42 gives the label, two newlines, then 42ms.
            format = String.format(Locale.getDefault(), "%s\n\n%dms", args);

            // Android views may only be changed on the main thread, so run must execute there.
            holder.statusText.setText(format);

            int color = Color.parseColor("#04D000");
            holder.statusText.setTextColor(color);
        } else {
            args = new Object[]{activity.getResources().getString(R.string.offline), position};
            format = String.format(Locale.getDefault(), "%s\n\n%dms", args);

            holder.statusText.setText(format);

            int color = Color.parseColor("#FD1C0D");
            holder.statusText.setTextColor(color);
        }
    }
}
