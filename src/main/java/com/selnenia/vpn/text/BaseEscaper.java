package com.selnenia.vpn.text;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Escapes text one position at a time.
 */
public abstract class BaseEscaper {
    /** Writes the escaped form of what stands at index and returns how many chars it consumed. */
    public abstract int escapeAt(String str, int index, StringWriter out) throws IOException;
}
