/*
 * Returns its argument unchanged, or throws NullPointerException if the argument is null.
 */
package com.selnenia.vpn.appupdate;

public final class NullCheck {
    public static Object requireNonNull(Object arg) {
        if(arg == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return arg;
    }
}
