/*
 * Abstract subclass of SerialBase that only forwards either a SerialBase or a SerialSource to the
 * matching superclass constructor.
 */
package com.selnenia.vpn.holder;

import com.selnenia.vpn.serial.SerialBase;
import com.selnenia.vpn.source.SerialSource;

public abstract class SerialHolder extends SerialBase {
    private static final long serialVersionUID = 1L;

    public SerialHolder(final SerialBase value) {
        super(value);
    }

    public SerialHolder(final SerialSource other) {
        super(other);
    }

}
