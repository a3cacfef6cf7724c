package com.selnenia.vpn.lambdas;

import java.io.ByteArrayOutputStream;

/**
 * Makes the buffers that data is collected in.
 */
public final class DataHandler {
    private DataHandler() {
    }

    public static ByteArrayOutputStream byteArray() {
        return new ByteArrayOutputStream();
    }
}
