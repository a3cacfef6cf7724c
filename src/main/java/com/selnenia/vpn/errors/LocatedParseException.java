package com.selnenia.vpn.errors;

import com.selnenia.vpn.parser.ErrorLocation;
import com.selnenia.vpn.parser.Parser;

/**
 * A parse failure with the parser and the place in the input where it happened.
 */
public abstract class LocatedParseException extends Exception {
    private static final long serialVersionUID = 1L;
    protected final transient Parser parser;
    public final ErrorLocation location;

    protected LocatedParseException(Parser parser, String message, ErrorLocation location, Throwable cause) {
        super(location == null ? message : message + " at " + location, cause);
        this.parser = parser;
        this.location = location;
    }

    /** Where the parser stands now; null without a parser. */
    public static ErrorLocation _currentLocation(Parser parser) {
        return parser == null ? null : parser.currentLocation();
    }

    public abstract Parser getParser();

    public abstract Object getSource();
}
