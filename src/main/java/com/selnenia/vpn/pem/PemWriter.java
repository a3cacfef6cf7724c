/*
 * Writes a PEM object as text: a BEGIN line naming the type, any "name: value" headers followed by
 * one blank line, the Base64 content in lines of at most 64 characters, and a matching END line.
 * Output is buffered, so flush or close the writer before reading the StringWriter.
 */
package com.selnenia.vpn.pem;

import com.selnenia.vpn.encoders.Base64Encoder;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

public final class PemWriter extends BufferedWriter {
    private static final int LINE_LENGTH = 64;
    public final char[] lineBuf = new char[LINE_LENGTH];

    public PemWriter(StringWriter stringWriter) {
        super(stringWriter);
        System.getProperty("line.separator");
    }

    public final void writeObject(PemObject pemObject) throws IOException {
        String type = pemObject.type;
        write("-----BEGIN " + type + "-----");
        newLine();
        List<PemHeader> headers = pemObject.headers;
        if (!headers.isEmpty()) {
            for (PemHeader pemHeader : headers) {
                write(pemHeader.name);
                write(": ");
                write(pemHeader.value);
                newLine();
            }
            newLine();
        }
        byte[] encoded = Base64Encoder.encode(pemObject.content);
        // Base64 body, wrapped at the buffer's length per line
        int offset = 0;
        while (offset < encoded.length) {
            int length = 0;
            while (true) {
                // Stops at 64 characters or at the end of the data, so 100 encoded bytes give
                // lines of 64 and 36.
                if (length == this.lineBuf.length || offset + length >= encoded.length) {
                    break;
                }
                this.lineBuf[length] = (char) encoded[offset + length];
                length++;
            }
            write(this.lineBuf, 0, length);
            newLine();
            // Advances a full line even after a short last line, which pushes offset past the end
            // and ends the loop.
            offset += this.lineBuf.length;
        }
        write("-----END " + type + "-----");
        newLine();
    }
}
