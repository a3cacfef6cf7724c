/*
 * Shows a list of server JSON objects in a RecyclerView, one row each, with a name, a flag image
 * read from the app assets and a status line. onCreateViewHolder inflates a row binding into a
 * shared field, and the holder constructor reads its views from that field, so each holder must be
 * built straight after its inflation. Binding a row starts a ServerStatusChecker with a PingTask
 * only when the server has a non-empty ServerIP and ProxyPort and a serverType other than 2 or 3;
 * other rows show cant_check. addServers and clearServers change the list one item at a time and
 * notify each position.
 */
package com.selnenia.vpn.adapters;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selnenia.vpn.databinding.ServerSpinnerBinding;
import com.selnenia.vpn.tasks.PingTask;
import com.selnenia.vpn.R;
import com.selnenia.vpn.activities.ClientBase;
import com.selnenia.vpn.vpnstatus.ServerStatusChecker;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ServerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ServerListAdapter";

    /**
     * Holds only the most recently inflated row binding, so it matches only the holder created
     * right after that inflation.
     */
    public ServerSpinnerBinding binding;
    public final ClientBase activity;
    public List<JSONObject> servers;

    public ServerListAdapter(ClientBase clientBase) {
        this.activity = clientBase;
        this.servers = new ArrayList<>();
    }

    /**
     * Each item is appended and then notified at its new last index: adding two servers to a list
     * of three notifies 3, then 4. Duplicates are not filtered out and are added again.
     */
    public final void addServers(@NonNull List<JSONObject> list) {
        for (JSONObject server : list) {
            servers.add(server);
            notifyItemInserted(servers.size() - 1);
        }
    }

    /**
     * indexOf finds the first equal element, and the element taken from index 0 is itself at index
     * 0, so each pass removes and notifies position 0 until the list is empty. On a null list
     * getItemCount is 0 and the loop does not run.
     */
    public final void clearServers() {
        while (getItemCount() > 0) {
            JSONObject server = servers.get(0);
            int index = servers.indexOf(server);
            if (index > -1) {
                servers.remove(index);
                notifyItemRemoved(index);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // The field is public and can be reassigned, so a null list counts as empty instead of
        // throwing.
        return servers == null ? 0 : servers.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates ServerViewHolders.
        ServerViewHolder row = (ServerViewHolder) holder;
        JSONObject server = servers.get(position);

        TextView statusText = row.statusText;

        try {

            String serverName = server.optString("Name", "");
            row.nameText.setText(serverName);

            // Without a FLAG key, the row loads flags/flag_default.png.
            String flagName = server.optString("FLAG", "default");

            // A FLAG of "de" opens "flags/flag_de.png". If the asset is missing, this throws and
            // the status is not checked.
            InputStream inputStream = activity.getAssets().open("flags/flag_" + flagName + ".png");
            AppCompatImageView flag = row.flagImage;
            flag.setImageDrawable(Drawable.createFromStream(inputStream, null));
            inputStream.close();

            row.iconImage.setVisibility(View.GONE);

            // getString and getInt throw JSONException when a key is missing, which sends the row
            // to the catch block's cant_check status.
            if (!server.getString("ServerIP").isEmpty() && !server.getString("ProxyPort").isEmpty() && server.getInt("serverType") != 2 && server.getInt("serverType") != 3) {
                String serverIp = server.getString("ServerIP");
                String serverPort = server.getString("ProxyPort");

                statusText.setText(R.string.loading);
                statusText.setTextColor(Color.parseColor("#FFFF4081"));

                // The checker is not stored. The PingTask given to it holds this adapter and the
                // row's holder.
                new ServerStatusChecker(new PingTask(this, row), serverIp, serverPort, 3000);
            } else {

                statusText.setText(R.string.cant_check);
                statusText.setTextColor(Color.parseColor("#FFFF4081"));

            }

        } catch (Exception ex) {
            // Any failure above ends the bind here, and the row's status says it can't be checked.
            String.valueOf(ex);
            statusText.setText(R.string.cant_check);
            statusText.setTextColor(Color.parseColor("#FFFF4081"));
        }
    }


    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored in the field before the holder is built, because the ServerViewHolder constructor
        // reads its views from this field and not from the view passed to it.
        binding = ServerSpinnerBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new ServerViewHolder(binding.rootView);
    }

    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final MaterialTextView nameText;
        public final MaterialTextView statusText;
        public final AppCompatImageView flagImage;
        public final AppCompatImageView iconImage;

        public ServerViewHolder(View view) {
            super(view);

            // The view parameter goes only to super. The four views below come from the shared
            // binding field.
            ServerSpinnerBinding itemBinding = ServerListAdapter.this.binding;

            nameText = itemBinding.name;
            statusText = itemBinding.sCategory;
            flagImage = itemBinding.icon;
            iconImage = itemBinding.imgCheck;
        }
    }
}
