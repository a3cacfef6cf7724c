package com.selnenia.vpn.util;

import java.io.Serializable;
import java.util.function.Predicate;

public final class ValueMatcher implements Predicate {

    public final int mode;
    public final Serializable value;

    /**
     * With mode 0 the value must be a String, otherwise a Class, or test throws
     * ClassCastException.
     */
    public ValueMatcher(Serializable value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    // Mode 0 delegates to Entry.matches with the value as a string; any other mode treats the value as a class.
    @Override
    public final boolean test(Object data) {
        switch (mode) {
            case 0:
                return Entry.matches((String) value,
                        (Entry) data);
            default:
                // A null argument never matches here.
                return ((Class) value)
                        .isInstance(data);
        }
    }

}
