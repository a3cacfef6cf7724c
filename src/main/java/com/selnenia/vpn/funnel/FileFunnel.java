package com.selnenia.vpn.funnel;

import com.selnenia.vpn.Funnels.Sink;
import com.selnenia.vpn.core.Context;

import java.io.File;

/**
 * Funnel that writes the absolute path of a file.
 */
public final class FileFunnel extends TypedFunnel {
    public FileFunnel() {
        super(File.class);
    }

    /**
     * {@inheritDoc}
     *
     * <p>The absolute path of the file is sent to the sink.
     */
    @Override
    public final void writeTo(Object o, Sink into, Context context) {
        // Relative paths resolve against the current working directory, so the output depends on
        // where the process runs.
        into.putString(((File) o).getAbsolutePath());
    }
}
