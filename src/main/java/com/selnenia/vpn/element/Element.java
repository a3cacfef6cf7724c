package com.selnenia.vpn.element;

/**
 * The kinds of element a holder stands for.
 */
public final class Element {
    private Element() {
    }

    public enum Kind { PROPERTY, FIELD, METHOD }
}
