/*
 * Runs one deferred callback chosen by an integer index, casting the stored target and data to
 * that case's types: a MainClass layout update, a font callback, a window layout listener or a
 * Room query callback.
 */
package com.selnenia.vpn.activities;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import androidx.room.RoomDatabase;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.selnenia.vpn.MainClass;

import org.json.JSONObject;

import java.util.Collections;

public final class ProfileTask implements Runnable {

    public final Object target;

    /**
     * Target and data must match the types the chosen index casts them to; a mismatch throws
     * ClassCastException when run executes.
     */
    public final Object data;
    public final int index;

    public ProfileTask(int index,Object target, Object data) {
        this.index = index;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (index) {


            case 0:
                ((MainClass) target).updateSelectedServerLayoutView((JSONObject) data);
                return;


            case 1:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved(
                        (Typeface)this.data);
                return;


            case 2:
                ((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper)target).getCallback().accept(

                        (WindowLayoutInfo) this.data);
                return;


            // Every index other than 0 to 2 reports data as a query string with an empty argument
            // list.
            default:
                ((RoomDatabase.QueryCallback) target).onQuery((String) this.data,
                        Collections.emptyList());
                return;

        }
    }
}
