package com.selnenia.vpn.function;

import java.io.IOException;

/** A function over file attributes; reading them may fail with IOException. */
public interface AttributeFunction {
    Object apply(Object input) throws IOException;
}
