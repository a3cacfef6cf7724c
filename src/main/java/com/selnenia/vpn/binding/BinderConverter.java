/*
 * Declares a single hook that turns a raw IBinder into a typed object.
 */
package com.selnenia.vpn.binding;

import android.os.IBinder;

public interface BinderConverter {
   Object convert(IBinder binder);
}
