/*
 * Renders a list of server JSONObjects as rows of a RecyclerView, showing name, category label, a
 * flag image from the app assets and a check icon on the selected row. onCreateViewHolder inflates
 * a row and parks its binding in the shared binding field, and the ServerViewHolder constructor
 * takes its views from that field, so the two must run back to back. onBindViewHolder then fills
 * the holder from the server at that position.
 */
package com.selnenia.vpn.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selnenia.vpn.databinding.ServerSpinnerBinding;
import com.selnenia.vpn.listeners.ServerClickListener;
import com.selnenia.vpn.activities.ServerListActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows each server JSONObject in one server_spinner row, with a check icon on the row at
 * selectedPosition.
 */
public final class RvServersAdapter extends RecyclerView.Adapter {
    
    public OnServerSelectedListener listener;

    // binding of the most recently inflated item, read by the view holder's constructor
    public ServerSpinnerBinding binding;

    public final ServerListActivity activity;

    /**
     * Stays -1 for no selection; any value outside 0 to size minus one hides the check on every
     * row.
     */
    public int selectedPosition = -1;
    
    public List<JSONObject> servers;
    
    public RvServersAdapter(ServerListActivity activity) {
        this.activity = activity;
        this.servers = new ArrayList<>();
    }
    
    
    public interface OnServerSelectedListener {
        /**
         * Receives the chosen server's JSONObject together with its adapter position.
         */
        void onItemSelected(JSONObject data, int position);
    }
    
    @Override
    public final int getItemCount() {return servers == null ? 0:servers.size();}
    
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ServerViewHolder holder = (ServerViewHolder) vh;
        
        // Positions outside the current list are ignored and leave the row's old content in place.
        if (position < 0 || position >= servers.size()) {
            return;
        }
        JSONObject data = servers.get(position);
        try {
            // A server without Name shows an empty title.
            final String name = data.optString("Name","");
            holder.nameText.setText(name);
            
            String categoryStr;
            // 0, 1 and 2 map to fixed labels and any other number, or a missing or non-numeric
            // Category, shows "Random".
            if (data.optInt("Category", -1) == 0) {
                categoryStr="PREMIUM";
            } else if (data.optInt("Category", -1) == 1) {
                categoryStr="VIP";
            } else if (data.optInt("Category", -1) == 2) {
                categoryStr="PRIVATE";
            } else {
                categoryStr="Random";
            }
            
            holder.categoryText.setText(categoryStr);

            // icon check visibility
            if (selectedPosition >= 0 && selectedPosition < servers.size()) {
                holder.checkIcon.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
            } else {
                holder.checkIcon.setVisibility(View.GONE);
            }

            // click event
            holder.itemView.setOnClickListener(new ServerClickListener(holder, position, data));

            // A FLAG of "xx" loads flags/flag_xx.png, and a missing FLAG loads
            // flags/flag_default.png. A missing asset clears the row's flag.
            String flagName = data.optString("FLAG", "default");
            InputStream is = activity.getAssets().open("flags/flag_" + flagName + ".png");
            holder.flagImage.setImageDrawable(Drawable.createFromStream(is, null));
            is.close();
            
        } catch (Exception e) {
            String.valueOf(e);
            // Name and category are set before the flag is loaded, so a failed asset open or
            // decode clears only the image and keeps the text.
            holder.flagImage.setImageDrawable(null);
        }
        
    }
    
    
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored in the field before the holder is built, because the holder's constructor reads
        // its views from here.
        binding = ServerSpinnerBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new ServerViewHolder(binding.rootView);
    }
    
    
    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        
        public final MaterialTextView nameText;
        public final MaterialTextView categoryText;
        public final AppCompatImageView flagImage;
        public final AppCompatImageView checkIcon;
        public final RvServersAdapter adapter = RvServersAdapter.this;
        
        public ServerViewHolder(View itemView) {
            super(itemView);
            // Reads the adapter field rather than itemView, so a holder built at any other time
            // would take the views of whichever row was inflated last.
            ServerSpinnerBinding itemBinding = RvServersAdapter.this.binding;
            nameText = itemBinding.name;
            categoryText = itemBinding.sCategory;
            flagImage = itemBinding.icon;
            checkIcon = itemBinding.imgCheck;
        }
    }
    
    private static final String TAG = "RvServersAdapter";
}
