/*
 * Walks an array once, front to back, and is its own Iterable, so repeated for-each loops over one
 * instance share one position.
 */
package com.selnenia.vpn.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T>, Iterable<T> {

	public final T[] array;
    public int index;

	public ArrayIterator(final T[] array) {
		this.array = array;
		index = 0;
	}
	
    @Override
	public final Iterator<T> iterator() {
		return this;
	}
	
    @Override
	public final boolean hasNext() {
		return index < array.length;
	}

    @Override
	public final T next() {
		final int i = index;
		if (i >= array.length) {
			throw new NoSuchElementException();
		}
		// The index only advances after the bounds check, so a failed call leaves it unchanged.
		index = i + 1;
		return array[i];
	}

    @Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}

}
