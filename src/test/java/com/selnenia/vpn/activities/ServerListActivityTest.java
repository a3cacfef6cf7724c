/*
 * Tests the server list screen against the shipped default config. It covers the rows listed,
 * search narrowing, the pick a tap sends on, a server lacking a Category, a malformed server
 * record, and the chips that filter by tunnel type, each with a badge count. open imports the
 * default config, optionally without named servers, and idles until the rows are bound. badge
 * reaches a chip's BadgeDrawable by reflection into the view overlay.
 */
package com.selnenia.vpn.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.chip.ChipGroup;
import com.selnenia.vpn.R;
import com.selnenia.vpn.adapter.RvServersAdapter;
import com.selnenia.vpn.config.sogo.CrisContent;
import com.selnenia.vpn.encoding.Codec;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServerListActivityTest {

    private ServerListActivity open(String... dropped) throws Exception {
        ScreenConfig.importDefault(dropped);
        ServerListActivity screen = Robolectric.buildActivity(ServerListActivity.class).setup().get();
        // Idling lets posted work finish, so rows are bound before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The names on the rows shown. */
    private static List<String> names(ServerListActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((RvServersAdapter.ServerViewHolder) list.findViewHolderForAdapterPosition(i)).nameText.getText().toString());
        }
        return names;
    }

    @Test
    public void listsTheTypesServersSearchNarrowsAndATapPicksOne() throws Exception {
        ServerListActivity screen = open();
        // Before any change, the list holds exactly the two OpenVPN servers.
        assertEquals(List.of("OpenVPN Local 1", "OpenVPN Local 2"), names(screen));

        // a server without a Category: the row rebound to it shows it as Random and picks it
        JSONArray servers = screen.ServerArray();
        // Index 1 is "OpenVPN Local 2", the server the search below keeps.
        servers.getJSONObject(1).remove("Category");
        // Stored as a new servers record; the search that follows rebinds the rows from it.
        store(screen, servers.toString());
        search(screen).setQuery("local 2", false);
        assertEquals(List.of("OpenVPN Local 2"), names(screen));
        assertEquals("Random", ((RvServersAdapter.ServerViewHolder) ((RecyclerView) screen.findViewById(R.id.recyclerView))
                .findViewHolderForAdapterPosition(0)).categoryText.getText().toString());

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent picked = shadowOf(screen).getNextStartedActivity();
        assertEquals("OpenVPN Local 2", new JSONObject(picked.getStringExtra("SelectedServerData")).getString("Name"));
        // The row was 0 in the filtered list, but the position sent is 1, the server's place in
        // the unfiltered list.
        assertEquals(1, picked.getIntExtra("SERVER_POSITION", -1));
    }

    @Test
    public void aMalformedServerRecordListsNoServersAndTheSearchStillRuns() throws Exception {
        ServerListActivity screen = open();
        // Stored after the screen is built, so the search is what reads the malformed record and
        // shows nothing.
        store(screen, "{not a list");
        search(screen).setQuery("local", false);
        assertEquals(List.of(), names(screen));
    }

    private static SearchView search(ServerListActivity screen) {
        return (SearchView) ((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar))
                .getMenu().findItem(R.id.action_search).getActionView();
    }

    private static void store(ServerListActivity screen, String servers) {
        screen.crisContentDao.insert(new CrisContent(0, 1, Codec.encode(servers.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void aChipFiltersByTunnelTypeAndEachBadgeCountsItsType() throws Exception {
        // Dropping one SSH server and both DNS tunnel servers gives the badges different counts:
        // SSH drops to one and DNS to zero.
        ServerListActivity screen = open("SSH Local 2", "DNS Tunnel Local 1", "DNS Tunnel Local 2");
        int[] chips = {R.id.chipOvpn, R.id.chipUdp, R.id.chipSsh, R.id.chipDnst, R.id.chipV2ray};
        int[] counts = {2, 2, 1, 0, 2};
        // The chips and the counts are matched by index, so both arrays must keep the same order.
        for (int i = 0; i < chips.length; i++) assertEquals(counts[i], badge(screen.findViewById(chips[i])).getNumber());

        ((ChipGroup) screen.findViewById(R.id.chipGroup)).check(R.id.chipSsh);
        assertEquals(List.of("SSH Local 1"), names(screen));
        assertEquals(2, screen.mPref.getInt("manual_tunnel_radio", -1));
    }

    /** The badge that BadgeUtils put in the chip's overlay. */
    private static BadgeDrawable badge(View chip) throws Exception {
        // mOverlayViewGroup and mDrawables are private fields of the overlay, read here through
        // field().
        Object group = field(chip.getOverlay(), "mOverlayViewGroup");
        // Returns the first BadgeDrawable in the overlay and fails the test if the chip has none.
        for (Object d : (List<?>) field(group, "mDrawables")) if (d instanceof BadgeDrawable) return (BadgeDrawable) d;
        throw new AssertionError("no badge on chip");
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField sees only fields declared on that exact class, so a miss moves on to
        // the superclass until the chain ends.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Thrown when no class in the chain declares the field.
        throw new NoSuchFieldException(name);
    }
}
