/*
 * Binder interface through which a result comes back to the caller as a Bundle.
 */
package com.selnenia.vpn.service;

import android.os.Bundle;
import android.os.IInterface;

public interface ServiceCallback
        extends IInterface {
    void onResult(Bundle bundle);
}
