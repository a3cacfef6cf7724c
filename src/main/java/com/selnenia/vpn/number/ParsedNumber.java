/*
 * Splits a number literal into its digits and the radix its prefix names, leaving the conversion
 * itself to the caller.
 */
package com.selnenia.vpn.number;

public final class ParsedNumber {

    public final String text;

    public final int radix;

    public ParsedNumber(String text, int radix) {
        this.text = text;
        this.radix = radix;
    }

    // Splits off a "0x"/"0X"/"#" (hex) or leading "0" (octal) prefix and records the radix.
    public static ParsedNumber fromString(final String str) {
        // An empty string has no first char to inspect, so it is rejected before charAt(0) runs.
        if (str.length() == 0) {
            throw new NumberFormatException("empty string");
        }
        int radix = 10;
        char firstChar = str.charAt(0);
        String num;
        // The hex test runs before the leading-zero test; otherwise "0x1F" would come out as octal
        // with text "x1F".
        if ((str.startsWith("0x")) || ((str.startsWith("0X")))) {
            radix = 16;
            num = str.substring(2);
        } else if (firstChar == '#') {
            radix = 16;
            num = str.substring(1);
        } else if ((firstChar == '0') && (str.length() > 1)) {
            radix = 8;
            num = str.substring(1);
        } else {
            num = str;
        }

        return new ParsedNumber(num, radix);
    }
}
