/*
 * A click handler for one list row keeps that row's holder, position and network data from when it
 * was built. On click it updates the adapter's selection and tells the adapter's listener.
 */
package com.selnenia.vpn.listeners;

import android.view.View;

import com.selnenia.vpn.adapter.RvNetworksAdapter;

import org.json.JSONObject;

public final class NetworkItemClickListener
        implements View.OnClickListener {
    public final RvNetworksAdapter.NetworkViewHolder holder;
    public final int position;
    public final JSONObject network;

    public NetworkItemClickListener(RvNetworksAdapter.NetworkViewHolder holder, int position, JSONObject network) {
        this.holder = holder;
        this.position = position;
        this.network = network;
    }

    // Marks the clicked item as selected, refreshes the list and reports the selection.
    @Override
    public final void onClick(View view) {
        RvNetworksAdapter adapter = this.holder.adapter;
        int selected = this.position;
        adapter.selectedPosition = selected;
        // Refreshes all rows, not only this one, because the previously selected row changed too.
        adapter.notifyDataSetChanged();
        adapter.listener.onItemSelected(this.network, selected);
    }
}
