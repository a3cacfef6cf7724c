package com.selnenia.vpn.internal;

/**
 * Orders and checks classes by their place in the type hierarchy.
 */
public final class ClassRelations {
    private ClassRelations() {
    }

    /** Subtypes come before their supertypes; unrelated classes go by name. */
    public static int compareClasses(Class first, Class second) {
        if (first == second) {
            return 0;
        }
        if (first.isAssignableFrom(second)) {
            return 1;
        }
        if (second.isAssignableFrom(first)) {
            return -1;
        }
        return first.getName().compareTo(second.getName());
    }

    /** Fails unless the second class can stand where the first is expected. */
    public static void acceptPair(Class expected, Class actual) {
        if (!expected.isAssignableFrom(actual)) {
            throw new ClassCastException(actual.getName() + " is not a " + expected.getName());
        }
    }
}
