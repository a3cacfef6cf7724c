/*
 * Tests how the client reads servers and networks from the encoded records in its content DAO and
 * applies the saved choice to ConfigUtil. importDefaultConfig stores the shipped default as record
 * 1 for servers and record 2 for the HTTP and SSL networks joined into one array, and puts the
 * certificate in preferences. select writes the three choice keys and calls reLoad_Configs, whose
 * boolean result tells whether a configuration loaded.
 */
package com.selnenia.vpn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selnenia.vpn.config.sogo.CrisContent;
import com.selnenia.vpn.encoding.Codec;
import com.selnenia.vpn.util.ConfigUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ClientBaseConfigTest {
    private TestClient client;
    private ConfigUtil config;

    @Before
    public void setUp() {
        client = Robolectric.buildActivity(TestClient.class).setup().get();
        // This is the same ConfigUtil the client fills, so reads after reLoad_Configs see what it
        // stored.
        config = client.configUtil;
    }

    /** Stores the shipped default config the way the first run (LoadDefaultConfig) does. */
    private void importDefaultConfig() throws Exception {
        JSONObject json = new JSONObject(client.fileUtils.readDefaultConfig());
        // HTTP networks are appended before SSL ones, so their positions come first in the joined
        // array.
        JSONArray networks = new JSONArray();
        for (String kind : new String[]{"HTTPNetworks", "SSLNetworks"}) {
            JSONArray list = json.getJSONArray(kind);
            for (int i = 0; i < list.length(); i++) networks.put(list.getJSONObject(i));
        }
        store(1, json.getJSONArray("Servers").toString());
        store(2, networks.toString());
        // apply() updates the in-memory preferences at once and writes to disk later, so
        // reLoad_Configs sees the certificate right away.
        client.mEditor.putString("SINGLE_CERT", json.getString("Ovpn_Cert")).apply();
    }

    private void store(int type, String text) {
        // Id 0 and the UTF-8 text run through Codec.encode; type 1 holds the server list and type
        // 2 the network list.
        client.crisContentDao.insert(new CrisContent(0, type, Codec.encode(text.getBytes(StandardCharsets.UTF_8))));
    }

    private boolean select(int radio, int server, int network) {
        // These are the three keys the choice is made of: the tunnel type radio and the server and
        // network positions.
        client.mEditor.putInt("manual_tunnel_radio", radio).putInt("SERVER_POSITION", server)
                .putInt("NETWORK_POSITION", network).apply();
        return client.reLoad_Configs();
    }

    @Test
    public void defaultConfigGivesServersAndNetworksAndLoadsTheChoice() throws Exception {
        importDefaultConfig();
        // All ten servers exist across the types, but ServerArray and NetworkArray return fewer
        // for the current selection: two servers and eight networks.
        assertEquals(10, client.getAllServerArrays().size());
        assertEquals(2, client.ServerArray().length());
        assertEquals(8, client.NetworkArray().length());

        assertTrue(select(0, 0, 0));
        assertEquals("TYPE_OVPN", config.getTunnelType());
        assertEquals("OpenVPN Local 1", config.getProfileName());
        assertEquals("HTTP Direct", config.getNetworkName());
        assertEquals("127.0.0.1", config.getServerHost());
        assertEquals("1194", config.getRemotePort());
        // Mode 1 goes with the direct HTTP network; the SSH cases below give 3 through a proxy
        // with a payload and 4 over SSL.
        assertEquals(1, config.getConnectionMode());
        assertEquals("demo", config.getValue("sshUser"));
        assertTrue(config.getCertificate().contains("remote 127.0.0.1 1194"));
    }

    @Test
    public void reLoadConfigsFollowsTheTunnelTypeAndNetworkBranches() throws Exception {
        importDefaultConfig();
        // SSH through the HTTP proxy with a payload
        assertTrue(select(2, 0, 1));
        assertEquals("TYPE_SSH", config.getTunnelType());
        assertEquals(3, config.getConnectionMode());
        assertEquals("8080", config.getProxyPort());
        assertTrue(config.getInjectPayload().startsWith("CONNECT"));
        // SSH over SSL with its own port and SNI
        assertTrue(select(2, 0, 3));
        assertEquals(4, config.getConnectionMode());
        assertEquals("9443", config.getRemotePort());
        assertEquals("sni.localhost", config.getSslSni());
        // UDP (Hysteria) takes the fixed port range
        assertTrue(select(1, 1, 0));
        assertEquals("SERVER_TYPE_UDP_HYSTERIA_V1", config.getTunnelType());
        assertEquals("20000-50000", config.getRemotePort());
        // DNS tunnel goes through the local loopback port
        assertTrue(select(3, 0, 1));
        assertEquals("2222", config.getRemotePort());
        assertEquals("dns2.localhost", config.getDnsPayload());
        // the second SSH server asks for the screen's credentials
        client.mEditor.putString("_screenUsername_key", "typed").apply();
        assertTrue(select(2, 1, 0));
        assertEquals("typed", config.getUsername());
    }

    @Test
    public void aFixedServerAfterTheAutoSelectOneTakesANetworkOfItsTunnelType() throws Exception {
        importDefaultConfig();
        client.mEditor.putBoolean("isRandom", true).apply(); // as the load of "[Auto Select]" leaves it
        // With isRandom still set, DNS network position 1 resolves to the second SlowDNS network,
        // not to an entry of another type.
        assertTrue(select(3, 0, 1));
        assertEquals("SlowDNS Network 2", config.getNetworkName());
    }

    @Test
    public void missingOrMalformedRecordLoadsNothing() {
        // With no record stored, ServerArray is null, the full list is empty and nothing loads.
        assertNull(client.ServerArray());
        assertTrue(client.getAllServerArrays().isEmpty());
        assertFalse(client.reLoad_Configs());

        // A server record that is not a JSON array makes ServerArray null, even with a valid empty
        // network record stored beside it.
        store(1, "{not a list");
        store(2, "[]");
        assertNull(client.ServerArray());
        assertFalse(client.reLoad_Configs());
    }
}
