/*
 * Declares a Binder-style interface whose one call sends a Bundle under a message id with a
 * RemoteCallback.
 */
package com.selnenia.vpn.tasks;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.selnenia.vpn.client.RemoteCallback;

public interface RemoteSender extends IInterface {

    void send(String messageId, Bundle message, RemoteCallback callback) throws RemoteException;
}
