/*
 * Wraps one text string, fixed when the value is built.
 */
package com.selnenia.vpn.value;

/**
 * A text value.
 */
public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
