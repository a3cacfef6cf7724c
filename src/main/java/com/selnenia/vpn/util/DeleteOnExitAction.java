/*
 * Joins strings and combines hashes with static helpers, and as an IOConsumer passes each accepted
 * File to FileUtils.forceDeleteOnExit.
 */
package com.selnenia.vpn.util;

import java.io.File;
import java.io.IOException;

public final class DeleteOnExitAction implements com.selnenia.vpn.IoFunctions.IOConsumer {

    /**
     * Mutates the builder and returns all of its contents: builder "a" with "b","c" gives "abc".
     */
    public static String appendBoth(StringBuilder builder, String s1, String s2) {
        builder.append(s1);
        builder.append(s2);

        return builder.toString();
    }

    public static int hashCombine(String text, int start, int multiplier) {
        // Overflow wraps silently: "a" (hash 97), start 3, multiplier 2 gives 200.
        return (text.hashCode() + start) * multiplier;
    }

    public static String describe(int start, int multiplier, String text, String separator) {
        return new StringBuilder(text).append(start).append(separator).append(multiplier).toString();
    }

    @Override
    public void accept(Object o) throws IOException {
        // A non-File argument throws ClassCastException.
        FileUtils.forceDeleteOnExit((File) o);
    }

}
