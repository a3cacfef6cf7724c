/*
 * Binder interface that reports connect and disconnect events, each with a Bundle of extras and a
 * callback for the reply.
 */
package com.selnenia.vpn.binding;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ConnectionCallback extends IInterface {
    void notifyConnected(Bundle extras, ResultCallback callback) throws RemoteException;

    void notifyDisconnected(Bundle extras, StatusCallback callback) throws RemoteException;
}
