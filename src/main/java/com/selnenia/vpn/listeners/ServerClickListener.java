/*
 * Click handler for a server row that marks it as the adapter's selection, redraws every row, then
 * hands the server's JSON and position to the adapter's listener.
 */
package com.selnenia.vpn.listeners;

import android.view.View;

import com.selnenia.vpn.adapter.RvServersAdapter;

import org.json.JSONObject;

public final class ServerClickListener implements View.OnClickListener {

    public final RvServersAdapter.ServerViewHolder holder;
    public final int position;
    public final JSONObject server;

    public ServerClickListener(RvServersAdapter.ServerViewHolder holder, int position, JSONObject server) {
        this.holder = holder;
        this.position = position;
        this.server = server;
    }

    @Override
    public final void onClick(View view) {
        RvServersAdapter adapter = holder.adapter;
        adapter.selectedPosition = position;
        // A full refresh also redraws the previously selected row, not only this one.
        adapter.notifyDataSetChanged();

        // Runs after selectedPosition is set, so the listener sees the new selection.
        adapter.listener.onItemSelected(server, position);
    }
}
