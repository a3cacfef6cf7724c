package com.selnenia.vpn.integrity;

import android.os.IInterface;

/** Play's express integrity service, as a binder interface. */
public interface IExpressIntegrityService extends IInterface {
}
