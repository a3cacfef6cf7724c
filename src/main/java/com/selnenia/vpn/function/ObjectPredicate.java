package com.selnenia.vpn.function;

import java.util.Objects;

/**
 * Tests a value against a target.
 */
public interface ObjectPredicate {
    boolean test(Object o);

    static boolean matches(Object target, Object o) {
        return Objects.equals(target, o);
    }
}
