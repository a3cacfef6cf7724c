/*
 * Holds a file's byte size and modified time in milliseconds as public final fields, with one
 * shared all-zero default instance.
 */
package com.selnenia.vpn.data;

public final class FileStats {
    private static final FileStats DEFAULT_INSTANCE = new FileStats(0, 0);
    public final long modifiedMillis;
    public final long sizeBytes;

    /**
     * Takes size first, then modified time, opposite to the field declaration order.
     */
    public FileStats(long sizeBytes, long modifiedMillis) {
        this.sizeBytes = sizeBytes;
        this.modifiedMillis = modifiedMillis;
    }

    public static FileStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
    }
}
