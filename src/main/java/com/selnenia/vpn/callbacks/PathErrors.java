package com.selnenia.vpn.callbacks;

import java.io.IOException;
import java.nio.file.Path;

/**
 * What happens when a file operation on a path fails.
 */
public final class PathErrors {
    private PathErrors() {
    }

    /** The failure is not passed over: it is thrown on to the caller. */
    public static Object handle(Path path, IOException exception) throws IOException {
        throw exception;
    }
}
