package com.selnenia.vpn.pipeline;

/**
 * A pipeline of mapping steps.
 */
public final class Pipeline {
    private Pipeline() {
    }

    /** The source a step maps its values through. */
    public interface Source {
        Object map(Object value);
    }
}
