/*
 * Tests the network list screen against the shipped default config, with the DNS tunnel saved as
 * the type. open imports the default records and saves type 3 before the activity is built, so the
 * screen lists only that type's networks. names reads each row's text from the RecyclerView, and
 * tap clicks a row and returns the intent the screen started. The tests cover the listing, the
 * saved pick, search narrowing and a record the screen cannot sort.
 */
package com.selnenia.vpn.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.vpn.R;
import com.selnenia.vpn.adapter.RvNetworksAdapter;
import com.selnenia.vpn.config.sogo.CrisContent;
import com.selnenia.vpn.encoding.Codec;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworksActivityTest {

    private NetworksActivity open() throws Exception {
        ScreenConfig.importDefault();
        // the DNS tunnel is the saved type
        MyApplication.getPrivateSharedPreferences().edit().putInt("manual_tunnel_radio", 3).apply();
        NetworksActivity screen = Robolectric.buildActivity(NetworksActivity.class).setup().get();
        // Idling lets posted work finish, so the rows are bound before names reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The names on the rows shown. */
    private static List<String> names(NetworksActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
            // this assumes every row fits on the screen.
            names.add(((RvNetworksAdapter.NetworkViewHolder) list.findViewHolderForAdapterPosition(i)).nameView.getText().toString());
        }
        return names;
    }

    private static Intent tap(NetworksActivity screen, int row) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Returns null if the tap started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void listsTheTypesNetworksAndATapPicksAndSavesThatOne() throws Exception {
        NetworksActivity screen = open();
        assertEquals(List.of("SlowDNS Network 1", "SlowDNS Network 2"), names(screen));

        Intent picked = tap(screen, 1);
        assertEquals("SlowDNS Network 2", new JSONObject(picked.getStringExtra("SelectedNetworkData")).getString("Name"));
        // Position 1 is the second of the two DNS rows.
        assertEquals(1, picked.getIntExtra("NETWORK_POSITION", -1));
        assertEquals(1, screen.mPref.getInt("NETWORK_POSITION", -1));
    }

    @Test
    public void aMalformedNetworkRecordListsNoNetworksAndTheSearchStillRuns() throws Exception {
        // a network without proto_spin can't be sorted by tunnel type
        open().crisContentDao.insert(new CrisContent(0, 2, Codec.encode("[{\"Name\":\"SlowDNS\"}]".getBytes(StandardCharsets.UTF_8))));
        NetworksActivity screen = Robolectric.buildActivity(NetworksActivity.class).setup().get();
        search(screen).setQuery("slow", false);
        // The list stays empty after the search, and the search runs without failing on the
        // malformed entry.
        assertEquals(List.of(), names(screen));
    }

    private static SearchView search(NetworksActivity screen) {
        // The search field is the action view of the search item in the toolbar menu.
        return (SearchView) ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
    }

    @Test
    public void searchNarrowsByNameAndThePickKeepsItsPlaceInTheFullList() throws Exception {
        NetworksActivity screen = open();
        // The query differs in case from "SlowDNS Network 2" and still matches it, so the filter
        // ignores case.
        search(screen).setQuery("network 2", false);
        assertEquals(List.of("SlowDNS Network 2"), names(screen));

        Intent picked = tap(screen, 0);
        assertEquals("SlowDNS Network 2", new JSONObject(picked.getStringExtra("SelectedNetworkData")).getString("Name"));
        // Row 0 of the filtered list reports position 1, its place in the unfiltered DNS list.
        assertEquals(1, picked.getIntExtra("NETWORK_POSITION", -1));
    }
}
