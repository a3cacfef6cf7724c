/*
 * Turns a raw binder into an IExpressIntegrityService. When the binder has a local implementation
 * registered under the descriptor, that object is returned directly; otherwise the binder is
 * wrapped in a proxy built with the same descriptor string.
 */
package com.selnenia.vpn.integrity;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ExpressIntegrityServiceStub extends BinderBase implements IExpressIntegrityService {
    protected ExpressIntegrityServiceStub() {
        super(null);
    }

    public static IExpressIntegrityService asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy, so callers must check the result.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
        if (queryLocalInterface instanceof IExpressIntegrityService) {
            return (IExpressIntegrityService) queryLocalInterface;
        }
        return new ExpressIntegrityServiceProxy(iBinder, "com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
    }
}
