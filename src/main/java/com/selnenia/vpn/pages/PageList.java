package com.selnenia.vpn.pages;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages a profile screen shows, in order.
 */
public final class PageList<T> {
    public final List<T> pages;

    public PageList(List<T> pages) {
        this.pages = new ArrayList<>(pages);
    }
}
