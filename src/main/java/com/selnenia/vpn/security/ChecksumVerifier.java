/*
 * Computes a 64-bit checksum over a long array by rotating the running value and mixing in each
 * element. It then checks a supplied value against that checksum by testing each bit of their
 * difference.
 */
package com.selnenia.vpn.security;

public final class ChecksumVerifier {

    private static final long INTEGRITY_SEED = 0x1234567890ABCDEFL;

    public static long calculateChecksum(long[] data) {
        if (data == null || data.length == 0) {
            // Null and empty input both give 0, so the result alone cannot tell them apart.
            return 0L;
        }

        var checksum = INTEGRITY_SEED;

        for (int i = 0; i < data.length; i++) {
            checksum = Long.rotateLeft(checksum, 7) ^ data[i];
            // The product is long arithmetic and wraps on overflow; for i = 0 nothing is added, so
            // a one-element array gives rotateLeft(seed, 7) ^ data[0].
            checksum += i * INTEGRITY_SEED;
        }

        return checksum;
    }

    public static void verify(long[] data, long expectedChecksum) {
        // Empty input is rejected here rather than compared against the 0 that calculateChecksum
        // returns for it.
        if (data == null || data.length == 0) {
            throw new SecurityException("Invalid data for integrity check");
        }

        var calculatedChecksum = calculateChecksum(data);
        var diff = calculatedChecksum ^ expectedChecksum;

        // Examine every bit so the check takes the same time whatever the mismatch
        var result = 1;
        for (int i = 0; i < 64; i++) {
            // result stays 1 only if all 64 bits of diff are zero, meaning the checksums match.
            result &= ((diff >>> i) & 1L) == 0 ? 1 : 0;
        }

        if (result == 0) {
            throw new SecurityException("Data integrity check failed");
        }
    }

}
