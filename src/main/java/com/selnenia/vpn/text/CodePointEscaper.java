package com.selnenia.vpn.text;

import java.io.IOException;
import java.io.StringWriter;

public abstract class CodePointEscaper extends BaseEscaper {
    // Reports one consumed char when the code point at index was written, none otherwise.
    @Override
    public final int escapeAt(String str, int index, StringWriter out) throws IOException {
        return writeEscaped(Character.codePointAt(str, index), out) ? 1 : 0;
    }

    /**
     * Returns true only when it wrote an escape for the code point.
     */
    public abstract boolean writeEscaped(int codePoint, StringWriter out) throws IOException;
}
