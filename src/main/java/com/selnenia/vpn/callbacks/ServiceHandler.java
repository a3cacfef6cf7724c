package com.selnenia.vpn.callbacks;

import android.content.ClipData;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.selnenia.vpn.functional.IoSupplier;
import com.selnenia.vpn.internal.FileHelper;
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
        return FileHelper.readFile((File) target);
    }

    @Override
    public void handle(Provider provider) {
        // Firebase Auth is not served here (see the stand-in's AndroidAuthTokenProvider): no
        // signed-in user arrives through the provider, so its token stays null.
        provider.get();
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle opts) {
        // Valid only when target is a View; the static call's result is returned unchanged.
        // The committed content goes to the view as a receive-content payload; true when it took it.
        if ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            info.requestPermission();
        }
        ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentInfoCompat payload = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(info.getLinkUri()).setExtras(opts).build();
        return ViewCompat.performReceiveContent((View) target, payload) == null;
    }

    @Override
    public void onStart() {
        // Fires as the Tun2Socks start callback; valid only when target is a UDPTunnelService.
        UDPTunnelService.onTun2SocksStart((UDPTunnelService) target);
    }
}
