package com.selnenia.vpn.data;

import java.io.InputStream;

/**
 * A stored record that fields are read from and written to.
 */
public interface Record {
    void writeStream(String column, InputStream in);

    byte[] readBytes(Variant variant);
}
