/*
 * Signals a failed number parse on a Parser, recording where it happened and, optionally, the
 * NumberFormatException behind it.
 */
package com.selnenia.vpn.parser;

import com.selnenia.vpn.errors.LocatedParseException;

/**
 * Specialized parse error for numbers.
 */
public class NumericParseException
    extends LocatedParseException
{
	private static final long serialVersionUID = 2;

	/**
	 * Takes the location from the parser's current position and passes null as the cause.
	 */
	public NumericParseException(Parser parser, String message)
    {
        super(parser, message, LocatedParseException._currentLocation(parser), null);
    }

    @Override
    public final Parser getParser() {
        return parser;
    }

    /**
     * Returns the same parser as getParser, so both accessors agree.
     */
    @Override
    public final Object getSource() {
        return parser;
    }

    /**
     * The caller supplies the location and the underlying NumberFormatException.
     */
    public NumericParseException(Parser parser, String message,
            ErrorLocation location, NumberFormatException cause)
    {
        super(parser, message, location, cause);
    }
}
