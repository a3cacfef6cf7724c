package com.selnenia.vpn.internal;

/**
 * A per-thread scratch buffer for writes whose content is never read back.
 */
public final class ScratchArrays {
    private static final ThreadLocal<byte[]> SCRATCH = ThreadLocal.withInitial(() -> new byte[8192]);

    private ScratchArrays() {
    }

    public static byte[] getScratchByteArrayWriteOnly() {
        return SCRATCH.get();
    }
}
