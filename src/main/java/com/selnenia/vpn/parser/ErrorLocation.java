package com.selnenia.vpn.parser;

import java.io.Serializable;

/**
 * A line and column of the input.
 */
public final class ErrorLocation implements Serializable {
    private static final long serialVersionUID = 1L;
    public final int line;
    public final int column;

    public ErrorLocation(int line, int column) {
        this.line = line;
        this.column = column;
    }

    @Override
    public String toString() {
        return "line " + line + ", column " + column;
    }
}
