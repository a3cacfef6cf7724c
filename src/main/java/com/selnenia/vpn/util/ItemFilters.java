package com.selnenia.vpn.util;

import com.selnenia.vpn.data.Item;

/**
 * Keeps the items that are switched on.
 */
public final class ItemFilters {
    private ItemFilters() {
    }

    public static boolean accept(Item item) {
        return item.isEnabled();
    }
}
