package com.selnenia.vpn.util;

import java.io.Serializable;
import java.util.Comparator;

/**
 * A pair of bounds and the comparator that orders them; a null comparator means natural order.
 */
public class OrderedRange<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    public final T left;
    public final T right;
    public final transient Comparator<? super T> comparator;

    @SuppressWarnings("unchecked")
    public OrderedRange(Object left, Object right, Comparator comparator) {
        this.left = (T) left;
        this.right = (T) right;
        this.comparator = comparator;
    }
}
