/*
 * Abstract base that keeps an owner and key through SlotTable plus an optional slot array, and
 * builds Entry objects pairing a subclass-supplied SlotEntry with the slot at the same index.
 */
package com.selnenia.vpn.binding;

import com.selnenia.vpn.slots.SlotEntry;

public abstract class SlotBinding extends SlotTable {
    private static final long serialVersionUID = 1L;

    public SlotBinding( Owner owner, Slot key, Slot[] slots ) {
        super( owner, key );
        this.slots = slots;
    }

    public abstract int count();

    public abstract Class<?> typeAt( int index );

    public abstract Object invoke( Object[] args );

    // The slot is null when there are no slots or the index is out of range.
    public final Entry createEntry( int index ) {
        // slotAt receives the raw index before any bounds check, so subclasses must handle
        // out-of-range values themselves.
        SlotEntry entry = slotAt( index );
        Slot slot = slots == null || index < 0 || index >= slots.length ? null : slots[index];
        return new Entry( this, entry, DEFAULT_OWNER, slot, index );
    }

    public abstract Object value();
    
    public abstract Object apply( Object arg );
    
    public abstract SlotEntry slotAt( int index );
    
    /**
     * The constructor stores the given array reference directly, and it may be null.
     */
    public final Slot[] slots;
}
