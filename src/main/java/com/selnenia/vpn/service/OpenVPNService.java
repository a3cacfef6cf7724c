/*
 * Runs one OpenVPN engine at a time. onStartCommand dispatches by action, and connect stops any
 * running engine before it parses a profile and starts a new one. The engine's callbacks go
 * through onEngineEvent, which opens and closes the tunnel interface and updates LogStatus. A
 * generation counter ties each callback to the engine that made it, so events from a replaced
 * engine are dropped. Added profiles are kept only in memory, keyed by their decoded file names.
 */
package com.selnenia.vpn.service;

import android.content.Intent;
import android.net.VpnService;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.selnenia.vpn.R;
import com.selnenia.vpn.connectivity.DeviceStateReceiver;
import com.selnenia.vpn.core.ConfigParser;
import com.selnenia.vpn.core.VpnProfile;
import com.selnenia.vpn.util.ConfigUtil;
import com.selnenia.vpn.vpnstatus.ConnectionStatus;
import com.selnenia.vpn.vpnstatus.LogStatus;

import net.openvpn.engine.OpenVPNEngine;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The OpenVPN service. The screens bind it (action BIND) and attach as event receivers, and send
 * it CONNECT with the profile and credentials, DISCONNECT, PAUSE_SERVICE and RESUME_SERVICE (from
 * DeviceStateReceiver, which it registers while a connection runs) and ADD_PROFILE (after the
 * default profile is written to the files directory). The engine that it drives reports its
 * events here, and they go on to LogStatus and to the attached receivers.
 */
public class OpenVPNService extends VpnService {

    /**
     * The same prefix also forms the PROFILE, SERVER and USERNAME extra keys that connect reads.
     */
    public static final String PREFIX = "net.openvpn.openvpn.";
    public static final String ACTION_BIND = PREFIX + "BIND";
    public static final String ACTION_CONNECT = PREFIX + "CONNECT";
    public static final String ACTION_DISCONNECT = PREFIX + "DISCONNECT";
    public static final String ACTION_PAUSE = PREFIX + "PAUSE_SERVICE";
    public static final String ACTION_RESUME = PREFIX + "RESUME_SERVICE";
    public static final String ACTION_ADD_PROFILE = PREFIX + "ADD_PROFILE";

    /**
     * Both callbacks run on the main looper, because send posts them there.
     */
    public interface EventReceiver {
        void event(EventMsg event);

        void log(LogMsg event);
    }

    public static class EventMsg {
        public final String name;
        public final String info;
        public final boolean error;

        public EventMsg(String name, String info, boolean error) {
            this.name = name;
            this.info = info;
            this.error = error;
        }
    }

    public static class LogMsg {
        public final String line;

        public LogMsg(String line) {
            this.line = line;
        }
    }

    public static class ConnectionStats {
        public long bytes_in;
        public long bytes_out;
    }

    /**
     * Returned from onBind only for the BIND action; getService gives the service object itself.
     */
    public class LocalBinder extends Binder {
        public OpenVPNService getService() {
            return OpenVPNService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    /**
     * Copy-on-write, so the loop posted by send can iterate while client_attach adds receivers.
     */
    private final List<EventReceiver> clients = new CopyOnWriteArrayList<>();
    /**
     * Insertion-ordered, so the fallback in connect takes the earliest-added profile; a file whose
     * decoded name repeats replaces the text but keeps the first position.
     */
    private final Map<String, String> profiles = new LinkedHashMap<>();
    private Handler mainHandler;
    private OpenVPNEngine engine;
    /**
     * Incremented on each connect; volatile so that threads reading it in onEngineEvent see the
     * latest value.
     */
    private volatile int generation;
    /**
     * Set by fail and cleared by connect, so that a later DISCONNECTED event doesn't overwrite the
     * error state.
     */
    private boolean errorReported;
    private VpnProfile activeProfile;
    private DeviceStateReceiver deviceStateReceiver;
    private ParcelFileDescriptor tunInterface;

    @Override
    public IBinder onBind(Intent intent) {
        // Other intents get VpnService's own binder.
        if (intent != null && ACTION_BIND.equals(intent.getAction())) return binder;
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches no branch, so the call only returns
        // START_NOT_STICKY.
        String action = intent == null ? null : intent.getAction();
        if (ACTION_CONNECT.equals(action)) {
            connect(intent);
        } else if (ACTION_DISCONNECT.equals(action)) {
            disconnect();
        } else if (ACTION_PAUSE.equals(action)) {
            // Pause and resume are ignored when no engine is running.
            if (engine != null) engine.pause(getString(R.string.state_pause));
        } else if (ACTION_RESUME.equals(action)) {
            if (engine != null) engine.resume();
        } else if (ACTION_ADD_PROFILE.equals(action)) {
            addProfiles();
        }
        // Not sticky: if the process is killed, the system won't restart the service to redeliver
        // a command.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        disconnect();
        super.onDestroy();
    }

    public void client_attach(EventReceiver receiver) {
        // Attaching the same receiver again has no effect, because contains compares with equals.
        if (!clients.contains(receiver)) clients.add(receiver);
    }

    public ConnectionStats get_connection_stats() {
        ConnectionStats stats = new ConnectionStats();
        // The field is read once, so a disconnect that nulls it between the two calls can't break
        // them.
        OpenVPNEngine current = engine;
        if (current != null) {
            stats.bytes_in = current.bytesIn();
            stats.bytes_out = current.bytesOut();
        }
        return stats;
    }

    /** Keeps the .ovpn files of the files directory, under their decoded names. */
    private void addProfiles() {
        File[] files = getFilesDir().listFiles((dir, name) -> name.endsWith(".ovpn"));
        // listFiles returns null when the directory can't be listed.
        if (files == null) return;
        for (File file : files) {
            try {
                // Drops the five characters of ".ovpn" and URL-decodes the rest, so
                // "My%20VPN.ovpn" becomes "My VPN".
                String name = URLDecoder.decode(file.getName().substring(0, file.getName().length() - 5), "UTF-8");
                profiles.put(name, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                // An unreadable file is logged and skipped, and the remaining files still load.
                log("Profile " + file.getName() + " unreadable: " + e.getMessage());
            }
        }
    }

    /**
     * The profile is the chosen server's OpenVPN config from ConfigUtil, or else the added profile
     * of that name (or the first added one). The SERVER extra, when given, replaces its remote.
     */
    private void connect(Intent intent) {
        // Stopping any running engine first keeps at most one engine and one tunnel at a time.
        disconnect();
        errorReported = false;
        String name = intent.getStringExtra(PREFIX + "PROFILE");
        String text = new ConfigUtil(this).getCertificate();
        // Order of choice: ConfigUtil's text if it is non-empty, else the profile with the given
        // name, else the first added profile, else empty text for the parser.
        if (text.isEmpty()) text = profiles.containsKey(name) ? profiles.get(name)
                : profiles.isEmpty() ? "" : profiles.values().iterator().next();
        VpnProfile profile;
        try {
            ConfigParser parser = new ConfigParser();
            parser.parseConfig(new StringReader(text));
            profile = parser.convertProfile();
        } catch (IOException | ConfigParser.ConfigParseError e) {
            // A parse failure is reported through fail and leaves no engine running, since
            // disconnect has already run.
            fail(e.getMessage());
            return;
        }
        String server = intent.getStringExtra(PREFIX + "SERVER");
        // The SERVER extra replaces only the host; the port still comes from the config.
        if (server != null) profile.mServerName = server;
        // checkProfile returns a string resource id, and only no_error_found lets the connection
        // go ahead; any other id becomes the failure message.
        int check = profile.checkProfile(this);
        if (check != R.string.no_error_found) {
            fail(getString(check));
            return;
        }
        profile.mName = name;
        profile.mUsername = intent.getStringExtra(PREFIX + "USERNAME");
        activeProfile = profile;
        if (deviceStateReceiver == null) {
            deviceStateReceiver = new DeviceStateReceiver(this);
            deviceStateReceiver.register();
        }
        // The lambda captures this value: after two connects generation is 2, so a late callback
        // from the first engine carries 1 and is dropped.
        final int current = ++generation;
        engine = new OpenVPNEngine(profile.mServerName, Integer.parseInt(profile.mServerPort),
                profile.mPingSeconds, (event, info, error) -> onEngineEvent(current, event, info, error));
        engine.start();
    }

    private void disconnect() {
        // After a plain disconnect the generation is unchanged, so the stopped engine's later
        // events, such as DISCONNECTED, are still handled.
        if (engine != null) engine.stop();
        engine = null;
        if (deviceStateReceiver != null) deviceStateReceiver.unregister();
        deviceStateReceiver = null;
        closeTun();
    }

    private void fail(String message) {
        // The flag is set before the state update, so the engine's following DISCONNECTED leaves
        // the error showing.
        errorReported = true;
        log(getString(R.string.state_error) + ": " + message);
        LogStatus.updateState(getString(R.string.state_error), message, R.string.state_error, ConnectionStatus.LEVEL_ERROR);
        send(new EventMsg("ERROR", message, true));
    }

    /**
     * Synchronized, so events are handled one at a time, and the generation check discards events
     * from an engine that a later connect replaced.
     */
    private synchronized void onEngineEvent(int from, String event, String info, boolean error) {
        if (from != generation) return;
        log(event + " " + info);
        send(new EventMsg(event, info, error));
        if (error) {
            // Receivers get an error twice: once as the engine's own event and once as ERROR from
            // fail.
            fail(info);
        } else if ("CONNECTING".equals(event)) {
            LogStatus.updateState(getString(R.string.state_connecting), info, R.string.state_connecting, ConnectionStatus.LEVEL_CONNECTING);
        } else if ("CONNECTED".equals(event)) {
            // The tunnel exists only between CONNECTED and a later PAUSE or DISCONNECTED, which
            // close it.
            establishTun();
            LogStatus.updateState(getString(R.string.state_connected), info, R.string.state_connected, ConnectionStatus.LEVEL_CONNECTED);
        } else if ("PAUSE".equals(event)) {
            closeTun();
            LogStatus.updateState(getString(R.string.state_pause), info, R.string.state_pause, ConnectionStatus.LEVEL_PAUSED);
        } else if ("DISCONNECTED".equals(event)) {
            closeTun();
            if (!errorReported) {
                LogStatus.updateState(getString(R.string.state_disconnected), info, R.string.state_disconnected, ConnectionStatus.LEVEL_NOTCONNECTED);
            }
        }
    }

    /** The device's tunnel interface comes from the host; under Robolectric it gives none. */
    private void establishTun() {
        try {
            // The session label is the profile name, or OpenVPN when connect got no PROFILE extra.
            Builder builder = new Builder().setSession(activeProfile.mName == null ? "OpenVPN" : activeProfile.mName);
            if (activeProfile.mIPv4Address != null) {
                builder.addAddress(activeProfile.mIPv4Address, activeProfile.getIPv4PrefixLength());
            }
            tunInterface = builder.establish();
        } catch (RuntimeException e) {
            tunInterface = null;
        }
        // establish also returns null when the app has not been prepared as the VPN.
        if (tunInterface == null) log("No tunnel interface from the host");
    }

    private void closeTun() {
        try {
            // A failed close is ignored, and the field is cleared either way, so a repeated close
            // does nothing.
            if (tunInterface != null) tunInterface.close();
        } catch (IOException ignored) {
        }
        tunInterface = null;
    }

    private void log(String line) {
        // Each line reaches LogStatus even when no receivers are attached.
        LogStatus.logInfo(line);
        send(new LogMsg(line));
    }

    private void send(Object message) {
        // Nothing is posted when there are no receivers, and messages sent earlier are not
        // replayed to receivers that attach later.
        if (clients.isEmpty()) return;
        // The handler is created on first use and always targets the main looper, whatever thread
        // calls send.
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            for (EventReceiver client : clients) {
                // Anything that is not an EventMsg is cast to LogMsg, so only these two types can
                // be sent.
                if (message instanceof EventMsg) client.event((EventMsg) message);
                else client.log((LogMsg) message);
            }
        });
    }
}
