package com.selnenia.vpn.lambdas;

import com.selnenia.vpn.model.DataItem;

import java.io.ByteArrayOutputStream;

/**
 * Makes the buffers that data is collected in, and hands data items on.
 */
public final class DataHandler {
    private DataHandler() {
    }

    public static ByteArrayOutputStream byteArray() {
        return new ByteArrayOutputStream();
    }

    /** Hands the item on to be handled. */
    public static void handle(DataItem item) {
        item.handle();
    }
}
