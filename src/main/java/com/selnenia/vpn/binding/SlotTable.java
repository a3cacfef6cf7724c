package com.selnenia.vpn.binding;

import java.io.Serializable;

/** A member with typed slots: its owner and the marks of the member itself (see SlotBinding). */
public abstract class SlotTable implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final Owner DEFAULT_OWNER = new Owner() {
        private static final long serialVersionUID = 1L;
    };

    public final Owner owner;
    public final Slot key;

    protected SlotTable(Owner owner, Slot key) {
        this.owner = owner;
        this.key = key;
    }
}
