package com.selnenia.vpn.pem;

import com.selnenia.vpn.encoders.Base64Encoder;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

public final class PemWriter extends BufferedWriter {
    private static final int LINE_LENGTH = 64;
    public final char[] lineBuf = new char[64];

    public PemWriter(StringWriter stringWriter) {
        super(stringWriter);
        System.getProperty("line.separator");
    }

    public final void writeObject(PemObject pemObject) throws IOException {
        String type = pemObject.type;
        write("-----BEGIN " + type + "-----");
        newLine();
        List<PemHeader> headers = pemObject.headers;
        // Blank line separating headers from the body is written only when headers exist.
        if (!headers.isEmpty()) {
            for (PemHeader pemHeader : headers) {
                write(pemHeader.name);
                write(": ");
                write(pemHeader.value);
                newLine();
            }
            newLine();
        }
        byte[] encode = Base64Encoder.encode(pemObject.content);
        // Base64 body, wrapped at the buffer's length per line
        int i = 0;
        while (i < encode.length) {
            int i3 = 0;
            while (true) {
                char[] cArr = this.lineBuf;
                // Stops at a full line or end of data, so 100 encoded chars give lines of 64 and
                // 36.
                if (i3 == cArr.length || i + i3 >= encode.length) {
                    break;
                }
                cArr[i3] = (char) encode[i + i3];
                i3++;
            }
            write(this.lineBuf, 0, i3);
            newLine();
            // Overshooting on the final short line simply ends the loop; an empty encoding writes
            // no body lines.
            i += this.lineBuf.length;
        }
        write("-----END " + type + "-----");
        newLine();
    }
}
