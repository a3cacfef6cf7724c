/*
 * Test helper for the screen tests. It builds a TestClient to read the shipped default config and
 * drops any server whose Name is passed in. It then stores the remaining servers and the HTTP and
 * SSL networks joined into one array as encoded records, and finishes the client.
 */
package com.selnenia.vpn.activities;

import com.selnenia.vpn.config.sogo.CrisContent;
import com.selnenia.vpn.encoding.Codec;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/** Stores the shipped default config as the first run does (servers record 1, networks record 2). */
final class ScreenConfig {
    static void importDefault(String... droppedServers) throws Exception {
        TestClient client = Robolectric.buildActivity(TestClient.class).setup().get();
        JSONObject json = new JSONObject(client.fileUtils.readDefaultConfig());
        // A name that matches no server drops nothing, and a name shared by several servers drops
        // each of them.
        List<String> dropped = Arrays.asList(droppedServers);
        JSONArray servers = new JSONArray();
        JSONArray all = json.getJSONArray("Servers");
        for (int i = 0; i < all.length(); i++) {
            if (!dropped.contains(all.getJSONObject(i).getString("Name"))) servers.put(all.getJSONObject(i));
        }
        JSONArray networks = new JSONArray();
        for (String kind : new String[]{"HTTPNetworks", "SSLNetworks"}) {
            JSONArray list = json.getJSONArray(kind);
            for (int i = 0; i < list.length(); i++) networks.put(list.getJSONObject(i));
        }
        store(client, 1, servers);
        store(client, 2, networks);
        // The client is used only to reach the DAO and the default config file, and it is finished
        // once both records are stored.
        client.finish();
    }

    private static void store(TestClient client, int type, JSONArray data) {
        client.crisContentDao.insert(new CrisContent(0, type, Codec.encode(data.toString().getBytes(StandardCharsets.UTF_8))));
    }
}
