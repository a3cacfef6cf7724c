package com.selnenia.vpn.core;

import android.content.Context;

import com.selnenia.vpn.R;

import java.util.Arrays;
import java.util.List;

/**
 * An OpenVPN profile: its remote, protocol, credentials and the options kept as written.
 * getConfigFile writes it back as profile text.
 */
public class VpnProfile {

    /** The options that the profile's own fields stand for; the others go to mCustomConfigOptions. */
    static final List<String> OWN_OPTIONS = Arrays.asList(
            "client", "dev", "remote", "port", "proto", "auth-user-pass", "ping", "ifconfig");

    public String mName;
    public String mProfileCreator;
    public String mServerName;
    public String mServerPort = "1194";
    public boolean mUseUdp = true;
    public boolean mAuthUserPass;
    public String mUsername;
    public String mPassword;
    public int mPingSeconds = 10;
    public String mIPv4Address;
    public String mIPv4Netmask;
    public boolean mUseCustomConfig;
    public String mCustomConfigOptions = "";

    public VpnProfile(String name) {
        mName = name;
    }

    /** R.string.no_error_found, or the string id of what is wrong. */
    public int checkProfile(Context context) {
        if (mServerName == null || mServerName.isEmpty()) return R.string.no_remote_defined;
        try {
            int port = Integer.parseInt(mServerPort);
            if (port < 1 || port > 65535) return R.string.invalid_remote_port;
        } catch (NumberFormatException e) {
            return R.string.invalid_remote_port;
        }
        return R.string.no_error_found;
    }

    public int getIPv4PrefixLength() {
        return new CIDRIP(mIPv4Address, mIPv4Netmask).len;
    }

    /** The profile as text; with withCredentials the username and password go inline. */
    public String getConfigFile(Context context, boolean withCredentials) {
        StringBuilder cfg = new StringBuilder();
        cfg.append("client\ndev tun\n");
        cfg.append("remote ").append(mServerName).append(' ').append(mServerPort).append('\n');
        cfg.append("proto ").append(mUseUdp ? "udp" : "tcp-client").append('\n');
        cfg.append("ping ").append(mPingSeconds).append('\n');
        if (mIPv4Address != null) cfg.append("ifconfig ").append(mIPv4Address).append(' ').append(mIPv4Netmask).append('\n');
        if (mAuthUserPass) {
            if (withCredentials && mUsername != null) {
                cfg.append("<auth-user-pass>\n").append(mUsername).append('\n').append(mPassword).append("\n</auth-user-pass>\n");
            } else {
                cfg.append("auth-user-pass\n");
            }
        }
        if (mUseCustomConfig) cfg.append(mCustomConfigOptions);
        return cfg.toString();
    }
}
