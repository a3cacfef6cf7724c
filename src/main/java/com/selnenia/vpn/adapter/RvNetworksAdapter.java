/*
 * Shows a list of network entries, each a JSONObject, as RecyclerView rows built from the payload
 * spinner layout. onCreateViewHolder inflates a binding into the shared binding field, and the
 * NetworkViewHolder constructor takes its views from that field, so each holder must be built
 * right after its own inflation. onBindViewHolder fills the name and info text, loads a flag icon
 * through loadIcon, shows the check mark only on selectedPosition and attaches a click listener
 * that carries the row's holder, position and JSON entry.
 */
package com.selnenia.vpn.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selnenia.vpn.R;
import com.selnenia.vpn.activities.NetworksActivity;
import com.selnenia.vpn.databinding.PayloadSpinnerBinding;
import com.selnenia.vpn.listeners.NetworkItemClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class RvNetworksAdapter extends RecyclerView.Adapter {

	private static final String TAG = "RvNetworksAdapter";
	public final NetworksActivity activity;
	public List<JSONObject> networks;
	public OnNetworkSelectedListener listener;
	/**
	 * -1 means no row is selected; onBindViewHolder treats any value outside the list bounds the
	 * same way.
	 */
	public int selectedPosition = -1;
	public PayloadSpinnerBinding binding;

	public RvNetworksAdapter(NetworksActivity activity) {
		this.activity = activity;
		networks = new ArrayList<>();
	}

	/**
	 * Builds the asset path from the entry's FLAG value: FLAG "de" opens networks/icon_de.png. A
	 * null entry, an absent or null FLAG, a JSON error or an unreadable asset all show
	 * R.drawable.icon instead.
	 */
	public static void loadIcon(RvNetworksAdapter adapter, int position, AppCompatImageView view) {
		try {
			JSONObject network = adapter.networks.get(position);

			if (network != null && network.has("FLAG") && !network.isNull("FLAG")) {
				String flag = network.getString("FLAG");
				InputStream inputStream = adapter.activity.getAssets().open("networks/icon_" + flag + ".png");
				view.setImageDrawable(Drawable.createFromStream(inputStream, null));
				inputStream.close();
			} else {
				view.setImageResource(R.drawable.icon);
			}
		} catch (JSONException e) {
			view.setImageResource(R.drawable.icon);
		} catch (IOException ignored) {
			// a missing icon asset shows the default icon
			view.setImageResource(R.drawable.icon);
		}
	}

	@Override
	public final int getItemCount() {
		// A null list counts as zero rows.
		return networks == null ? 0 : networks.size();
	}

	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		NetworkViewHolder holder = (NetworkViewHolder) viewHolder;
		// Positions outside the list leave the row unchanged.
		if (position < 0 || position >= networks.size()) return;

		JSONObject network = networks.get(position);
		MaterialTextView infoTextView = holder.infoView;

		try {
			// optString with a "" default means an absent Name or Info shows as empty text.
			String name = network.optString("Name", "");
			String info = network.optString("Info", "");

			holder.nameView.setText(name);
			infoTextView.setText(info);

			loadIcon(this, position, holder.iconView);

			// An empty info line is hidden rather than left as a blank gap.
			if (info.isEmpty()) infoTextView.setVisibility(View.GONE);
			else infoTextView.setVisibility(View.VISIBLE);

			// With selectedPosition at -1 or past the end, every row hides its check mark.
			if (selectedPosition >= 0 && selectedPosition < networks.size()) {
				holder.checkView.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
			} else {
				holder.checkView.setVisibility(View.GONE);
			}

			holder.itemView.setOnClickListener(new NetworkItemClickListener(holder, position, network));
		} catch (Exception e) {
			String.valueOf(e);
		}
	}

	@Override
	@NonNull
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Kept in the field because the holder constructor reads the views from it, not from the
		// view it is given.
		binding = PayloadSpinnerBinding.inflate(activity.getLayoutInflater(), parent, false);

		return new NetworkViewHolder(binding.rootView);
	}

	public interface OnNetworkSelectedListener {
		void onItemSelected(JSONObject network, int position);
	}

	public final class NetworkViewHolder extends RecyclerView.ViewHolder {
		public final MaterialTextView nameView;
		public final MaterialTextView infoView;
		public final AppCompatImageView iconView;
		public final AppCompatImageView checkView;
		public final RvNetworksAdapter adapter = RvNetworksAdapter.this;

		public NetworkViewHolder(View itemView) {
			super(itemView);

			// This is the binding from the most recent onCreateViewHolder call, which matches
			// itemView because the holder is built immediately after that inflation.
			PayloadSpinnerBinding binding = RvNetworksAdapter.this.binding;
			nameView = binding.pName;
			infoView = binding.pInfo;
			iconView = binding.pIcon;
			checkView = binding.imgCheck;
		}
	}
}
