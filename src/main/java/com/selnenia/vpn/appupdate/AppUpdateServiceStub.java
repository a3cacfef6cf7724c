package com.selnenia.vpn.appupdate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppUpdateServiceStub extends BaseBinder
    implements IAppUpdateService
{

    public static IAppUpdateService asInterface(IBinder ibinder)
    {
        if (ibinder == null)
        {
            return null;
        }
        // A binder from the same process returns its local service object, which is used directly;
        // a remote binder is wrapped in a proxy. A null binder gives null.
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        if (iinterface instanceof IAppUpdateService)
        {
            return (IAppUpdateService)iinterface;
        } else
        {
            return new AppUpdateServiceProxy(ibinder);
        }
    }
}
