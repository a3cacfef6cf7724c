package com.selnenia.vpn.callbacks;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.room.AutoCloser;

import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.service.VPNService;
import com.selnenia.vpn.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * caseIndex fixes the type target must have: 0 MainClass, 1 CoinsView, 2 Context, 3 AutoCloser, 4
 * VPNService, anything else InputStream.
 */
public final class RunnableTask implements Runnable {
    public final int caseIndex;
    public final Object target;

    public RunnableTask(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    // Dispatches to one of several shared actions, chosen by caseIndex.
    @Override
    public final void run() {
        // A target of the wrong type fails only when run, with a ClassCastException from the cast.
        switch (this.caseIndex) {
            case 0:
                ((MainClass) this.target).LoadDefaultConfig();
                return;
            case 1:
                CoinsView.refresh((CoinsView) this.target);
                return;
            case 2:
                // AppCompat's locale sync for the context: the app's locales applied and stored again.
                AppCompatDelegate.setApplicationLocales(AppCompatDelegate.getApplicationLocales());
                return;
            case 3:
                // Room's auto-close step: the idle database is closed.
                try {
                    ((AutoCloser) this.target).closeDatabaseIfOpen();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                return;
            case 4:
                VPNService.stop((VPNService) this.target);
                return;
            // Every index outside 0 to 4, negatives included, lands here and closes target as a
            // stream.
            default:
                Utils.close((InputStream) this.target);
                return;
        }
    }
}
