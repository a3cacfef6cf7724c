package com.selnenia.vpn.security;

public final class ArrayArgumentChecker {
    public static void constantTimeArrayCheck(long[] array, int expectedLength) {
        int actualLength = (array != null) ? array.length : 0;

        int result = (array != null) ? 0 : 1;

        // The result is 0, and the call returns, only when the array is not null and its length is
        // expectedLength; otherwise the call throws.
        result |= actualLength ^ expectedLength;

        if (result == 0) {
            return;
        }

        // Random short delay before failing
        try {
            Thread.sleep(KeyGenerator.SECURE_RANDOM.get().nextInt(5));
        } catch (InterruptedException ignored) {}

        throw new SecurityException("Invalid array parameters");
    }

}
