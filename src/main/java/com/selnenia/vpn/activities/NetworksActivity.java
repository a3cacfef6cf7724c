/*
 * Shows the network entries returned by NetworkArray() as JSON objects in a RecyclerView,
 * highlighting the position saved under NETWORK_POSITION and letting the user filter by name from
 * the toolbar search view. The fields selectedPos, isSearch and originalNetworkList link the
 * search listener, filter and click handler, so a tap maps to a full-list index even while
 * filtered. Tapping an entry opens MainClass with the entry's JSON and that index, and outside
 * search the index is also written to preferences.
 */
package com.selnenia.vpn.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.R;
import com.selnenia.vpn.adapter.RvNetworksAdapter;
import com.selnenia.vpn.databinding.ActivityNetworksBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworksActivity extends ClientBase {

    private final String TAG = NetworksActivity.class.getSimpleName();

    private RvNetworksAdapter rvNetworksAdapter;

    private List<JSONObject> originalNetworkList;
    /**
     * Index into the full list, -1 when nothing has been picked; loaded from preferences in
     * onCreate and updated by taps made while searching.
     */
    private int selectedPos = -1;
    /**
     * True while the query holds any non-whitespace character; it decides how a tapped position is
     * turned into a full-list index.
     */
    private boolean isSearch = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityNetworksBinding binding = ActivityNetworksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setNavigationBarColor(ContextCompat.getColor(NetworksActivity.this, R.color.trans));
        getWindow().setStatusBarColor(ContextCompat.getColor(NetworksActivity.this, R.color.trans));
        rvNetworksAdapter = new RvNetworksAdapter(NetworksActivity.this);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        SearchView searchView = (SearchView) binding.toolbar.getMenu().findItem(R.id.action_search).getActionView();
        if (null != searchView) {
            EditText searchEdit = searchView.findViewById(R.id.search_src_text);
            searchEdit.setHintTextColor(ContextCompat.getColor(NetworksActivity.this, R.color.circle_1));
            searchEdit.setTextColor(ContextCompat.getColor(NetworksActivity.this, R.color.button_text_color));
            // Keeps the search field expanded instead of collapsing to an icon.
            searchView.setIconifiedByDefault(false);
            searchView.setQueryHint(ContextCompat.getString(NetworksActivity.this, R.string.search));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves submit to the SearchView's default handling, since
                    // filtering already happens on each change.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Any non-whitespace character starts a search
                    boolean blank = true;
                    int length = newText.length();
                    // Steps by code point so surrogate pairs are read whole; a query of only
                    // spaces, such as "   ", counts as blank and restores the full list.
                    for (int i = 0; i < length; ) {
                        int codePoint = newText.codePointAt(i);
                        if (!Character.isWhitespace(codePoint)) {
                            blank = false;
                            break;
                        }
                        i += Character.charCount(codePoint);
                    }
                    if (!blank) {
                        isSearch = true;
                        filter(newText);
                    } else {
                        isSearch = false;
                        // Rebuilds the list from NetworkArray() rather than reusing
                        // originalNetworkList, then restores the highlight and scroll to
                        // selectedPos, which may have moved during the search.
                        rvNetworksAdapter.networks = getNetworkList();
                        rvNetworksAdapter.notifyDataSetChanged();
                        rvNetworksAdapter.selectedPosition = selectedPos;
                        rvNetworksAdapter.notifyDataSetChanged();
                        binding.recyclerView.scrollToPosition(selectedPos);
                    }
                    return true;
                }
            });
        }

        // Read before the adapter is filled so the saved entry is highlighted on first draw.
        selectedPos = mPref.getInt("NETWORK_POSITION", -1);
        originalNetworkList = getNetworkList();
        rvNetworksAdapter.networks = originalNetworkList;
        rvNetworksAdapter.notifyDataSetChanged();
        rvNetworksAdapter.selectedPosition = selectedPos;
        rvNetworksAdapter.notifyDataSetChanged();
        rvNetworksAdapter.listener = this::onNetworkItemClick;
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(NetworksActivity.this));
        binding.recyclerView.setAdapter(rvNetworksAdapter);
        // Scrolls only when a saved position exists.
        if (selectedPos != -1) {
            binding.recyclerView.scrollToPosition(selectedPos);
        }
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void onNetworkItemClick(JSONObject object, int pos) {

        if (isSearch) {
            // Filtered positions differ from full-list ones; the filtered list holds the same
            // objects as originalNetworkList, so indexOf finds the tapped entry's full-list index,
            // which is kept in memory but not persisted.
            selectedPos = originalNetworkList.indexOf(object);
        } else {
            // Outside search the adapter shows the full list, so pos is already the full-list
            // index.
            mEditor.putInt("NETWORK_POSITION", pos).apply();
        }

        startActivity(new Intent(NetworksActivity.this, MainClass.class)
                .putExtra("SelectedNetworkData", object.toString())
                .putExtra("NETWORK_POSITION", isSearch ? selectedPos : pos));
    }

    private void filter(String text) {
        List<JSONObject> filteredList = new ArrayList<>();
        for (JSONObject object : originalNetworkList) {
            try {
                // Case-insensitive substring match, for example query "DE" matches the name
                // "frankfurt-de".
                if (object.getString("Name").toLowerCase().contains(text.toLowerCase())) {
                    filteredList.add(object);
                }
            } catch (JSONException e) {
                // entries without a name are skipped
            }
        }

        rvNetworksAdapter.networks = filteredList;
        rvNetworksAdapter.notifyDataSetChanged();
        // filter is only reached with isSearch true, so the highlight is cleared while results are
        // filtered.
        rvNetworksAdapter.selectedPosition = (isSearch) ? -1 : selectedPos;
        rvNetworksAdapter.notifyDataSetChanged();
    }

    @SuppressLint("LongLogTag")
    @Nullable
    private List<JSONObject> getNetworkList() {
        // Entries are added one by one, so if reading fails partway the entries already added are
        // still returned, and an empty list comes back if nothing could be read.
        List<JSONObject> data = new ArrayList<>();
        try {
            JSONArray networks = NetworkArray();
            for (int i = 0; i < networks.length(); i++) {
                data.add(networks.getJSONObject(i));
            }
            return data;
        } catch (Exception e) {
            return data;
        }
    }

    /**
     * Static entry point that closes the given activity the same way the toolbar's navigation
     * button does.
     */
    public static void onNetworksViewClick(NetworksActivity activity, View view) {
        activity.onNavigationClick(view);
    }
}
