package com.selnenia.vpn.tasks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.util.IOSupplier;
import com.selnenia.vpn.core.vpnutils.Tun2Socks;
import com.selnenia.vpn.service.SSHTunnelService;

import org.kohsuke.github.GHApp;
import org.kohsuke.github.GHAppInstallation;
import org.kohsuke.github.authorization.AppInstallationAuthorizationProvider;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;

// Shared implementation of several callbacks; each one casts target to the type it expects.
public final class TaskCallback
        implements IOSupplier, FirebaseInstanceIdInternal.NewTokenListener, AppInstallationAuthorizationProvider.AppInstallationProvider, ActivityResultCallback, Tun2Socks.OnTun2SocksListener {

    public final int kind;
    public final Object target;


    /**
     * target must match the callback in use: a URL or File for get, a String for
     * getAppInstallation, and MainClass, FirebaseMessaging or SSHTunnelService for the others. A
     * mismatch throws ClassCastException only when that method runs.
     */
    public TaskCallback(Object target, int kind) {

        this.kind = kind;
        this.target = target;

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
                return Files.newInputStream(((File) target).toPath());

        }

    }


    @Override
    public GHAppInstallation getAppInstallation(GHApp app) throws IOException {
        // target is the organization whose installation of the app is looked up.
        return app.getInstallationByOrganization((String) target);

    }


    /**
     * The argument is the delivered result, not the stored target, and is cast to ActivityResult.
     */
    @Override
    public void onActivityResult(Object result) {

        ((MainClass) target).onUpdateResult((ActivityResult) result);

    }


    @Override
    public void onNewToken(String token) {

        // A new token goes to the app's messaging service as FCM hands it on; target is the
        // FirebaseMessaging instance, whose app is the default one.
        Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token);
        new FcmBroadcastProcessor(FirebaseApp.getInstance().getApplicationContext()).process(intent);

    }


    @Override
    public void onStart() {

        SSHTunnelService.onTun2SocksStart((SSHTunnelService) target);

    }


}
