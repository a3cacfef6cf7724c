/*
 * Watches network gains and losses and, while a tunnel is active, tells the VPN services to pause,
 * resume or reconnect. Each callback builds a fresh ConnectionState from the manager and compares
 * it with the stored one. Only a reported change reaches onStateChange, which picks the action
 * from the old state, the new state and the saved VPN type. The stored state is replaced only
 * after that handler runs.
 */
package com.selnenia.vpn.connectivity;

import android.content.Context;
import android.content.Intent;

import com.selnenia.vpn.R;
import com.selnenia.vpn.VpnPreferences.ConnectionPreferences;
import com.selnenia.vpn.config.SettingsConstants;
import com.selnenia.vpn.service.OpenVPNService;
import com.selnenia.vpn.service.VPNService;
import com.selnenia.vpn.vpnstatus.LogStatus;

public class DeviceStateReceiver extends ConnectivityReceiverBase implements SettingsConstants {

    /**
     * Last observed state, seeded in the constructor so the first callback has a baseline to
     * compare against.
     */
    private ConnectionState currentState;

    final String ACTION_PAUSE = "net.openvpn.openvpn.PAUSE_SERVICE";
    final String ACTION_RESUME = "net.openvpn.openvpn.RESUME_SERVICE";

    public DeviceStateReceiver(Context context) {
        super(context);
        currentState = getConnectionState();
    }

    private void checkNewState() {
        ConnectionState newState = getConnectionState();
        if (currentState.hasChanged(newState)) {
            onStateChange(newState);
        }
        // Assigned after onStateChange, which reads currentState as the previous state; doing it
        // first would make the handler compare the new state with itself.
        currentState = newState;
    }

    private ConnectionState getConnectionState() {
        return ConnectionState.getInstance(getManager());
    }

    private void onStateChange(ConnectionState newState) {
        ConnectionPreferences conPrefs = new ConnectionPreferences(context);
        // Only the saved type "TYPE_OVPN" gets the OpenVPN pause and resume intents; every other
        // type goes through the VPNService reconnect action.
        boolean isOpenVpn = conPrefs.getVpnType().equals("TYPE_OVPN");

        if (currentState.isConnected() && newState.isDisconnected()) {
            // Nothing is sent when no tunnel is active, so a network drop with the VPN off only
            // updates the stored state.
            if (LogStatus.isTunnelActive()) {
                LogStatus.updateStateString("Pausing (waiting for network)",
                        context.getString(R.string.state_pause));
                LogStatus.logInfo(context.getString(R.string.state_pause));

                if (isOpenVpn) {
                    // For OpenVPN, use the dedicated pause action
                    context.startService(
                            new Intent(context, OpenVPNService.class)
                                    .setAction(ACTION_PAUSE));
                } else {
                    // For other VPN types, use the standard reconnect action
                    context.startService(
                            new Intent(context, VPNService.class)
                                    .setAction("reconnectTunnel"));
                }
            }
        } else if (currentState.isDisconnected() && newState.isConnected()) {
            if (LogStatus.isTunnelActive()) {
                LogStatus.updateStateString("Resuming after pause",
                        context.getString(R.string.state_resume));
                LogStatus.logInfo(context.getString(R.string.state_resume));

                if (isOpenVpn) {
                    // For OpenVPN, use the dedicated resume action
                    context.startService(
                            new Intent(context, OpenVPNService.class)
                                    .setAction(ACTION_RESUME));
                } else {
                    // For other VPN types, reconnect
                    context.startService(
                            new Intent(context, VPNService.class)
                                    .setAction("reconnectTunnel"));
                }
            }
        } else {
            // Handles any reported change that is neither connected-to-disconnected nor the
            // reverse; both VPN types then get the VPNService reconnect.
            if (LogStatus.isTunnelActive()) {
                LogStatus.updateStateString("Reconnecting",
                        context.getString(R.string.state_reconnecting));
                context.startService(
                        new Intent(context, VPNService.class)
                                .setAction("reconnectTunnel"));
            }
        }
    }

    @Override
    public void onAvailable(Object network) {
        // Gain and loss share one check, because the direction comes from comparing states, not
        // from which callback fired.
        checkNewState();
    }

    @Override
    public void onLost(Object network) {
        checkNewState();
    }
}
