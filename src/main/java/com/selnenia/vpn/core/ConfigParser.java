/*
 * Collects each option of a profile into a map from option name to the argument lists of all its
 * occurrences, kept in the order names first appear. convertProfile then reads that map to fill a
 * VpnProfile, so parseConfig must run first. Options the profile has fields for are read from the
 * map, and all others are written back as text into mCustomConfigOptions.
 */
package com.selnenia.vpn.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads an OpenVPN profile (.ovpn text): one option a line with its arguments, "#" and ";"
 * comments, and inline blocks such as {@code <ca>...</ca>}. convertProfile turns the options into
 * a VpnProfile.
 */
public class ConfigParser {

    public static class ConfigParseError extends Exception {
        public ConfigParseError(String message) {
            super(message);
        }
    }

    /**
     * Each list keeps the option name at index 0. An inline block is stored as [tag, body], where
     * the body keeps its lines untrimmed, each ending in a newline.
     */
    private final Map<String, List<List<String>>> options = new LinkedHashMap<>();

    public void parseConfig(Reader reader) throws IOException, ConfigParseError {
        BufferedReader in = new BufferedReader(reader);
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) continue;
            // A lone opening tag such as <ca> starts a block. Every line up to the matching
            // closing tag, compared after trimming, becomes the body.
            if (line.startsWith("<") && line.endsWith(">") && !line.startsWith("</")) {
                String tag = line.substring(1, line.length() - 1);
                StringBuilder block = new StringBuilder();
                String blockLine;
                while ((blockLine = in.readLine()) != null && !blockLine.trim().equals("</" + tag + ">")) {
                    block.append(blockLine).append('\n');
                }
                if (blockLine == null) throw new ConfigParseError("Unterminated inline block <" + tag + ">");
                add(tag, List.of(tag, block.toString()));
                continue;
            }
            List<String> args = new ArrayList<>();
            // The line is trimmed and non-empty, so the first word is never empty and serves as
            // the option name.
            for (String word : line.split("\\s+")) args.add(word);
            add(args.get(0), args);
        }
    }

    private void add(String name, List<String> args) {
        options.computeIfAbsent(name, k -> new ArrayList<>()).add(args);
    }

    private List<String> last(String name) {
        List<List<String>> all = options.get(name);
        return all == null ? null : all.get(all.size() - 1);
    }

    public VpnProfile convertProfile() throws ConfigParseError {
        VpnProfile profile = new VpnProfile("converted Profile");
        // remote uses its first occurrence, while the options below use their last.
        List<String> remote = options.containsKey("remote") ? options.get("remote").get(0) : null;
        if (remote != null) {
            if (remote.size() < 2) throw new ConfigParseError("remote needs a server name");
            profile.mServerName = remote.get(1);
            if (remote.size() > 2) profile.mServerPort = remote.get(2);
            if (remote.size() > 3) profile.mUseUdp = remote.get(3).startsWith("udp");
        }
        List<String> port = last("port");
        // A separate port applies only when remote gave none: "remote host 443" with "port 1195"
        // keeps 443, while "remote host" with "port 1195" takes 1195.
        if (remote != null && remote.size() == 2 && port != null && port.size() > 1) profile.mServerPort = port.get(1);
        List<String> proto = last("proto");
        // A protocol on the remote line wins in the same way: "remote host 443 tcp" with "proto
        // udp" leaves mUseUdp false.
        if (proto != null && proto.size() > 1 && (remote == null || remote.size() < 4)) profile.mUseUdp = proto.get(1).startsWith("udp");
        List<String> authUserPass = last("auth-user-pass");
        profile.mAuthUserPass = authUserPass != null;
        // Only an inline block can hold a newline, since readLine strips them from ordinary lines.
        // So "auth-user-pass file" only sets the flag, while a block gives the username on its
        // first line and the password on its second.
        if (authUserPass != null && authUserPass.size() == 2 && authUserPass.get(1).contains("\n")) {
            String[] credentials = authUserPass.get(1).split("\n");
            profile.mUsername = credentials[0];
            if (credentials.length > 1) profile.mPassword = credentials[1];
        }
        List<String> ping = last("ping");
        if (ping != null && ping.size() > 1) {
            try {
                profile.mPingSeconds = Integer.parseInt(ping.get(1));
            } catch (NumberFormatException e) {
                throw new ConfigParseError("ping needs a number of seconds: " + ping.get(1));
            }
        }
        List<String> ifconfig = last("ifconfig");
        if (ifconfig != null && ifconfig.size() > 2) {
            profile.mIPv4Address = ifconfig.get(1);
            profile.mIPv4Netmask = ifconfig.get(2);
        }
        StringBuilder custom = new StringBuilder();
        for (Map.Entry<String, List<List<String>>> option : options.entrySet()) {
            if (VpnProfile.OWN_OPTIONS.contains(option.getKey())) continue;
            for (List<String> args : option.getValue()) {
                // A block is rebuilt around its body, which already ends in a newline, so the
                // closing tag lands on its own line.
                if (args.size() == 2 && args.get(1).contains("\n")) {
                    custom.append('<').append(args.get(0)).append(">\n").append(args.get(1)).append("</").append(args.get(0)).append(">\n");
                } else {
                    custom.append(String.join(" ", args)).append('\n');
                }
            }
        }
        profile.mCustomConfigOptions = custom.toString();
        return profile;
    }
}
