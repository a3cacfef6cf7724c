package com.selnenia.vpn.integrity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A local binder of a Play service interface; a null descriptor attaches no interface. */
public abstract class BinderBase extends Binder implements IInterface {
    protected BinderBase(String descriptor) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
