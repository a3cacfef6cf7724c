package com.selnenia.vpn.io;

import java.io.IOException;

/** A read into a buffer at an offset, for a length, that may fail with an IOException. */
public interface IoFunction {
    Object readAt(Object buffer, Object offset, Object length) throws IOException;
}
