/*
 * Base activity that turns stored server and network lists into the settings a tunnel needs, and
 * talks to the two tunnel services. onCreate sets up the preferences, the ConfigUtil wrapper and
 * the data access object; every other method reads them, so it must run first. ServerArray and
 * NetworkArray decode the stored JSON and keep only entries that suit the tunnel chosen in
 * "manual_tunnel_radio". reLoad_Configs picks one server and one network from those lists and
 * writes host, ports, proxy, payload and login into ConfigUtil and the preferences. doBindService
 * connects to OpenVPNService and VPNService, and the service connections register this activity as
 * their listener.
 */
package com.selnenia.vpn.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.security.KeyChainAliasCallback;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.selnenia.vpn.helper.CrisDecoder;
import com.selnenia.vpn.helper.FileUtils;
import com.selnenia.vpn.R;
import com.selnenia.vpn.config.SettingsConstants;
import com.selnenia.vpn.config.sogo.CrisContentDao;
import com.selnenia.vpn.config.sogo.CrisContentDatabase;
import com.selnenia.vpn.service.OpenVPNService;
import com.selnenia.vpn.service.VPNService;
import com.selnenia.vpn.statistic.Statistic;
import com.selnenia.vpn.statistic.StatisticData;
import com.selnenia.vpn.util.ConfigUtil;
import com.selnenia.vpn.vpnstatus.LogStatus;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import net.openvpn.openvpn.PrefUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ClientBase
        extends AppCompatActivity
        implements SettingsConstants,
                   VPNService.InjectorListener,
                   OpenVPNService.EventReceiver
{
    /**
     * Shared by every method here; mEditor is the single editor made from it, and each write
     * through it is followed by apply().
     */
    public SharedPreferences mPref;
    public SharedPreferences.Editor mEditor;
    final String TAG = "OpenVPNClientBase";
    /**
     * Action put on the intent that submitDisconnectIntent sends to VPNService.
     */
    final String STOP_SERVICE = "stopTunnel";
    FileUtils fileUtils;
    /**
     * Holds the ComponentName returned by the last startService call in submitConnectIntent.
     */
    ComponentName serv;
    public Statistic upDateBytes;
    public CrisContentDao crisContentDao;
    public ConfigUtil configUtil;
    /**
     * Set only by mInjectorConnection once the VPNService binding is up, and cleared on disconnect
     * or unbind; null until then.
     */
    protected VPNService vpnService;

    /**
     * Maps a radio position to a tunnel code by swapping 1 and 2 and passing 0, 3 and 4 through;
     * e.g. 1 gives 2, 2 gives 1, 4 gives 4, and any value outside 0 to 4 (such as 7 or -1) gives
     * 0.
     */
    public int getTunnelType(int val) {
        int vTunnel;
        switch (val) {
            case 0: vTunnel = 0; break;
            case 1: vTunnel = 2; break;
            case 2: vTunnel = 1; break;
            case 3: vTunnel = 3; break;
            case 4: vTunnel = 4; break;
            default: vTunnel = 0; break;
        }
        return vTunnel;
    }

    /**
     * Names the tunnel from the stored "manual_tunnel_radio" value, where 1 is Hysteria and 2 is
     * SSH; a missing key reads as 0, and any unlisted value also falls back to "TYPE_OVPN".
     */
    public String getTunnelType() {
        String tunnelType;

        if (mPref.getInt("manual_tunnel_radio", 0) == 0) { // for ovpn
            tunnelType = "TYPE_OVPN";
        } else if (mPref.getInt("manual_tunnel_radio", 0) == 2) { // for SSH
            tunnelType = "TYPE_SSH";
        } else if (mPref.getInt("manual_tunnel_radio", 0) == 3) { // for DNS
            tunnelType = "TYPE_DNS";
        } else if (mPref.getInt("manual_tunnel_radio", 0) == 1) { // for HYSTERIA
            tunnelType = "SERVER_TYPE_UDP_HYSTERIA_V1";
        } else if(mPref.getInt("manual_tunnel_radio", 0) == 4) { // for v2ray
            tunnelType = "TYPE_v2ray";
        } else {
            tunnelType = "TYPE_OVPN";
        }

        return tunnelType;
    }



    /**
     * Builds the list of networks the user may pick, from the decoded JSON stored under id 2.
     * Without isRandom, a network is kept by its "proto_spin": tunnels 0 and 2 both take 0, 3, 4
     * and 5, tunnel 3 takes 2, tunnel 1 takes 1, and tunnel 4 takes 6. For example with tunnel 2,
     * a network with proto_spin 3 is kept and one with proto_spin 2 is dropped. Filtered entries
     * keep their original order, so list positions shift. Returns null if the data is not valid
     * JSON or an entry lacks an integer "proto_spin".
     */
    public JSONArray NetworkArray() {
        try {
            JSONArray array = new JSONArray();
            JSONArray jsonArray;

            jsonArray = new JSONArray(new String(CrisDecoder.decode(crisContentDao.getCrisData(2))));

            // With isRandom set, every network is offered whatever the tunnel. reLoad_Configs
            // writes isRandom before it picks the network from this list.
            if (mPref.getBoolean("isRandom", false)) {
                array = jsonArray;
            } else {
                int tunnelType = mPref.getInt("manual_tunnel_radio", 0);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    int proto_spin = jsonObject.getInt("proto_spin");
                    if ((tunnelType == 0 && (proto_spin == 0 || proto_spin == 3 || proto_spin == 4 || proto_spin == 5)) || (tunnelType == 2 && (proto_spin == 0 || proto_spin == 3 || proto_spin == 4 || proto_spin == 5)) || (tunnelType == 3 && proto_spin == 2) || (tunnelType == 1 && proto_spin == 1) || (tunnelType == 4 && proto_spin == 6)) {
                        array.put(jsonObject);
                    }
                }
            }
            return array;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Builds the server list from the decoded JSON stored under id 1, keeping an entry only when
     * its "serverType" matches the tunnel: 0 with 0, 2 with 1, 3 with 2, 1 with 4, and 4 with 3.
     * Returns null on any JSON error, including a missing "serverType". Positions in the result
     * are what "SERVER_POSITION" indexes.
     */
    public JSONArray ServerArray() {
        try {
            JSONArray array = new JSONArray();
            JSONArray jsonArray;
            jsonArray = new JSONArray(new String(CrisDecoder.decode(crisContentDao.getCrisData(1))));

            int tunnelType = mPref.getInt("manual_tunnel_radio", 0);

            for (int i = 0; i < jsonArray.length(); i++) {
                int serverType = jsonArray.getJSONObject(i).getInt("serverType");
                if ((tunnelType == 0 && serverType == 0) || (tunnelType == 2 && serverType == 1) || (tunnelType == 3 && serverType == 2) || (tunnelType == 1 && serverType == 4) || (tunnelType == 4 && serverType == 3)) {
                    array.put(jsonArray.getJSONObject(i));
                }
            }

            return array;
        } catch (JSONException e) {
            return null;
        }
    }


    public void addlogInfo(@NonNull String infoMsg)
    {
        // Any message that contains "EVENT" anywhere is dropped; all others go to LogStatus.
        if (!infoMsg.contains("EVENT"))
            LogStatus.logInfo(infoMsg);
    }


    private OpenVPNService openVPNService;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Fields set here are read by nearly every other method, so none of them may be called
        // before this has run.
        super.onCreate(savedInstanceState);
        mPref = MyApplication.getPrivateSharedPreferences();
        mEditor = mPref.edit();
        configUtil = new ConfigUtil(getApplicationContext());
        crisContentDao = CrisContentDatabase.getDbInstance(this).crisContentDao();
        upDateBytes = StatisticData.getStatisticData().getCache();
        fileUtils = new FileUtils(this);
        // A separate instance made with new, not the one bound through mConnection, which ends up
        // in mBoundService.
        openVPNService = new OpenVPNService();
    }


    /**
     * Asks VPNService to stop by starting it with the "stopTunnel" action rather than through the
     * binding, so it works whether or not vpnService is bound.
     */
    public void submitDisconnectIntent() {

        startService(new Intent(this, VPNService.class).setAction(STOP_SERVICE));
    }

    @Override
    public void startOpenVPN() {}

    /**
     * Starts a connection by sending a CONNECT intent to OpenVPNService with the profile and
     * options passed in; proxy, server override and key password extras are sent as null. If the
     * service is already bound, this activity is attached as its client first, so events from the
     * new connection reach it. When not yet bound, attaching happens later in
     * mConnection.onServiceConnected.
     */
    public void submitConnectIntent(String profile,
                                    String proto,
                                    String ipv6,
                                    String conn_timeout,
                                    String username,
                                    String password,
                                    boolean cache_password,
                                    String epki_alias,
                                    String compression_mode,
                                    String gui_version)
    {
        Intent intent = new Intent(this, OpenVPNService.class)
                .setAction("net.openvpn.openvpn.CONNECT")
                .putExtra("net.openvpn.openvpn.PROFILE", profile)
                .putExtra("net.openvpn.openvpn.GUI_VERSION", gui_version)
                .putExtra("net.openvpn.openvpn.PROXY_NAME", (String) null) // disable
                .putExtra("net.openvpn.openvpn.PROXY_USERNAME", (String) null) // disable
                .putExtra("net.openvpn.openvpn.PROXY_PASSWORD", (String) null) // disable
                .putExtra("net.openvpn.openvpn.PROXY_ALLOW_CREDS_DIALOG", true)
                .putExtra("net.openvpn.openvpn.SERVER", (String) null) // leave profile server intact
                .putExtra("net.openvpn.openvpn.PROTO", proto)
                .putExtra("net.openvpn.openvpn.IPv6", ipv6)
                .putExtra("net.openvpn.openvpn.CONN_TIMEOUT", conn_timeout)
                .putExtra("net.openvpn.openvpn.USERNAME", username)
                .putExtra("net.openvpn.openvpn.PASSWORD", password)
                .putExtra("net.openvpn.openvpn.CACHE_PASSWORD", cache_password)
                .putExtra("net.openvpn.openvpn.PK_PASSWORD", (String)null) // for now, ignore private key passwords
                .putExtra("net.openvpn.openvpn.RESPONSE", (String)null) // for dynamic challenges, pass back response)
                .putExtra("net.openvpn.openvpn.EPKI_ALIAS", epki_alias)
                .putExtra("net.openvpn.openvpn.COMPRESSION_MODE", compression_mode);

        /* Use the currently registered OpenVPNService service, which is
           this.mBoundService.  Register ourselves as an event listener. */
        if (mBoundService != null)
            mBoundService.client_attach(this);

        /* Now start the OpenVPNService service */
        serv = startService(intent);
    }

    /**
     * Writes fixed defaults into the given PrefUtil on each call: DNS fallback and compression
     * come from ConfigUtil, compression as "yes" or "no", while protocol, IPv6, timeout and TLS
     * minimum are reset to constants. "autostart_finish_on_connect" is written only when absent,
     * so a value already stored is kept.
     */
    public void init_default_preferences(@NonNull PrefUtil p) {
        // notice that there are two types of preferences: boolean and String
        p.set_boolean("google_dns_fallback",
                configUtil.isGoogleDnsFallbackEnabled());
        p.set_string("compression_mode",
                configUtil.isCompressionEnabled() ? "yes" : "no");
        p.set_string("vpn_proto", "adaptive");
        p.set_string("ipv6", "default");
        p.set_string("conn_timeout", "0");
        p.set_string("tls_version_min_override", "default");
        if (!p.contains_key("autostart_finish_on_connect"))
            p.set_boolean("autostart_finish_on_connect", true);
    }

    /* Externally provided private key authentication */

    public interface EpkiPost {
        /**
         * Receives the alias chosen in resolveExternalPkiAlias, which may be null.
         */
        void post_dispatch(String alias);
    }

    /**
     * Empty hook that mConnection calls right after the OpenVPNService binding attaches this
     * activity; subclasses override it to act once the service is usable.
     */
    public void post_bind() {}

    /**
     * Binds both services with BIND_AUTO_CREATE; mBoundService and vpnService stay null until the
     * matching onServiceConnected runs.
     */
    public void doBindService() {
        /* Bind to OpenVPNService via IPC */
        bindService(new Intent(this, OpenVPNService.class)
                .setAction("net.openvpn.openvpn.BIND"), mConnection, Context.BIND_AUTO_CREATE);
        bindService(new Intent(this, VPNService.class), mInjectorConnection, Context.BIND_AUTO_CREATE);

    }

    /**
     * unbindService is called only for a connection whose field is non-null, that is whose
     * onServiceConnected has run and has not since been followed by onServiceDisconnected; the
     * field is then cleared so a second call does nothing.
     */
    public void doUnbindService() {
        if (mBoundService != null) {
            // Detach our existing connection.
            unbindService(mConnection);
            mBoundService = null;
        }

        if (vpnService != null) {
            unbindService(mInjectorConnection);
            vpnService = null;
        }

    }

    @Override
    public void event(OpenVPNService.EventMsg event) {}
    @Override
    public void log(OpenVPNService.LogMsg event) {}

    /**
     * Returns null while OpenVPNService is not bound, so callers must check the result.
     */
    public OpenVPNService.ConnectionStats get_connection_stats() {
        return mBoundService != null ? mBoundService.get_connection_stats() : null;
    }

    // get "CLIENTNAME VERSION-CODE"
    public String get_gui_version(String clientName) {
        String version = "0.0";
        int versionCode = 0;
        try {
            PackageInfo packageInfo = getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        }
        catch (Exception ignore) {}
        return String.format(Locale.getDefault(), "%s %s-%d", clientName, version, versionCode);
    }

    public String getConnectedStateText() {return getResources().getString(R.string.state_connected);}

    /* The currently registered OpenVPNService service. */
    private OpenVPNService mBoundService = null;


    /* Handlers for OpenVPNService service, which includes the core OpenVPN client */

    private final ServiceConnection mConnection = new ServiceConnection() {
        // The binder is cast to OpenVPNService.LocalBinder to reach the service in the same
        // process, then this activity is attached so the service can send it events and logs.
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            /* Get the currently registered OpenVPNService service. */
            mBoundService = ((OpenVPNService.LocalBinder)service).getService();

            /* Register ourselves with OpenVPNClient service.
               Allows communication from OpenVPNClient service to our activity. */
            mBoundService.client_attach(ClientBase.this);

            post_bind();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Clearing the field makes get_connection_stats return null and stops
            // submitConnectIntent from attaching to a gone service.
            mBoundService = null;
        }
    };



    private final ServiceConnection mInjectorConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Same pattern for VPNService: the binder gives the service object, and this activity
            // becomes its injector listener.
            vpnService = ((VPNService.MyBinder)service).getService();
            vpnService.setInjectorListener(ClientBase.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            vpnService = null;
        }
    };



    /**
     * Returns every server from the stored list with no tunnel filter. On a JSON error the
     * exception is swallowed and the list holds only the entries added before it, possibly none.
     */
    public ArrayList<JSONObject> getAllServerArrays() {
        ArrayList<JSONObject> serverList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(new String(CrisDecoder.decode(crisContentDao.getCrisData(1))));
            for (int i = 0; i < jsonArray.length(); i++) {
                serverList.add(jsonArray.getJSONObject(i));
            }
        } catch (JSONException e) {
        }
        return serverList;
    }


    /**
     * Loads the selected server and network into ConfigUtil and the preferences and returns true
     * on success. Any exception is caught and gives false, including a null list from ServerArray
     * or NetworkArray, an out-of-range position or a missing JSON key. Values already written
     * before the failure stay written. Hysteria, v2ray and DNS tunnels return early; the rest fall
     * through the network-type branches below to a shared tail.
     */
    public boolean reLoad_Configs() {
        boolean loadConfigSuccess = false;

        try {
            JSONObject server;

            // Retrieve server and network arrays
            JSONArray serverArray = ServerArray();
            JSONArray networkArray = NetworkArray();

            // If either filtered list is empty nothing is written and the result is false.
            if (serverArray.length() != 0  && networkArray.length() != 0) {
                int serverIndex;

                // The stored position indexes the filtered server list; once the tunnel type
                // changes it may point past the end, which throws and gives false.
                JSONObject savedServer = serverArray.getJSONObject(mPref.getInt("SERVER_POSITION", 0));

                if (savedServer.getString("Name").equals("[Auto Select]")) {
                    // For "[Auto Select]" a random index in [0, length) is drawn, and 0 is
                    // replaced by 1, so the pick never lands on position 0. With a one-entry list
                    // that yields index 1, which throws and makes the load fail.
                    serverIndex = new Random().nextInt(serverArray.length());
                    if (serverIndex == 0) {serverIndex = 1;}

                    // Set isRandom to true
                    mEditor.putBoolean("isRandom", true).apply();
                } else {
                    serverIndex = mPref.getInt("SERVER_POSITION", 0);

                    // Set isRandom to false
                    mEditor.putBoolean("isRandom", false).apply();
                }

                server = serverArray.getJSONObject(serverIndex);
                // NETWORK_POSITION indexes the list built by NetworkArray. That list depends on
                // isRandom, so it is built again with the flag just written.
                JSONObject network = NetworkArray().getJSONObject(mPref.getInt("NETWORK_POSITION", 0));

                // Save tunnelType
                // 0 = OVPN; 1 = HYSTERIA; 2 = SSH
                String tunnelType = getTunnelType();
                // Derived from the network's "proto_spin"; "" when it is missing or unknown, so no
                // network-type branch below matches.
                String networkType = getNetworkType(network);
                configUtil.setTunnelType(tunnelType);

                // Also stores the network's "server_type" under "mServerType" as a side effect;
                // null when that type is not one of the three known values.
                String serverPath = getServerPath(server, network);
                // Resets proxy settings and network info to defaults first; later branches
                // overwrite them, and a network without "Info" leaves "Network_info" empty rather
                // than keeping the previous network's text.
                configUtil.setProxyEnabled(false);
                mEditor.putString("Network_info", "").apply();
                configUtil.setProxyHost("127.0.0.1");
                configUtil.setProxyPort("8989");

                if (Objects.equals(tunnelType, "SERVER_TYPE_UDP_HYSTERIA_V1")) {
                    // A missing or empty path from getServerPath stops the load here.
                    if (serverPath == null || serverPath.isEmpty()) {
                        return false;
                    }

                    configUtil.setProfileName(server.getString("Name"));
                    configUtil.setNetworkName(network.getString("Name"));
                    configUtil.setServerHost(serverPath);
                    // Hysteria gets a fixed port range as a string, not a single port.
                    configUtil.setRemotePort("20000-50000");
                    configUtil.setPayload(network.getString("NetworkPayload"));
                    configUtil.setAutoLogin(server.getBoolean("AutoLogIn"));
                    if (server.getBoolean("AutoLogIn")) {
                        configUtil.setUsername(server.getString("Username"));
                        configUtil.setPassword(server.getString("Password"));
                    } else {
                        configUtil.setUsername(mPref.getString("_screenUsername_key", ""));
                        configUtil.setPassword(mPref.getString("_screenPassword_key", ""));
                    }

                    // The name shown for Hysteria, DNS and the shared tail is the network's, while
                    // the v2ray branch below stores the server's name instead.
                    mEditor.putString("IPHunter_pName", network.getString("Name")).apply();
                    // Set Network Info
                    if (network.has("Info") && !network.getString("Info").isEmpty()) {
                        mEditor.putString("Network_info", network.getString("Info")).apply();
                    }

                    return true;  // Return here if SERVER_TYPE_UDP_HYSTERIA_V1 condition is met
                }

                // v2ray needs no server path; "ServerCloudFront" is copied only when present, so
                // an older value stays in ConfigUtil otherwise.
                if (Objects.equals(tunnelType, "TYPE_v2ray")) {
                    // Additional v2ray configurations
                    if (server.has("ServerCloudFront")) {
                        configUtil.setServerCloudFront(server.getString("ServerCloudFront"));
                    }
                    configUtil.setProfileName(server.getString("Name"));
                    configUtil.setNetworkName(network.getString("Name"));
                    configUtil.setAutoLogin(server.getBoolean("AutoLogIn"));
                    if (server.getBoolean("AutoLogIn")) {
                        configUtil.setUsername(server.getString("Username"));
                        configUtil.setPassword(server.getString("Password"));
                    } else {
                        configUtil.setUsername(mPref.getString("_screenUsername_key", ""));
                        configUtil.setPassword(mPref.getString("_screenPassword_key", ""));
                    }

                    mEditor.putString("IPHunter_pName", server.getString("Name")).apply();
                    // Set Network Info
                    if (network.has("Info") && !network.getString("Info").isEmpty()) {
                        mEditor.putString("Network_info", network.getString("Info")).apply();
                    }

                    return true;  // Return here if TYPE_v2ray condition is met
                }

                if (Objects.equals(tunnelType, "TYPE_DNS")) {
                    configUtil.setProfileName(server.getString("Name"));
                    configUtil.setNetworkName(network.getString("Name"));
                    configUtil.setServerHost("127.0.0.1");
                    configUtil.setRemotePort("2222");
                    configUtil.setDnsCloudFront(server.getString("ServerCloudFront"));
                    configUtil.setServerIp(server.getString("ServerIP"));
                    configUtil.setDnsPayload(network.getString("NetworkPayload"));
                    configUtil.setAutoLogin(server.getBoolean("AutoLogIn"));
                    if (server.getBoolean("AutoLogIn")) {
                        configUtil.setUsername(server.getString("Username"));
                        configUtil.setPassword(server.getString("Password"));
                    } else {
                        configUtil.setUsername(mPref.getString("_screenUsername_key", ""));
                        configUtil.setPassword(mPref.getString("_screenPassword_key", ""));
                    }

                    mEditor.putString("IPHunter_pName", network.getString("Name")).apply();
                    // Set Network Info
                    if (network.has("Info") && !network.getString("Info").isEmpty()) {
                        mEditor.putString("Network_info", network.getString("Info")).apply();
                    }

                    return true;  // Return here if TYPE_DNS condition is met
                }

                // The certificate comes from the server when "MultiCert" is true, and from the
                // "SINGLE_CERT" preference when it is false or absent.
                if (Objects.equals(tunnelType, "TYPE_OVPN")) {
                    if (server.has("MultiCert")) {
                        configUtil.setCertificate(server.getBoolean("MultiCert") ? server.getString("ovpnCertificate") : mPref.getString("SINGLE_CERT", ""));
                    } else {
                        configUtil.setCertificate(mPref.getString("SINGLE_CERT", ""));
                    }
                }

                // From here the branches are not exclusive: after the network-type branch runs,
                // the name check for OVPN UDP below can still override the mode, host and port.
                if (networkType.equals("HTTP")) {
                    if (serverPath == null || serverPath.isEmpty()) {
                        return false;
                    }
                    // Retrieve and handle proxy details
                    String mProxyServer = network.getString("SquidProxy").isEmpty() ? serverPath : network.getString("SquidProxy");
                    String proxy = network.getBoolean("UseDefProxy") ? serverPath : mProxyServer;

                    // Retrieve and handle proxy queries
                    String proxyFrontQuery = network.getString("NetworkFrontQuery");
                    String proxyQuery = network.getString("NetworkBackQuery");

                    configUtil.setConnectionMode(3);

                    mEditor.putBoolean("_autoReplace", network.has("AutoReplace") && network.getBoolean("AutoReplace")).apply();
                    configUtil.setServerHost(serverPath);
                    configUtil.setProxyHost(proxy);
                    configUtil.setInjectPayload(network.getString("NetworkPayload"));

                    // The back query takes priority: with both queries set, only the back query is
                    // kept and the front one is cleared. The proxy is disabled only when both are
                    // empty.
                    if (proxyFrontQuery.isEmpty() && proxyQuery.isEmpty()) {
                        configUtil.setProxyEnabled(false);
                    } else if (!proxyQuery.isEmpty()) {
                        configUtil.setProxyEnabled(true);
                        configUtil.setProxyQuery(proxyQuery);
                        configUtil.setProxyFrontQuery("");
                    } else {
                        configUtil.setProxyEnabled(true);
                        configUtil.setProxyFrontQuery(proxyFrontQuery);
                        configUtil.setProxyQuery("");
                    }

                    // Proxy port follows the same rule as the host when the server has
                    // "ProxyPort"; without it the network's "SquidPort" is used as is, even if
                    // empty.
                    if (server.has("ProxyPort")) {
                        String mSquidPort = network.getString("SquidPort").isEmpty() ? server.getString("ProxyPort") : network.getString("SquidPort");
                        String squidPort = network.getBoolean("UseDefProxy") ? server.getString("ProxyPort") : mSquidPort;
                        configUtil.setProxyPort(squidPort);
                    } else {
                        configUtil.setProxyPort(network.getString("SquidPort"));
                    }

                    // A TcpPort like "443:80" holds two ports; the first, "443", is the remote
                    // port here.
                    if (server.getString("TcpPort").contains(":")) {
                        String[] tcpPorts;
                        tcpPorts = server.getString("TcpPort").split(":");
                        try {
                            configUtil.setRemotePort(tcpPorts[0]);
                        } catch (Exception e) {
                            return false;
                        }
                    } else {
                        configUtil.setRemotePort(server.getString("TcpPort"));
                    }
                    // A network whose name contains "Direct" or "direct" overrides mode 3 with 1
                    // when the payload is empty and 2 otherwise, for OVPN and SSH tunnels only.
                    if ((network.getString("Name").contains("Direct")) || (network.getString("Name").contains("direct"))) {
                        if (Objects.equals(tunnelType, "TYPE_OVPN")) {
                            if (network.getString("NetworkPayload").isEmpty()) {
                                configUtil.setConnectionMode(1);
                            } else {
                                configUtil.setConnectionMode(2);
                            }
                        }

                        if (Objects.equals(tunnelType, "TYPE_SSH")) {
                            if (network.getString("NetworkPayload").isEmpty()) {
                                configUtil.setConnectionMode(1);
                            } else {
                                configUtil.setConnectionMode(2);

                                // SSH with a payload uses the second part of TcpPort, so "443:80"
                                // gives "80". A value with nothing after the colon, such as
                                // "443:", throws here and fails the load.
                                String[] sshPorts;
                                if (server.getString("TcpPort").contains(":")) {
                                    sshPorts = server.getString("TcpPort").split(":");
                                    configUtil.setRemotePort(sshPorts[1]);
                                } else {
                                    configUtil.setRemotePort(server.getString("TcpPort"));
                                }
                            }
                        }
                    }
                }


                if (networkType.equals("SSL")) {
                    if (serverPath == null || serverPath.isEmpty()) {
                        return false;
                    }
                    // Get required strings
                    String SSLPort = network.getString("SSLPort").isEmpty() ? server.getString("SSLPort") : network.getString("SSLPort");

                    configUtil.setConnectionMode(4);
                    // Set Configurations
                    configUtil.setSslSni(network.getString("SSLSNI"));
                    configUtil.setServerHost(serverPath);
                    configUtil.setRemotePort(SSLPort);
                }

                if (networkType.equals("SSL+PAYLOAD")) {
                    if (serverPath == null || serverPath.isEmpty()) {
                        return false;
                    }
                    configUtil.setConnectionMode(5);

                    String SSLPort = network.getString("SSLPort").isEmpty() ? server.getString("SSLPort") : network.getString("SSLPort");

                    // Set Configurations
                    configUtil.setSslSni(network.getString("SSLSNI"));
                    // This mode injects "SSLPayload", not "NetworkPayload" as the HTTP branch
                    // does.
                    configUtil.setInjectPayload(network.getString("SSLPayload"));
                    configUtil.setServerHost(serverPath);
                    configUtil.setRemotePort(SSLPort);
                }

                if (networkType.equals("SSL+PAYLOAD+WS")) {
                    if (serverPath == null || serverPath.isEmpty()) {
                        return false;
                    }
                    // Combines the SSL settings with the same proxy host and port rules as the
                    // HTTP branch.
                    configUtil.setConnectionMode(6);
                    // Retrieve and handle proxy details
                    String mProxyServer = network.getString("SquidProxy").isEmpty() ? serverPath : network.getString("SquidProxy");
                    String proxy = network.getBoolean("UseDefProxy") ? serverPath : mProxyServer;
                    // Retrieve and handle SSL port
                    String SSLPort = network.getString("SSLPort").isEmpty() ? server.getString("SSLPort") : network.getString("SSLPort");

                    // Set Configurations
                    configUtil.setSslSni(network.getString("SSLSNI"));
                    configUtil.setInjectPayload(network.getString("SSLPayload"));
                    configUtil.setServerHost(serverPath);
                    configUtil.setRemotePort(SSLPort);
                    configUtil.setProxyHost(proxy);
                    if (server.has("ProxyPort")) {
                        String mSquidPort = network.getString("SquidPort").isEmpty() ? server.getString("ProxyPort") : network.getString("SquidPort");
                        String squidPort = network.getBoolean("UseDefProxy") ? server.getString("ProxyPort") : mSquidPort;
                        configUtil.setProxyPort(squidPort);
                    } else {
                        configUtil.setProxyPort(network.getString("SquidPort"));
                    }
                }

                // Matched by network name in four spellings, not by network type, and runs after
                // the branches above, so it replaces the mode, host and port they set. With
                // TcpPort "443:1194" the port is "1194"; without a colon it is "53".
                if (network.getString("Name").contains("OVPN_UDP") || network.getString("Name").contains("OVPN UDP") || network.getString("Name").contains("ovpn_udp") || network.getString("Name").contains("ovpn udp")) {
                    if (serverPath == null || serverPath.isEmpty()) {
                        return false;
                    }

                    configUtil.setConnectionMode(8);
                    configUtil.setServerHost(serverPath);
                    // Parse and Set Remote port
                    if (server.getString("TcpPort").contains(":")) {
                        String[] udpPorts;
                        udpPorts = server.getString("TcpPort").split(":");
                        configUtil.setRemotePort(udpPorts[1]);
                    } else {
                        configUtil.setRemotePort("53");
                    }
                }

                // Shared tail for every tunnel that did not return early: profile, network name
                // and login come from the server when "AutoLogIn" is true, otherwise from the
                // stored screen username and password.
                configUtil.setProfileName(server.getString("Name"));
                configUtil.setNetworkName(network.getString("Name"));
                if (server.getBoolean("AutoLogIn")) {
                    configUtil.setUsername(server.getString("Username"));
                    configUtil.setPassword(server.getString("Password"));
                } else {
                    configUtil.setUsername(mPref.getString("_screenUsername_key", ""));
                    configUtil.setPassword(mPref.getString("_screenPassword_key", ""));
                }

                mEditor.putString("IPHunter_pName", network.getString("Name")).apply();

                // Set after the credentials, so the credentials above are already in place when
                // this flag is written.
                configUtil.setAutoLogin(server.getBoolean("AutoLogIn"));

                if (network.has("Info") && !network.getString("Info").isEmpty()) {
                    mEditor.putString("Network_info", network.getString("Info")).apply();
                }

                loadConfigSuccess = true;  // Set to true indicating a successful config load
            }
        } catch (Exception ignore) {}

        return loadConfigSuccess;  // Return the outcome of config loading
    }



    public void resolveExternalPkiAlias(EpkiPost next_action) {
        /* Continue with the connection by calling next_action.post_dispatch()
           with the alias to use. */
        Handler handler = new Handler(Looper.getMainLooper());

        KeyChainAliasCallback keyChainAliasCallback = new KeyChainAliasCallback() {
            @Override
            public void alias(String alias) {
                if (alias != null) {
                    handler.post(() -> next_action.post_dispatch(alias));
                }
            }
        };

        // Calls next_action on the calling thread at once: with null when no client certificate
        // alias is set in ConfigUtil, and with "DISABLE_CLIENT_CERT" when one is.
        if (configUtil.getClientCertificateAlias().isEmpty()) {
            next_action.post_dispatch(null);
        } else {
            next_action.post_dispatch("DISABLE_CLIENT_CERT");
        }
    }

    /**
     * Maps "proto_spin" 0 to 6 to a network type name; a missing key or any other value returns
     * "".
     */
    public String getNetworkType(JSONObject network) {
        try {
            // Get required variables
            int proto_spin = network.getInt("proto_spin");

            // Map the protocol to its network type name
            if (proto_spin == 0) {
                return "HTTP";
            } else if (proto_spin == 1) {
                return "UDP";
            } else if (proto_spin == 2) {
                return "SLOWDNS";
            } else if (proto_spin == 3) {
                return "SSL";
            } else if (proto_spin == 4) {
                return "SSL+PAYLOAD";
            } else if (proto_spin == 5) { // WS
                return "SSL+PAYLOAD+WS";
            } else if (proto_spin == 6) { // V2RAY
                return "V2RAY";
            }
        } catch (Exception ignored) {
        }

        return "";
    }

    /**
     * Returns the host for the network's "server_type": "cf" gives ServerIP, "ws" gives
     * ServerCloudFront, "http" gives ServerHTTP. Any other type, or a missing key on either
     * object, returns null. The type is saved to "mServerType" before matching, so an unknown type
     * is still saved; a missing one throws first and saves nothing.
     */
    public String getServerPath(JSONObject server, JSONObject network) {
        try {
            mEditor.putString("mServerType", network.getString("server_type")).apply();
            if (network.getString("server_type").equals("cf")) {
                return server.getString("ServerIP");
            } else if (network.getString("server_type").equals("ws")) {
                return server.getString("ServerCloudFront");
            } else if (network.getString("server_type").equals("http")) {
                return server.getString("ServerHTTP");
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }



}
