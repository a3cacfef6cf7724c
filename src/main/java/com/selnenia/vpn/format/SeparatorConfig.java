/*
 * Holds two separator characters, fieldValue and entry, which are fixed at construction and cannot
 * change afterwards.
 */
package com.selnenia.vpn.format;

import java.io.Serializable;

/**
 * The separators a printer writes.
 */
public final class SeparatorConfig implements Serializable {
    /**
     * The fixed serialVersionUID keeps saved instances readable as long as the fields stay
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    public final char fieldValue;
    public final char entry;

    public SeparatorConfig(char fieldValue, char entry) {
        this.fieldValue = fieldValue;
        this.entry = entry;
    }
}
