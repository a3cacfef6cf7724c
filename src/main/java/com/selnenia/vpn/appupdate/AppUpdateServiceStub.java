/*
 * Turns a raw binder into an IAppUpdateService, returning the same-process implementation when one
 * is registered and otherwise wrapping the binder in a proxy.
 */
package com.selnenia.vpn.appupdate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppUpdateServiceStub extends BaseBinder
    implements IAppUpdateService
{

    public static IAppUpdateService asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        if (local instanceof IAppUpdateService)
        {
            return (IAppUpdateService)local;
        } else
        {
            // Binders from another process have no local interface, so calls go through the proxy
            // instead.
            return new AppUpdateServiceProxy(binder);
        }
    }
}
