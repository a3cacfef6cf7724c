package com.selnenia.vpn.profile;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads profile files.
 */
final class ProfileStore {
    private ProfileStore() {
    }

    /** The profile file's text, read as UTF-8. */
    static String loadFile(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
