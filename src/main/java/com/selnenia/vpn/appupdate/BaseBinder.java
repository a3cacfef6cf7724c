package com.selnenia.vpn.appupdate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A local binder of a Play service interface. */
public abstract class BaseBinder extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
