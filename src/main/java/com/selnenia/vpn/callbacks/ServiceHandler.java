package com.selnenia.vpn.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.selnenia.vpn.functions.IoSupplier;
import com.selnenia.vpn.core.vpnutils.Tun2Socks;
import com.selnenia.vpn.service.UDPTunnelService;

import java.io.File;
import java.io.IOException;

/**
 * Generic callback class that forwards each callback to a static method, passing the wrapped target.
 */
public final class ServiceHandler
        implements IoSupplier,
        Deferred.DeferredHandler, InputConnectionCompat.OnCommitContentListener, Tun2Socks.OnTun2SocksListener {
    /**
     * Each callback casts this to its own type. A mismatched target throws ClassCastException only
     * when that callback runs, never at construction.
     */
    public final Object target;

    public ServiceHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object get() throws IOException {
        // Valid only when target is a File; IOException from the load propagates.
        return FileLoader.loadFile((File) target);
    }

    @Override
    public void handle(Provider provider) {
        // Valid only when target is an AndroidAuthTokenProvider.
        AndroidAuthTokenProvider.IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll((AndroidAuthTokenProvider) target,
                provider);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle opts) {
        // Valid only when target is a View; the static call's result is returned unchanged.
        return InputConnectionCompat.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll((View) target,
                info, flags, opts);
    }

    @Override
    public void onStart() {
        // Fires as the Tun2Socks start callback; valid only when target is a UDPTunnelService.
        UDPTunnelService.startTunnel((UDPTunnelService) target);
    }
}
