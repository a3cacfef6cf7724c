package com.selnenia.vpn;

import java.io.IOException;

/**
 * Functional interfaces whose work can fail with an IOException.
 */
public final class IoFunctions {
    private IoFunctions() {
    }

    public interface IOConsumer {
        void accept(Object o) throws IOException;
    }
}
