package com.selnenia.vpn.binding;

import android.os.IInterface;

/** Told the result of a connection (see ConnectionCallback). */
public interface ResultCallback extends IInterface {
}
