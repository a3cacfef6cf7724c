package com.selnenia.vpn.callbacks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Instant;

public final class FileTasks {
    private FileTasks() {}

    /** Whether the file was changed after the instant; a missing file throws. */
    public static Boolean fileSince(File file, Instant instant) throws IOException {
        return Files.getLastModifiedTime(file.toPath()).toInstant().isAfter(instant);
    }
}
