package com.selnenia.vpn.tasks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selnenia.vpn.util.IOSupplier;
import com.selnenia.vpn.activities.MainClasss;
import com.selnenia.vpn.core.vpnutils.Tun2Socks;
import com.selnenia.vpn.service.SSHTunnelService;
import com.trilead.ssh2.ghb.github.GHApp;
import com.trilead.ssh2.ghb.github.GHAppInstallation;
import com.trilead.ssh2.ghb.github.authorization.AppInstallationAuthorizationProvider;
import com.trilead.ssh2.ghb.github.authorization.OrgAppInstallationAuthorizationProvider;

import java.io.File;
import java.io.IOException;
import java.net.URL;

// Shared implementation of several callbacks; each one casts target to the type it expects.
public final class TaskCallback
        implements IOSupplier, FirebaseInstanceIdInternal.NewTokenListener, AppInstallationAuthorizationProvider.AppInstallationProvider, ActivityResultCallback, Tun2Socks.OnTun2SocksListener {

    public final int kind;
    public final Object target;


    /**
     * whose must match the callback in use: a URL or File for get, a String for
     * getAppInstallation, and MainClasss, FirebaseMessaging or SSHTunnelService for the others. A
     * mismatch throws ClassCastException only when that method runs.
     */
    public TaskCallback(Object whose, int kind) {

        this.kind = kind;
        target = whose;

    }


    /**
     * kind only affects get; the other callbacks ignore it.
     */
    @Override
    public Object get() throws IOException {

        // kind 0 reads from a URL, any other value from a File
        switch (kind) {

            case 0:
                // The returned stream belongs to the caller, who must close it.
                return ((URL) target).openStream();

            default:
                return FileUtil.openFile((File) target);

        }

    }


    @Override
    public GHAppInstallation getAppInstallation(GHApp app) {

        return OrgAppInstallationAuthorizationProvider.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll((String) target, app);

    }


    /**
     * The argument is the delivered result, not the stored target, and is cast to ActivityResult.
     */
    @Override
    public void onActivityResult(Object whose) {

        MainClasss.handleActivityResult((MainClasss) target, (ActivityResult) whose);

    }


    @Override
    public void onNewToken(String token) {

        FirebaseMessaging.IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll((FirebaseMessaging) target, token);

    }


    @Override
    public void onStart() {

        SSHTunnelService.onTun2SocksStart((SSHTunnelService) target);

    }


}
