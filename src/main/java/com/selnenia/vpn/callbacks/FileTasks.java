package com.selnenia.vpn.callbacks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Instant;

import com.selnenia.vpn.data.FileSource;

public final class FileTasks {
    private FileTasks() {}

    /** Whether the file was changed after the instant; a missing file throws. */
    public static Boolean fileSince(File file, Instant instant) throws IOException {
        return Files.getLastModifiedTime(file.toPath()).toInstant().isAfter(instant);
    }

    /** The file of from's folder mapped to the same place under to's folder. */
    public static File mapFile(FileSource from, FileSource to, File file) {
        return to.root().toPath().resolve(from.root().toPath().relativize(file.toPath())).toFile();
    }
}
