/*
 * Drives the VPN main screen end to end under Robolectric. start() registers the app's hosted
 * services and sets up the activity. idle() hands each started service its intent, then steps the
 * main looper in 100 ms slices and records every text shown along the way. tap, press, await and
 * message build on idle() to act like a person and wait for the screen to settle. network,
 * echoServer and the preference files set up each test's conditions: first-run import, the connect
 * checks, a real OpenVPN tunnel to a local echo server, the balance countdown, the menu panels and
 * the pickers. tearDown stops the activity, disconnects OpenVPNService and closes the server.
 */
package com.selnenia.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.selnenia.vpn.activities.MyApplication;
import com.selnenia.vpn.adapters.ServerListAdapter;
import com.selnenia.vpn.config.sogo.CrisContent;
import com.selnenia.vpn.config.sogo.CrisContentDao;
import com.selnenia.vpn.config.sogo.CrisContentDatabase;
import com.selnenia.vpn.encoding.Codec;
import com.selnenia.vpn.helper.CrisDecoder;
import com.selnenia.vpn.activities.NetworksActivity;
import com.selnenia.vpn.activities.ServerListActivity;
import com.selnenia.vpn.service.OpenVPNService;
import com.selnenia.vpn.util.ConfigUtil;
import com.selnenia.vpn.vpnstatus.ConnectionStatus;
import com.selnenia.vpn.vpnstatus.LogStatus;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowVpnService;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** The main screen's jobs, started as the app starts it (MyApplication, then MainClass, declared services bound). */
@RunWith(RobolectricTestRunner.class)
public class MainClassTest {
    /**
     * The Robolectric application, used by every helper for services, preferences and system
     * managers.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Service instances keyed by class name, filled by start(). Robolectric only records
     * startService calls, so idle() delivers each recorded intent to the matching instance here.
     */
    private final Map<String, Service> services = new HashMap<>();
    /**
     * Each started intent, recorded as component plus action, so a test can check whether the
     * tunnel was started (see TUNNEL_START).
     */
    private final List<String> started = new ArrayList<>();
    private ActivityController<MainClass> controller;
    private MainClass main;
    private ServerSocket server;
    /** How long a person waits after a tap: the panels' animations and their 2 s delayed content. */
    private static final long SETTLE = 2500;
    /**
     * Texts collected while idling since the last tap. They let showed() find messages that
     * appeared and left between two checks.
     */
    private final Set<String> seen = new HashSet<>();
    /**
     * The entry idle() records when the VPN service is started with the startTunnel action.
     */
    private static final String TUNNEL_START = "ComponentInfo{com.selnenia.vpn/com.selnenia.vpn.service.VPNService}:startTunnel";

    @Before
    public void setUp() {
        // LogStatus is called statically, so its state is set back to disconnected before each
        // test.
        LogStatus.updateState("Disconnected", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
    }

    @After
    public void tearDown() throws Exception {
        // Takes the activity through pause, stop and destroy, but only when the test started one.
        if (controller != null) controller.pause().stop().destroy();
        Service openVpn = services.get(OpenVPNService.class.getName());
        // Sends OpenVPNService a disconnect so that a tunnel a test left running is stopped before
        // the next test.
        if (openVpn != null) openVpn.onStartCommand(new Intent(OpenVPNService.ACTION_DISCONNECT), 0, 9);
        // Closing the socket also ends the echo server's accept loop, because a blocked accept
        // throws once its socket is closed.
        if (server != null) server.close();
    }

    private MainClass start() throws Exception {
        // The services must be in the map before the activity starts, because setup may start them
        // and idle() can only deliver to instances it knows.
        services.putAll(StartApp.hostServices(app));
        controller = Robolectric.buildActivity(MainClass.class).setup();
        main = controller.get();
        // Delivers the intents started during setup and runs the work that is already due.
        idle();
        return main;
    }

    /**
     * Runs the main looper for a while, handing started services their intents as Android would
     * and noting the texts that show on the way.
     */
    private void idle(long millis) throws InterruptedException {
        // First drains every queued startService intent. An intent with no component, or with a
        // class not in the map, is only recorded.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(i.getComponent() + ":" + i.getAction());
            Service service = i.getComponent() == null ? null : services.get(i.getComponent().getClassName());
            if (service != null) service.onStartCommand(i, 0, 1);
        }
        long left = millis;
        // The do-while always runs at least one step, so idle(0) still runs the work already due.
        // idle(250), for example, steps 100, 100 and then 50 ms.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(left, 100)));
            // Screen texts are gathered after every slice, so a message shown for only part of the
            // wait is still caught.
            if (main != null) StartApp.collectScreen(main, seen);
            left -= 100;
        } while (left > 0);
    }

    private void idle() throws InterruptedException {
        idle(0);
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 300 times. Each round sleeps 50 ms of real time for background threads and
        // advances 100 ms of looper time, so the final assert fails after about 15 s real or 30 s
        // of screen time.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Waits for a message to show and then to leave. A snackbar that queues behind another is held
     * only weakly by Material's manager and can be collected before it shows, so the next message
     * is asked for after this one is gone.
     */
    private void message(String text) throws InterruptedException {
        await(() -> showed(text));
        await(() -> !shows(text));
    }

    /** Taps the view as a person does: scrolled to, shown and enabled; then waits for the screen to settle. */
    private void tap(String id) throws InterruptedException {
        click(find(id), id);
    }

    private void click(View v, String name) throws InterruptedException {
        // Clearing the seen texts makes showed() report only what followed this tap.
        seen.clear();
        StartApp.tap(v, name);
        idle(SETTLE);
    }

    /** Presses the button of that text on the top dialog, or else on the screen. */
    private void press(String text) throws InterruptedException {
        // Waiting until the text shows ensures the dialog holding the button exists before it is
        // looked up.
        await(() -> shows(text));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing latest dialog sits above the screen, so its window is searched; otherwise the
        // activity's window is searched.
        View root = (dialog != null && dialog.isShowing() ? dialog.getWindow() : main.getWindow()).getDecorView();
        // An exact match keeps a short label such as NEXT from matching a longer text that
        // contains it.
        click(withText(root, text, true), text);
    }

    private void network(int... capabilities) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Builds the capabilities from scratch. VPN is added as a transport type and every other
        // value as a capability, so network() with no arguments reports a network without
        // internet.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        for (int c : capabilities) {
            if (c == NetworkCapabilities.TRANSPORT_VPN) shadowOf(caps).addTransportType(c); else shadowOf(caps).addCapability(c);
        }
        // Replaces what the active network reports, which is what the screen's connect checks
        // read.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private View find(String name) {
        // Resolves the id by name at run time, so tests can name views as strings. A showing
        // dialog is searched before the activity.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return v != null ? v : main.findViewById(id);
    }

    /** The picture an image view shows: its image, or else its background. */
    private int picture(String id) {
        ImageView v = (ImageView) find(id);
        // Compares by the resource id the drawable was created from. Views that set a background
        // instead of an image are covered by the fallback.
        return shadowOf(v.getDrawable() != null ? v.getDrawable() : v.getBackground()).getCreatedFromResId();
    }

    private String text(String id) {
        return ((TextView) find(id)).getText().toString();
    }

    /** Whether a text showed since the last tap, or shows now. */
    private boolean showed(String text) {
        return shows(text) || seen.stream().anyMatch(t -> t.contains(text));
    }

    /** Whether a text shows on the screen or its top dialog. */
    private boolean shows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return withText(main.getWindow().getDecorView(), text, false) != null
                || dialog != null && dialog.isShowing() && withText(dialog.getWindow().getDecorView(), text, false) != null;
    }

    private static View withText(View v, String text, boolean exact) {
        // Only shown text views match, so hidden panels that still hold old text are ignored. The
        // search is depth-first and returns the first match.
        if (v.isShown() && v instanceof TextView) {
            String shown = ((TextView) v).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text, exact);
            if (found != null) return found;
        }
        return null;
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private int echoServer() throws Exception {
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server on
        // this machine.
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        // The accept loop runs until tearDown closes the socket; the resulting exception is caught
        // and ends the thread.
        new Thread(() -> {
            try {
                while (true) {
                    Socket s = server.accept();
                    // Each connection gets its own thread, which writes back every byte it reads
                    // until the peer closes.
                    new Thread(() -> {
                        try (Socket socket = s) {
                            byte[] buffer = new byte[256];
                            for (int n; (n = socket.getInputStream().read(buffer)) != -1; ) socket.getOutputStream().write(buffer, 0, n);
                        } catch (Exception ignored) {
                        }
                    }).start();
                }
            } catch (Exception ignored) {
            }
        }).start();
        return server.getLocalPort();
    }

    @Test
    public void firstRunImportsTheDefaultConfigAndShowsTheSelectionStatusAndBalance() throws Exception {
        start();
        // The first start imports the shipped config and sets connect_first_time to false.
        assertFalse(MyApplication.getPrivateSharedPreferences().getBoolean("connect_first_time", true));
        assertEquals("OpenVPN Local 1", text("sName"));
        assertEquals("PREMIUM", text("sCategory"));
        assertEquals("HTTP Direct", text("pName"));
        assertEquals("Disconnected", text("status"));
        // The balance shows as days:hours:minutes:seconds and is all zeros when no time is saved.
        assertEquals("00:00:00:00", text("tvTimeRemaining"));
        assertEquals("1.0", text("config_version"));
        // a tunnel reports its counts: received under bytes_in, sent under bytes_out
        LogStatus.updateByteCount(2048, 5);
        idle();
        // The first count is received and the second sent: 2048 bytes show as 2.0 KB at 1024 bytes
        // per KB, and 5 shows as 5 B.
        assertEquals("2.0 KB", text("bytes_in"));
        assertEquals("5 B", text("bytes_out"));
    }

    @Test
    public void thePowerButtonSendsAZeroBalanceToTheAdsAndChecksConfigNetworkOtherVpnAccountAndConsent() throws Exception {
        start();
        tap("btnConnect");
        // With no saved time, connecting first asks for time.
        await(() -> showed("You have 0 time remaining!"));
        // NEXT's ads prompt queues behind this bar, weakly held until it shows (see message):
        // collect now so that no collection falls in that short wait.
        System.gc();
        press("NEXT");
        press("PROCEED");
        // Going through NEXT and PROCEED opens the coins screen.
        assertEquals(CoinsView.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Saves a minute of balance, so the later taps get past the time check to the next check.
        prefs("time").edit().putLong("SAVE_TIME", 60000).apply();
        // A server position outside the shipped list must make connecting fail with a config load
        // error.
        MyApplication.getPrivateSharedPreferences().edit().putInt("SERVER_POSITION", 7).apply();
        tap("btnConnect");
        message("error: Config load error!");
        MyApplication.getPrivateSharedPreferences().edit().putInt("SERVER_POSITION", 0).apply();
        // With no capabilities, the active network has no internet.
        network();
        tap("btnConnect");
        message("Please connect to the internet");
        // Internet over a VPN transport must be reported as another VPN running.
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.TRANSPORT_VPN);
        tap("btnConnect");
        message("Another running VPN application has been detected");
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // SSH Local 2 takes the account from the screen's fields, left empty
        MyApplication.getPrivateSharedPreferences().edit().putInt("manual_tunnel_radio", 2).putInt("SERVER_POSITION", 1).apply();
        tap("btnConnect");
        await(() -> showed("Server Account is empty!"));
        // The refused account check must not start the tunnel.
        assertFalse(started.contains(TUNNEL_START));

        MyApplication.getPrivateSharedPreferences().edit().putInt("SERVER_POSITION", 0).apply();
        Intent consent = new Intent("android.net.vpn.SETUP_VPN");
        // A non-null prepare result means VPN consent is still needed, so connecting starts this
        // intent for a result.
        ShadowVpnService.setPrepareResult(consent);
        tap("btnConnect");
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(consent.getAction(), asked.getAction());
        // A cancelled consent must leave the tunnel unstarted.
        shadowOf(main).receiveResult(asked, Activity.RESULT_CANCELED, null);
        idle();
        assertFalse(started.contains(TUNNEL_START));
        tap("btnConnect");
        asked = shadowOf(main).getNextStartedActivityForResult().intent;
        // Clearing the prepare result first means consent counts as given when the OK result
        // arrives, so the tunnel starts.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, null);
        idle();
        assertTrue(started.contains(TUNNEL_START));
    }

    /** Starts with that balance and the shipped OpenVPN profile pointed at a server on this machine. */
    private void startWithLocalOpenVpn(long balance) throws Exception {
        // The echo server gives the profile a reachable TCP endpoint on this machine.
        int port = echoServer();
        prefs("time").edit().putLong("SAVE_TIME", balance).apply();
        start();
        MyApplication.getPrivateSharedPreferences().edit().putString("SINGLE_CERT",
                "client\ndev tun\nproto tcp-client\nremote 127.0.0.1 " + port + "\nping 1\n").apply();
        network(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        ShadowVpnService.setPrepareResult(null); // VPN consent given before
    }

    @Test
    public void connectsOpenVpnShowsStatusBytesAndTheBalanceCountingDownThenDisconnects() throws Exception {
        // 3600000 ms is one hour, which shows as 00:01:00:00.
        startWithLocalOpenVpn(3600000);
        assertEquals("00:01:00:00", text("tvTimeRemaining"));
        // While disconnected the button shows the stop picture; once connected it shows the start
        // picture.
        assertEquals(R.drawable.stop, picture("btnConnect"));
        // the menu is open before connecting: a running tunnel disables its button
        tap("menu");
        tap("btnConnect");
        await(() -> text("status").equals("Connected"));
        assertEquals(R.drawable.start, picture("btnConnect"));
        await(() -> !text("bytes_in").equals("0 B") && !text("bytes_out").equals("0 B"));
        // After 5 s connected, the hour has counted down below 01:00:00 into 00:59.
        idle(5000);
        assertTrue(text("tvTimeRemaining").startsWith("00:00:59:"));
        assertTrue(text("duration").matches("00h:00m:\\d\\ds"));
        tap("graphStats");
        assertEquals(View.VISIBLE, find("graphView").getVisibility());

        tap("btnConnect");
        // Waits on the tunnel state itself rather than on the status text, so the balance check
        // below starts only once the tunnel is down.
        await(() -> !LogStatus.isTunnelActive());
        String left = text("tvTimeRemaining");
        idle(3000);
        // Once disconnected the balance is frozen, so 3 s of idling leaves it unchanged.
        assertEquals(left, text("tvTimeRemaining"));
    }

    @Test
    public void atZeroWhileConnectedTheBalanceIsClearedAndTheUserIsAskedForTime() throws Exception {
        // 3000 ms runs out within seconds of connecting.
        startWithLocalOpenVpn(3000);
        tap("btnConnect");
        await(() -> text("status").equals("Connected"));
        await(() -> showed("You have 0 time remaining!"));
        // At zero the stored balance is written as 0, not left negative or missing.
        assertEquals(0, prefs("time").getLong("SAVE_TIME", -1));
    }

    @Test
    public void theStoredRewardAddsTimeUpToTheCapOf72Hours() throws Exception {
        // The same reward file the coins screen writes to.
        SharedPreferences reward = prefs("getDefaultSharedPreferences");
        // One hour is pending. Starting the screen adds it to the balance and clears isAdded to 0.
        reward.edit().putLong("isAdded", 1).putLong("AddedTime", 3600000).apply();
        start();
        assertEquals("00:01:00:00", text("tvTimeRemaining"));
        assertEquals(0, reward.getLong("isAdded", -1));
        // The second start builds a new activity, so this one is taken down first.
        controller.pause().stop().destroy();

        // 71 hours more on top of the one hour already held reaches 72 hours, the three-day cap.
        reward.edit().putLong("isAdded", 1).putLong("AddedTime", 71 * 3600000L).apply();
        start();
        assertEquals("03:00:00:00", text("tvTimeRemaining"));
        await(() -> showed("Time exceeds to 3 days limit"));
        // 259200000 ms is 72 × 3600000, the cap, which shows as 03:00:00:00.
        assertEquals(259200000L, prefs("time").getLong("SAVE_TIME", 0));
    }

    @Test
    public void menuPanelsLogsGraphUpdateJoinAndExit() throws Exception {
        start();
        tap("menu");
        assertEquals(View.VISIBLE, find("viewMenu").getVisibility());
        tap("log_status");
        assertEquals(View.VISIBLE, find("layoutLogs").getVisibility());
        LogStatus.logInfo("an entry to copy");
        idle();
        ListView list = main.findViewById(android.R.id.list);
        int last = list.getAdapter().getCount() - 1;
        // A long click on the last log row, the entry just logged, copies its text to the
        // clipboard.
        list.getOnItemLongClickListener().onItemLongClick(list, null, last, last);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("an entry to copy"));
        tap("clearLogs");
        // Clearing the logs empties the list's adapter.
        assertEquals(0, list.getAdapter().getCount());

        tap("menu");
        tap("graphStats");
        // The graph panel refuses to open while disconnected.
        message("You are not connected!!");
        tap("manual_update");
        await(() -> showed("No update available!"));

        tap("menu");
        tap("joined");
        assertEquals(View.VISIBLE, find("joinView").getVisibility());
        tap("neverShow");
        press("CONFIRM");
        // Ticking never-show and confirming stores isDialogClosed in the default preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("isDialogClosed", false));

        tap("menu");
        tap("exit_app");
        await(() -> shows("Do you want to minimize or exit?"));
        press("CANCEL");
        // The back press must lead to the same minimize-or-exit dialog as the menu item.
        main.getOnBackPressedDispatcher().onBackPressed();
        await(() -> shows("Do you want to minimize or exit?"));
        press("EXIT");
        // EXIT sends the user to the home screen.
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void customDnsAndUdpRefuseAnEmptyFieldAndKeepTheSavedValueAndTheSwitchesAreStored() throws Exception {
        start();
        // Reads the same stored values the panels save, so saved settings can be checked outside
        // the views.
        ConfigUtil config = new ConfigUtil(app);
        tap("menu");
        tap("dnsForwarder");
        tap("save_custom_dns");
        await(() -> showed("DNS is empty"));
        // An empty DNS save must keep the dialog open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((TextView) find("custom_dns_primary")).setText("1.1.1.1");
        ((TextView) find("custom_dns_secondary")).setText("1.0.0.1");
        tap("save_custom_dns");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1.1.1.1", config.getPrimaryDnsHint());
        tap("menu");
        tap("dnsForwarder");
        // On reopening, the saved secondary DNS shows as the field's hint.
        assertEquals("1.0.0.1", ((TextView) find("custom_dns_secondary")).getHint().toString());
        tap("close_btn");

        tap("menu");
        tap("udpForwarder");
        // Keeps the current resolver so the refused save below can be shown to change nothing.
        String resolver = config.getUdpResolverAddress();
        tap("save_custom_udp");
        // refused: the dialog stays and nothing is stored (its message queues behind the DNS one's snackbar)
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(resolver, config.getUdpResolverAddress());
        ((TextView) find("custom_udpresolver")).setText("127.0.0.1:5353");
        tap("save_custom_udp");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("127.0.0.1:5353", config.getUdpResolverAddress());

        tap("menu");
        tap("dnsSwitch");
        tap("udpSwitch");
        assertTrue(config.isFirstOptionEnabled());
        // Tapping each switch once turns its option on.
        assertTrue(config.isSecondOptionEnabled());
        // switched off, each disables its forwarder and can be switched on again
        tap("dnsSwitch");
        tap("udpSwitch");
        assertFalse(config.isFirstOptionEnabled() || config.isSecondOptionEnabled());
        assertFalse(find("dnsForwarder").isEnabled() || find("udpForwarder").isEnabled());
        // The switches stay enabled while their forwarders are disabled, so they can be turned on
        // again.
        assertTrue(find("dnsSwitch").isEnabled() && find("udpSwitch").isEnabled());
    }

    @Test
    public void theStatusSheetShowsAListeningServerOnlineAndAClosedPortOfflineAndItsChipsFilter() throws Exception {
        start();
        // Binding and then closing yields a port that nothing listens on, so the status check
        // there fails.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int closedPort = closed.getLocalPort();
        closed.close();
        // the first two servers' check ports point at this machine: one listens, one is closed
        CrisContentDao dao = CrisContentDatabase.getDbInstance(app).crisContentDao();
        // Decodes the stored server list, points the first two servers' ProxyPort at the echo
        // server and at the closed port, and stores it again through Codec.encode.
        JSONArray servers = new JSONArray(new String(CrisDecoder.decode(dao.getCrisData(1)), StandardCharsets.UTF_8));
        servers.getJSONObject(0).put("ProxyPort", String.valueOf(echoServer()));
        servers.getJSONObject(1).put("ProxyPort", String.valueOf(closedPort));
        dao.insert(new CrisContent(0, 1, Codec.encode(servers.toString().getBytes(StandardCharsets.UTF_8))));
        tap("menu");
        tap("server_status");
        RecyclerView rows = (RecyclerView) find("recyclerView");
        // Online must carry a latency in ms; the closed port must read Offline.
        await(() -> status(rows, 0).matches("Online\\s+\\d+ms") && status(rows, 1).startsWith("Offline"));

        ((ChipGroup) find("chipGroup")).check(R.id.chipSsh);
        idle();
        // The SSH chip filters the list down to two rows, with SSH Local 1 first.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("SSH Local 1", ((ServerListAdapter.ServerViewHolder) rows.findViewHolderForAdapterPosition(0)).nameText.getText().toString());
    }

    private static String status(RecyclerView rows, int position) {
        ServerListAdapter.ServerViewHolder row = (ServerListAdapter.ServerViewHolder) rows.findViewHolderForAdapterPosition(position);
        // A row that is not laid out has no holder, so this returns an empty string and await
        // keeps polling.
        return row == null ? "" : row.statusText.getText().toString();
    }

    @Test
    public void theAddTimeButtonOpensTheAdsMenuWithThePremiumDialogAndTheVideoAdsPrompt() throws Exception {
        start();
        tap("btnAddTime");
        tap("premiumView");
        // The premium panel shows its token view.
        assertTrue(find("premiumToken").isShown());
        tap("close");
        tap("btnAddTime");
        tap("adsView");
        await(() -> shows("Watch video ads now!"));
    }

    @Test
    public void theServerAndNetworkScreensOpenAndTheirPicksShowAndAreSaved() throws Exception {
        start();
        tap("includeServerSpin");
        assertEquals(ServerListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap("includeNetworkSpin");
        assertEquals(NetworksActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        JSONObject server = new JSONObject().put("Name", "OpenVPN Local 2").put("Category", 1);
        // newIntent delivers the picks the way the picker screens hand them back.
        controller.newIntent(new Intent().putExtra("SelectedServerData", server.toString()).putExtra("SERVER_POSITION", 1));
        JSONObject network = new JSONObject().put("Name", "HTTP Proxy Payload").put("Info", "through the proxy");
        controller.newIntent(new Intent().putExtra("SelectedNetworkData", network.toString()).putExtra("NETWORK_POSITION", 1));
        idle();
        assertEquals("OpenVPN Local 2", text("sName"));
        // Category 1 shows as VIP.
        assertEquals("VIP", text("sCategory"));
        assertEquals("HTTP Proxy Payload", text("pName"));
        assertEquals(1, MyApplication.getPrivateSharedPreferences().getInt("SERVER_POSITION", 0));
        // Both picks are also saved as positions.
        assertEquals(1, MyApplication.getPrivateSharedPreferences().getInt("NETWORK_POSITION", 0));
    }

    @Test
    public void theNotificationPermissionAnswerIsShown() throws Exception {
        start();
        // Starting the screen requests POST_NOTIFICATIONS.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
        // Answering the request as denied must produce a message.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        await(() -> showed("Notification Permission Denied!"));
    }

    @Test
    public void theHotspotPanelRunsTheProxyAndTheJoinLinkOpensInABrowser() throws Exception {
        start();
        tap("menu");
        tap("hot_spot");
        tap("switchBtn");
        // Switching the proxy on shows an address and port.
        assertTrue(text("textViewInfo").matches("Proxy address: .+:\\d+"));
        tap("switchBtn");
        // Switching it off clears the text.
        assertEquals("", text("textViewInfo"));
        tap("closeBtn");

        MyApplication.getPrivateSharedPreferences().edit().putString("CONTACT_SUPPORT", "http://127.0.0.1/join").apply();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/join"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser that can handle the join link, so the link can be offered through a
        // chooser.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, browser);
        tap("menu");
        tap("joined");
        tap("joinedBtn");
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a VIEW intent for the stored contact link.
        assertEquals(view.getData(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData());
    }
}
