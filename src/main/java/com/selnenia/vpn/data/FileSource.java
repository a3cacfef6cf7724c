package com.selnenia.vpn.data;

import java.io.File;

/** A folder that files are taken from or mapped into. */
public interface FileSource {
    File root();
}
