/*
 * Wraps one private SharedPreferences file in a typed getter and setter per setting key. Setters
 * write through apply, so a change is visible at once and reaches disk later. String getters fall
 * back to an empty string and flags to false, while the tunnel type, the mode and the DNS fields
 * have their own defaults.
 */
package com.selnenia.vpn.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings of the chosen server and network, kept in SharedPreferences. ClientBase writes
 * them in reLoad_Configs and the tunnel services read them back. The username and password are
 * stored under "sshUser" and "sshPass", which the main screen reads through getValue.
 */
public class ConfigUtil {

    /**
     * Name of the backing file; any reader of these settings must open this same name to see the
     * values.
     */
    public static final String PREFS_NAME = "ConfigUtil";

    /**
     * Opened once in the constructor and shared by every getter and setter.
     */
    private final SharedPreferences prefs;

    public ConfigUtil(Context context) {
        // MODE_PRIVATE keeps the file to this app.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        // Each call makes its own edit. apply does not wait for the disk, but a read right after
        // already returns the new value. Passing null removes the key, so it reads back as the
        // default.
        prefs.edit().putString(key, value).apply();
    }

    private void put(String key, boolean value) {
        // A key written here as a boolean must be read with getBoolean; reading it through
        // getValue throws ClassCastException.
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getValue(String key) {
        // A missing key gives an empty string, not null, so the result can be tested with isEmpty
        // without a null check.
        return prefs.getString(key, "");
    }

    public String getString(String key) {
        // Same lookup and empty default as getValue; getConfigValue below is a further alias.
        return getValue(key);
    }

    public String getConfigValue(String key) {
        return getValue(key);
    }

    public void setTunnelType(String type) { put("tunnelType", type); }
    /**
     * Unlike most string settings, an unset tunnel type reads as TYPE_OVPN rather than empty.
     */
    public String getTunnelType() { return prefs.getString("tunnelType", "TYPE_OVPN"); }

    public void setProxyEnabled(boolean enabled) { put("proxyEnabled", enabled); }
    public boolean isProxyEnabled() { return prefs.getBoolean("proxyEnabled", false); }

    public void setProxyHost(String host) { put("proxyHost", host); }
    public String getProxyHost() { return getValue("proxyHost"); }

    public void setProxyPort(String port) { put("proxyPort", port); }
    public String getProxyPort() { return getValue("proxyPort"); }

    public void setProfileName(String name) { put("profileName", name); }
    public String getProfileName() { return getValue("profileName"); }

    public void setNetworkName(String name) { put("networkName", name); }
    public String getNetworkName() { return getValue("networkName"); }

    public void setServerHost(String host) { put("serverHost", host); }
    public String getServerHost() { return getValue("serverHost"); }

    public void setServerIp(String ip) { put("serverIp", ip); }
    public String getServerIp() { return getValue("serverIp"); }

    public void setRemotePort(String port) { put("remotePort", port); }
    public String getRemotePort() { return getValue("remotePort"); }

    public void setPayload(String payload) { put("payload", payload); }
    public String getPayload() { return getValue("payload"); }

    public void setInjectPayload(String payload) { put("injectPayload", payload); }
    public String getInjectPayload() { return getValue("injectPayload"); }

    public void setSslSni(String sni) { put("sslSni", sni); }
    public String getSslSni() { return getValue("sslSni"); }

    public void setUsername(String username) { put("sshUser", username); }
    public String getUsername() { return getValue("sshUser"); }

    public void setPassword(String password) { put("sshPass", password); }
    public String getPassword() { return getValue("sshPass"); }

    public void setAutoLogin(boolean autoLogin) { put("autoLogin", autoLogin); }
    public boolean isAutoLogin() { return prefs.getBoolean("autoLogin", false); }

    public void setServerCloudFront(String host) { put("serverCloudFront", host); }
    public String getServerCloudFront() { return getValue("serverCloudFront"); }

    public void setDnsCloudFront(String host) { put("dnsCloudFront", host); }
    public String getDnsCloudFront() { return getValue("dnsCloudFront"); }

    public void setDnsPayload(String payload) { put("dnsPayload", payload); }
    public String getDnsPayload() { return getValue("dnsPayload"); }

    public void setCertificate(String certificate) { put("certificate", certificate); }
    public String getCertificate() { return getValue("certificate"); }

    /**
     * Kept as an int under its own key; when unset, the mode reads as 0.
     */
    public void setConnectionMode(int mode) { prefs.edit().putInt("connectionMode", mode).apply(); }
    public int getConnectionMode() { return prefs.getInt("connectionMode", 0); }

    public void setProxyQuery(String query) { put("proxyQuery", query); }
    public String getProxyQuery() { return getValue("proxyQuery"); }

    public void setProxyFrontQuery(String query) { put("proxyFrontQuery", query); }
    public String getProxyFrontQuery() { return getValue("proxyFrontQuery"); }

    public void setOptionOne(boolean enabled) { put("optionOne", enabled); }
    /**
     * The getter and setter names differ: setOptionOne and isFirstOptionEnabled share the key
     * optionOne, and setOptionTwo and isSecondOptionEnabled share optionTwo.
     */
    public boolean isFirstOptionEnabled() { return prefs.getBoolean("optionOne", false); }

    public void setOptionTwo(boolean enabled) { put("optionTwo", enabled); }
    public boolean isSecondOptionEnabled() { return prefs.getBoolean("optionTwo", false); }

    /** The hints show the stored value, or the usual public resolvers while none is stored. */
    public void setPrimaryDns(String dns) { put("primaryDns", dns); }
    public String getPrimaryDnsHint() { return prefs.getString("primaryDns", "8.8.8.8"); }

    public void setSecondaryDns(String dns) { put("secondaryDns", dns); }
    public String getSecondaryDnsHint() { return prefs.getString("secondaryDns", "8.8.4.4"); }

    public void setUdpResolver(String address) { put("udpResolver", address); }
    /**
     * When unset, this reads a host:port pair with port 53, while the two DNS hints hold bare
     * addresses.
     */
    public String getUdpResolverAddress() { return prefs.getString("udpResolver", "8.8.8.8:53"); }

    /**
     * No setter in this class writes these five keys. Each reads false, or empty for the
     * certificate alias, until a value is stored under the same key.
     */
    public boolean isCompressionEnabled() { return prefs.getBoolean("compression", false); }

    public boolean isGoogleDnsFallbackEnabled() { return prefs.getBoolean("googleDnsFallback", false); }

    public String getClientCertificateAlias() { return getValue("clientCertificateAlias"); }

    public boolean isServerListHidden() { return prefs.getBoolean("serverListHidden", false); }

    public boolean shouldHideOptions() { return prefs.getBoolean("hideOptions", false); }
}
