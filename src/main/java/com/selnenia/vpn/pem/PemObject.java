package com.selnenia.vpn.pem;

import java.util.List;

/**
 * A PEM block: its type, headers and binary content.
 */
public final class PemObject {
    public final String type;
    public final List<PemHeader> headers;
    public final byte[] content;

    public PemObject(String type, List<PemHeader> headers, byte[] content) {
        this.type = type;
        this.headers = headers;
        this.content = content;
    }
}
