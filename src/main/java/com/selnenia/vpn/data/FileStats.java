package com.selnenia.vpn.data;

public final class FileUtils {
    private static final FileUtils DEFAULT_INSTANCE = new FileUtils(0, 0);
    public final long modifiedMillis;
    public final long sizeBytes;

    /**
     * The first argument is the size in bytes, and the second is the modification time in
     * milliseconds.
     */
    public FileUtils(long j, long j2) {
        this.sizeBytes = j;
        this.modifiedMillis = j2;
    }

    public static FileUtils getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static State newBuilder() {
        return new State();
    }

    public static final class State {
    }
}
