package com.selnenia.vpn;

public final class Holders {

    /** An element of a sorted holder list: its natural order is the one that binary searches use. */
    public interface BaseHolder extends Comparable<BaseHolder> {
    }
}
