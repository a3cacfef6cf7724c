/*
 * Starts one OpenSSH daemon per JVM on a free loopback port and offers the helpers the tunnel
 * tests use to start VPNService, wait for a level and read the log. startSshd creates the test
 * user and sets its password with system tools, makes a fresh host key and config, launches sshd
 * in the foreground and waits until its port accepts connections. The static fields link startSshd
 * to the shutdown hook stopSshd, which removes only what this run created. The host must allow
 * useradd and chpasswd to succeed.
 */
package com.selnenia.vpn.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.selnenia.vpn.vpnstatus.ConnectionStatus;
import com.selnenia.vpn.vpnstatus.LogItem;
import com.selnenia.vpn.vpnstatus.LogStatus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * A throwaway OpenSSH server on loopback (its own host key, config and user), and the helpers the
 * tunnel tests share.
 */
final class TunnelTestSupport {

    static final String USER = "vpntunneltest";
    static final String PASSWORD = "Tunnel-Test-7431";
    /**
     * Set by startSshd and 0 until then; the tests build their configs and SOCKS requests from it.
     */
    static int sshPort;
    private static Process sshd;
    private static File dir;
    /**
     * Record whether this run made the user and the /run/sshd directory, so stopSshd removes those
     * and leaves anything that already existed.
     */
    private static boolean userCreated, privsepCreated;

    private TunnelTestSupport() {
    }

    static synchronized void startSshd() throws Exception {
        // Later calls return at once, so every test in the JVM shares one daemon.
        if (sshd != null) return;
        dir = Files.createTempDirectory("sshd").toFile();
        // /run/sshd is the privilege separation directory that sshd uses; mkdirs returns false
        // when it already exists, and then it is not deleted afterwards.
        File privsep = new File("/run/sshd");
        privsepCreated = privsep.mkdirs();
        // id exits nonzero when the user does not exist.
        if (run("id", USER) != 0) {
            userCreated = run("useradd", "-M", "-s", "/bin/sh", USER) == 0;
        }
        // chpasswd reads user:password lines from its standard input; closing that stream ends the
        // input so waitFor can return.
        Process chpasswd = new ProcessBuilder("chpasswd").start();
        chpasswd.getOutputStream().write((USER + ":" + PASSWORD + "\n").getBytes());
        chpasswd.getOutputStream().close();
        chpasswd.waitFor();
        File key = new File(dir, "host_key");
        // -N "" gives the key no passphrase, so sshd can load it unattended.
        run("ssh-keygen", "-q", "-t", "rsa", "-b", "2048", "-N", "", "-f", key.getPath());
        sshPort = freePort();
        File config = new File(dir, "sshd_config");
        Files.writeString(config.toPath(), String.join("\n",
                "Port " + sshPort, "ListenAddress 127.0.0.1", "HostKey " + key, "PidFile " + dir + "/pid",
                "UsePAM no", "PasswordAuthentication yes", "KbdInteractiveAuthentication no",
                "PermitRootLogin no", "AllowUsers " + USER, "StrictModes no", "AllowTcpForwarding yes",
                // trilead-ssh2 speaks only these older algorithms.
                "HostKeyAlgorithms +ssh-rsa",
                "KexAlgorithms +diffie-hellman-group14-sha1,diffie-hellman-group-exchange-sha1", ""));
        // -D keeps sshd in the foreground, so the Process is the daemon itself, and -e sends its
        // log to stderr, which lands in the log file read when startup fails.
        sshd = new ProcessBuilder("/usr/sbin/sshd", "-D", "-e", "-f", config.getPath())
                .redirectErrorStream(true).redirectOutput(new File(dir, "log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(TunnelTestSupport::stopSshd));
        // Up to 50 tries at 100 ms, about five seconds, for the port to accept; the first
        // successful connect returns.
        for (int i = 0; i < 50; i++) {
            try (Socket ignored = new Socket("127.0.0.1", sshPort)) {
                return;
            } catch (IOException e) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("sshd did not start: " + Files.readString(new File(dir, "log").toPath()));
    }

    /** Ends the server's side of every open SSH connection (the listener's descendants). */
    static void dropSshSessions() {
        sshd.descendants().forEach(ProcessHandle::destroyForcibly);
    }

    private static synchronized void stopSshd() {
        try {
            // Waits for the daemon to exit before the user and files it uses are removed.
            if (sshd != null) sshd.destroyForcibly().waitFor();
            if (userCreated) run("userdel", "-f", USER);
            if (privsepCreated) new File("/run/sshd").delete();
            if (dir != null) run("rm", "-rf", dir.getPath());
        } catch (Exception ignored) {
        }
    }

    private static int run(String... command) throws IOException, InterruptedException {
        // Output is thrown away; only the exit code matters.
        return new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
    }

    static int freePort() throws IOException {
        // The socket closes on return, so the port is free at that moment, though nothing reserves
        // it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    static VPNService startVpn() {
        // Resets the last level and the log, so awaitLevel cannot match a level left by an earlier
        // test.
        LogStatus.updateState("", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
        LogStatus.clearLog();
        // The service is built with the start intent, and startCommand calls onStartCommand
        // directly with start id 1, because Robolectric does not deliver started intents.
        return Robolectric.buildService(VPNService.class,
                new Intent(RuntimeEnvironment.getApplication(), VPNService.class).setAction("startTunnel"))
                .create().startCommand(0, 1).get();
    }

    static void send(VPNService service, String action) {
        service.onStartCommand(new Intent(action), 0, 2);
    }

    static void awaitLevel(ConnectionStatus level) throws InterruptedException {
        // Waits up to 200 times 100 ms, about twenty seconds. Only the last level is compared, so
        // a level that passed briefly does not count.
        for (int i = 0; i < 200 && LogStatus.getLastLevel() != level; i++) {
            Thread.sleep(100);
        }
        // The log text is the failure message, so a timeout shows what the tunnel reported.
        assertEquals(log(), level, LogStatus.getLastLevel());
    }

    static String log() {
        List<LogItem> items = Arrays.asList(LogStatus.getLogEntries());
        StringBuilder text = new StringBuilder();
        // Keeps only each entry's message, one per line, which is what the tests search with
        // contains.
        for (LogItem item : items) text.append(item.message).append('\n');
        return text.toString();
    }
}
