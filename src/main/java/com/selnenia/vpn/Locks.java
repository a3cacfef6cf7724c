package com.selnenia.vpn;

import com.selnenia.vpn.core.Releasable;

/**
 * The locks that collectors let go of.
 */
public final class Locks {
    private Locks() {
    }

    /** A held lock; release lets the next holder in. */
    public interface Lock extends Releasable {
    }
}
