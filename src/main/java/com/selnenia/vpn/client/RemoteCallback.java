package com.selnenia.vpn.client;

import android.os.Bundle;

/**
 * Receives the answer to a message sent to a remote service.
 */
public interface RemoteCallback {
    void onResult(Bundle result);
}
