package com.selnenia.vpn.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selnenia.vpn.callback.ServerSelectionCallback;
import com.selnenia.vpn.databinding.ItemServerBinding;
import com.selnenia.vpn.listener.ServerClickListener;
import com.selnenia.vpn.activities.ServerListActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows each server JSONObject in one item_server row, with a check icon on the row at
 * selectedIndex.
 */
public final class RvServersAdapter extends RecyclerView.Adapter {
    
    public ServerSelectionCallback selectionCallback;

    // binding of the most recently inflated item, read by the view holder's constructor
    public ItemServerBinding binding;

    public final ServerListActivity activity;

    /**
     * -1 means no server is selected.
     */
    public int selectedIndex = -1;
    
    public List<JSONObject> servers;
    
    public RvServersAdapter(ServerListActivity activity) {
        this.activity = activity;
        this.servers = new ArrayList<>();
    }
    
    
    public interface OnServerSelectedListener {
        void onItemSelected(JSONObject data, int position);
    }
    
    @Override
    public final int getItemCount() {return servers == null ? 0:servers.size();}
    
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ServerViewHolder holder = (ServerViewHolder) vh;
        
        // Skips positions outside the list, which leaves the row as last bound.
        if (position < 0 || position >= servers.size()) {
            return;
        }
        JSONObject data = servers.get(position);
        try {
            final String name = data.optString("Name","");
            holder.nameText.setText(name);
            
            String categoryStr;
            // 0, 1 and 2 map to fixed labels and any other number shows "Random". A missing or
            // non-numeric Category throws, so the flag, check icon and click listener are left
            // unset.
            if (data.getInt("Category") == 0) {
                categoryStr="PREMIUM";
            } else if (data.getInt("Category") == 1) {
                categoryStr="VIP";
            } else if (data.getInt("Category") == 2) {
                categoryStr="PRIVATE";
            } else {
                categoryStr="Random";
            }
            
            holder.categoryText.setText(categoryStr);
            // A FLAG of "xx" loads flags/flag_xx.png, and a missing FLAG loads
            // flags/flag_default.png.
            String flagName = data.optString("FLAG", "default");
            InputStream is = activity.getAssets().open("flags/flag_" + flagName + ".png");
            Drawable d = Drawable.createFromStream(is, null);
            holder.flagImage.setImageDrawable(d);
            is.close();

            // icon check visibility
            if (selectedIndex >= 0 && selectedIndex < servers.size()) {
                holder.checkIcon.setVisibility(selectedIndex == position ? View.VISIBLE : View.GONE);
            } else {
                holder.checkIcon.setVisibility(View.GONE);
            }

            // click event
            holder.itemView.setOnClickListener(new ServerClickListener(holder, position, data));
            
        } catch (Exception e) {
            String.valueOf(e);
        }
        
    }
    
    
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must be assigned before the holder is built, because its constructor reads this field.
        binding = ItemServerBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new ServerViewHolder(binding.rootView);
    }
    
    
    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        
        public final MaterialTextView nameText;
        public final MaterialTextView categoryText;
        public final AppCompatImageView flagImage;
        public final AppCompatImageView checkIcon;
        
        public ServerViewHolder(View itemView) {
            super(itemView);
            // Takes its views from the binding inflated just before this holder was built.
            ItemServerBinding itemBinding = RvServersAdapter.this.binding;
            nameText = itemBinding.serverName;
            categoryText = itemBinding.serverCategory;
            flagImage = itemBinding.serverFlag;
            checkIcon = itemBinding.serverCheck;
        }
    }
    
    private static final String TAG = "RvServersAdapter";
}
