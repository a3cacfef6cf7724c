package com.selnenia.vpn.tasks;

import androidx.room.AutoCloser;

import com.selnenia.vpn.common.Command;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.service.VPNService;
import com.selnenia.vpn.thread.SSHTunnelThread;

import net.openvpn.engine.OpenVPNEngine;

/**
 * Runnable that dispatches to one of several target actions, chosen by the selector.
 */
public final class ServiceTask implements Runnable {
    /**
     * Fixed at construction, so every run makes the same cast and call.
     */
    public final int selector;
    public final Object target;
    public ServiceTask(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    @Override
    public final void run() {
        // The target must be of the type its selector's case casts to, or run throws
        // ClassCastException.
        switch (this.selector) {
            case 0: {
                ((MainClass)this.target).startOrStopTunnel();
                return;
            }
            case 1: {
                SSHTunnelThread.handleTunnel((SSHTunnelThread)this.target);
                return;
            }
            case 2: {
                try {
                    ((AutoCloser)this.target).closeDatabaseIfOpen();
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                return;
            }
            case 3: {
                // The OpenVPN connection whose events the service reports stops.
                ((OpenVPNEngine)this.target).stop();
                return;
            }
            case 4: {
                VPNService.startTunnel((VPNService)this.target);
                return;
            }
        }
        // Any selector outside 0 to 4 ends up here, so the target must then be a Command.
        Command.runCommand((Command)this.target);
    }
}
