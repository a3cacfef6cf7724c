package com.selnenia.vpn.data;

/**
 * One file of a listing.
 */
public final class ListingItem {
    public final String name;
    public final long size;

    public ListingItem(String name, long size) {
        this.name = name;
        this.size = size;
    }
}
