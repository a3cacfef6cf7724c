package com.selnenia.vpn.binding;

import android.os.IInterface;

/** Told the status after a disconnection (see ConnectionCallback). */
public interface StatusCallback extends IInterface {
}
