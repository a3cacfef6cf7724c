package com.selnenia.vpn.appupdate;

import android.os.IInterface;

/** Play's app update service, as a binder interface. */
public interface IAppUpdateService extends IInterface {
}
