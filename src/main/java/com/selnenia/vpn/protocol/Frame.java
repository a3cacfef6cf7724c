/*
 * Groups a key, an optional text value, an attribute set, a payload and a flag in final public
 * fields. The static factory derives the text value from a source and leaves the payload null.
 */
package com.selnenia.vpn.protocol;

import com.selnenia.vpn.value.TextValue;
import com.selnenia.vpn.model.Payload;
import com.selnenia.vpn.model.Source;
import com.selnenia.vpn.util.AttributeSet;

public final class Frame {
    public final com.selnenia.vpn.model.Key first;
    public final TextValue second;
    public final AttributeSet<?> attributes;
    public final Payload<Object> payload;
    public final boolean flag;

    public Frame(com.selnenia.vpn.model.Key first,
            TextValue second,
            AttributeSet<?> attributes,
            Payload<Object> payload,
            boolean flag) {
        this.first = first;
        this.second = second;
        this.attributes = attributes;
        this.payload = payload;
        this.flag = flag;
    }

    // Builds a frame without payload, wrapping the source's text when it is present.
    public static Frame construct(com.selnenia.vpn.model.Key first,
            Source second,
            AttributeSet<?> attributes,
            boolean flag) {
        TextValue secondValue = null;
        String s;
        // A null source gives null text instead of failing.
        if (second == null) {
            s = null;
        } else {
            s = second.text;
        }
        // If the source is null or its text is null, the frame's second field stays null, because
        // secondValue is always null here.
        TextValue secondHolder = s != null ? new TextValue(s) : secondValue;
        // Attributes and flag pass through unchanged, even when null.
        return new Frame(first, secondHolder, attributes, null, flag);
    }
}
