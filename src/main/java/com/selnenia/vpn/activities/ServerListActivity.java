/*
 * Shows the server list with a live name search and a row of five tunnel-type chips, each with a
 * badge showing its server count. onCreate fills the adapter from ServerArray, restores the saved
 * selection, and wires the search box and row clicks; a row click opens MainClass with the chosen
 * server's JSON and its full-list position. onCreate then posts the chip setup to the main looper,
 * and that setup posts the badge loading, so badges are built only after the chip binding exists.
 * Changing a chip saves the tunnel type, resets the saved server and network positions, reloads
 * configs and refills the list. The search listener, filter and row listener share selectedPos,
 * isSearch and originalServerList.
 */
package com.selnenia.vpn.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.badge.ExperimentalBadgeUtils;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.R;
import com.selnenia.vpn.adapter.RvServersAdapter;
import com.selnenia.vpn.databinding.ActivityServerListBinding;
import com.selnenia.vpn.databinding.TunnelChipsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerListActivity extends ClientBase {
    private final String TAG = "ServerListActivity";
    private ActivityServerListBinding binding;
    private RvServersAdapter rvServersAdapter;
    private Handler handler;
    private TunnelChipsBinding tunnelChipsBinding;
    /**
     * Tunnel index read when the chip setup runs; it is not updated on later chip changes.
     */
    private int manualTunnelRadio;
    private List<JSONObject> originalServerList;
    /**
     * Index of the selected server in the full list, or -1 when none is selected.
     */
    private int selectedPos = -1;
    /**
     * True while the query holds a non-whitespace character; it makes row clicks map back to
     * full-list indexes.
     */
    private boolean isSearch = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivityServerListBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.trans));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.trans));

        rvServersAdapter = new RvServersAdapter(this);

        binding.toolbar.setNavigationOnClickListener(v -> finish());

        MenuItem menuItem = binding.toolbar.getMenu().findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuItem.getActionView();

        if (searchView != null) {
            EditText txtSearch = searchView.findViewById(R.id.search_src_text);
            txtSearch.setHintTextColor(ContextCompat.getColor(this, R.color.circle_1));
            txtSearch.setTextColor(ContextCompat.getColor(this, R.color.button_text_color));

            searchView.setIconifiedByDefault(false);
            searchView.setQueryHint(ContextCompat.getString(ServerListActivity.this, R.string.search));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves submit to SearchView's default handling; filtering
                    // already happens on each text change.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    boolean isWhitespaceOnly = true;
                    // Steps by code point so surrogate pairs are tested as one character. An empty
                    // query counts as whitespace-only: "  " restores the full list, while " a"
                    // filters.
                    for (int i = 0; i < newText.length(); ) {
                        int codePoint = newText.codePointAt(i);
                        if (!Character.isWhitespace(codePoint)) {
                            isWhitespaceOnly = false;
                            break;
                        }
                        i += Character.charCount(codePoint);
                    }

                    if (!isWhitespaceOnly) {
                        isSearch = true;
                        filter(newText);
                    } else {
                        isSearch = false;
                        // Clearing the query rebuilds the full list and re-selects and scrolls to
                        // selectedPos, which may have been updated by a click during the search.
                        rvServersAdapter.servers = getServerList();
                        rvServersAdapter.notifyDataSetChanged();
                        rvServersAdapter.selectedPosition = selectedPos;
                        rvServersAdapter.notifyDataSetChanged();
                        binding.rvServers.scrollToPosition(selectedPos);
                    }
                    // True marks the change as handled.
                    return true;
                }

            });
        }

        // -1 means no server has been picked yet; the scroll below is skipped in that case.
        selectedPos = mPref.getInt("SERVER_POSITION", -1);

        originalServerList = getServerList();
        rvServersAdapter.servers = originalServerList;
        rvServersAdapter.notifyDataSetChanged();
        rvServersAdapter.selectedPosition = selectedPos;
        rvServersAdapter.notifyDataSetChanged();
        rvServersAdapter.listener = (jsonObject, position) -> {

            if (isSearch) {
                // Row positions in a filtered list differ from full-list indexes. For example, if
                // the server at full index 7 is the only match, it is shown as row 0, and indexOf
                // gives 7. In search mode the index goes only into the intent and is not saved to
                // preferences.
                selectedPos = originalServerList.indexOf(jsonObject);
            } else {
                mEditor.putInt("SERVER_POSITION", position).apply();
            }

            Intent intent = new Intent(this, MainClass.class)
                    .putExtra("SelectedServerData", jsonObject.toString())
                    .putExtra("SERVER_POSITION", isSearch ? selectedPos : position);
            startActivity(intent);
        };

        // Item changes do not resize the RecyclerView itself, so it can skip full layout passes.
        binding.rvServers.setHasFixedSize(true);
        binding.rvServers.setLayoutManager(new LinearLayoutManager(this));
        binding.rvServers.setAdapter(rvServersAdapter);
        if (selectedPos != -1) {
            binding.rvServers.scrollToPosition(selectedPos);
        }

        handler = new Handler(Looper.getMainLooper());
        handler.post(initChipsGroupRunnable);
    }

    public final Runnable initChipsGroupRunnable = () -> {

        // Must be 0..4, the order of tunnelIds and of the values from getSelectedTunnelPos; any
        // other value makes the array lookup below throw.
        manualTunnelRadio = mPref.getInt("manual_tunnel_radio", 0);
        // Sets tunnelChipsBinding, which loadBadgeDrawable reads; this is why the badge runnable
        // is posted only at the end of this one.
        tunnelChipsBinding = TunnelChipsBinding.bind(binding.includeTunnelChips.rootView);
        int[] tunnelIds = {R.id.chipOvpn, R.id.chipUdp, R.id.chipSsh, R.id.chipDnst, R.id.chipV2ray};
        ChipGroup chipGroup = tunnelChipsBinding.chipGroup;
        // check the chip of the saved tunnel type
        // The saved chip is checked before the listener below is attached, so restoring it does
        // not reset the positions or reload configs.
        chipGroup.check(tunnelIds[manualTunnelRadio]);
        tunnelChipsBinding.chipGroup.setOnCheckedStateChangeListener((group, checkedIds) -> {

            // getSelectedTunnelPos turns the chip id into the same 0..4 order as tunnelIds.
            int checkedId = group.getCheckedChipId();
            int selectedTunnelPos = getSelectedTunnelPos(checkedId);

            mEditor.putInt("manual_tunnel_radio", selectedTunnelPos).apply();
            // The flag compares against manualTunnelRadio as read at setup, not against the
            // previous click.
            mEditor.putBoolean("LastSelectedTunnelTypeChange", (manualTunnelRadio != selectedTunnelPos)).apply();

            // After a switch, the first server and network of the new type become the selection.
            mEditor.putInt("SERVER_POSITION", 0).apply();
            mEditor.putInt("NETWORK_POSITION", 0).apply();
            reLoad_Configs();

            rvServersAdapter.servers = getServerList();
            rvServersAdapter.notifyDataSetChanged();
            rvServersAdapter.selectedPosition = 0;
            rvServersAdapter.notifyDataSetChanged();
            selectedPos = 0;
            binding.rvServers.scrollToPosition(0);

        });
        // Posted from here, not from onCreate, so badges run after the chips are bound.
        handler.post(this.badgeDrawableRunnable);
    };
    @OptIn(markerClass = ExperimentalBadgeUtils.class)
    private void loadBadgeDrawable() {

        int position = 0;
        // Maps chip order to the argument for filterChipSize: chips ovpn, udp, ssh, dnst, v2ray
        // get 0, 4, 2, 1, 3, which getTunnelType turns into their serverTypes 0, 4, 1, 2, 3.
        int[] tunnelTypes = new int[5];
        tunnelTypes[0] = 0;
        tunnelTypes[1] = 4;
        tunnelTypes[2] = 2;
        tunnelTypes[3] = 1;
        tunnelTypes[4] = 3;
        // Chip order here must match the index order of tunnelTypes.
        for (Chip chip : new Chip[]{tunnelChipsBinding.chipOvpn, tunnelChipsBinding.chipUdp, tunnelChipsBinding.chipSsh, tunnelChipsBinding.chipDnst, tunnelChipsBinding.chipV2ray}) {
            BadgeDrawable badgeDrawable = BadgeDrawable.create(this);
            // filterChipSize never returns a negative value, so the badge shows the plain count;
            // for example, three servers of the type give 3.
            int number = Math.max(0, filterChipSize(tunnelTypes[position++]));
            // show the server count of the tunnel type as the badge number
            badgeDrawable.setNumber(number);
            // place the badge at the top end of the chip (Gravity.TOP | Gravity.END)
            badgeDrawable.setBadgeGravity(BadgeDrawable.TOP_END);
            // With a null parent, BadgeUtils uses the chip's own parent as the badge's container.
            BadgeUtils.attachBadgeDrawable(badgeDrawable, chip, null);
        }

    }

    public final Runnable badgeDrawableRunnable = this::loadBadgeDrawable;

    @Override
    public void onDestroy() {
        // Removes posted runnables that have not run yet, so they do not touch views after
        // destruction; handler is null only if onCreate never got as far as creating it.
        if (handler != null) {
            handler.removeCallbacks(badgeDrawableRunnable);
            handler.removeCallbacks(initChipsGroupRunnable);
        }

        super.onDestroy();
    }

    /**
     * Returns -1 for any other id, including View.NO_ID, which getCheckedChipId gives when no chip
     * is checked.
     */
    private int getSelectedTunnelPos(int checkedId) {
        int pos = -1;
        if (checkedId == R.id.chipOvpn) {
            pos = 0;
        } else if (checkedId == R.id.chipUdp) {
            pos = 1;

        } else if (checkedId == R.id.chipSsh) {
            pos = 2;

        } else if (checkedId == R.id.chipDnst) {
            pos = 3;

        } else if (checkedId == R.id.chipV2ray) {
            pos = 4;
        }
        return pos;
    }


    private void filter(String text) {

        // During a search the list is re-read on every keystroke, so the filtered items and the
        // indexOf in the row listener refer to the same objects.
        if (isSearch) {
            // filter is only called after isSearch has been set to true, so this re-read happens
            // on every call.
            originalServerList = getServerList();
        }

        List<JSONObject> filteredServerList = new ArrayList<>();

        for (JSONObject serverItem : originalServerList) {
            String name;
            try {
                name = serverItem.getString("Name");
                Objects.requireNonNull(name);

                // Case-insensitive substring match in the default locale: the query "Fr" matches
                // "France-1" because "fr" occurs in "france-1".
                if (name.toLowerCase().contains(text.toLowerCase())) {
                    filteredServerList.add(serverItem);
                }

            } catch (JSONException e) {
                // entries without a name are skipped
            }
        }

        rvServersAdapter.servers = filteredServerList;
        rvServersAdapter.notifyDataSetChanged();
        // Because isSearch is true here, no row is highlighted in the filtered list.
        rvServersAdapter.selectedPosition = (isSearch ? -1 : selectedPos);
        rvServersAdapter.notifyDataSetChanged();
    }

    @SuppressLint("LongLogTag")
    @Nullable
    private List<JSONObject> getServerList() {
        // Copies each entry of ServerArray into a list so it can be filtered and indexed.
        List<JSONObject> serverList = new ArrayList<>();
        try {
            JSONArray serverArray = ServerArray();
            for (int i = 0; i < serverArray.length(); i++) {
                serverList.add(serverArray.getJSONObject(i));
            }
        } catch (Exception e) {
            // Both exits return the list built so far: a failure partway yields the entries read
            // before it, and a failure in ServerArray yields an empty list.
            return serverList;
        }
        return serverList;
    }

    private int filterChipSize(int tunnelType) {

        List<JSONObject> filteredList = new ArrayList<>();
        // Counts across getAllServerArrays, not the list currently shown, so each badge reflects
        // its type whatever tunnel is selected. For example, three matching entries and one
        // without serverType give 3.
        List<JSONObject> allServerArrays = getAllServerArrays();

        if (allServerArrays != null) {
            for (JSONObject item : allServerArrays) {
                try {
                    // getTunnelType is called again for each item, once per comparison.
                    if (item.getInt("serverType") == getTunnelType(tunnelType)) {
                        filteredList.add(item);
                    }
                } catch (JSONException e) {
                    // entries without a server type are not counted
                }
            }
        }
        return filteredList.size();

    }

    /** Sets up the tunnel chips, whose changes reload the server list. */
    public static void initChipsGroup(ServerListActivity activity) {
        // Runs on the caller's thread instead of being posted. It still needs onCreate to have
        // run, because the runnable reads binding and ends by posting through handler.
        activity.initChipsGroupRunnable.run();
    }

    /** Puts each tunnel chip's server count on its badge. */
    public static void loadBadges(ServerListActivity activity) {
        // Attaches new badges on every call, and needs tunnelChipsBinding to have been set by the
        // chip setup first.
        activity.loadBadgeDrawable();
    }

    /** The toolbar's navigation button: back to the main screen. */
    public static void onNavigationClick(ServerListActivity activity, View view) {
        // The view argument is ignored.
        activity.finish();
    }
}
