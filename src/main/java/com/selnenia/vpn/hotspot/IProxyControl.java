package com.selnenia.vpn.hotspot;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Control of the hotspot proxy that ProxyService runs. */
public interface IProxyControl extends IInterface {
    boolean start();

    boolean stop();

    boolean isRunning();

    int getPort();

    /** The service's binder; ProxyService attaches it under its descriptor, and this process binds it. */
    abstract class Stub extends Binder implements IProxyControl {
        public static IProxyControl asInterface(IBinder binder) {
            return (IProxyControl) binder.queryLocalInterface("com.libre.vpn.pro.model.hotspot.IProxyControl");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
