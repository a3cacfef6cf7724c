/*
 * BiConsumer that adds its second argument to the List passed first; a non-List first argument
 * throws ClassCastException.
 */
package com.selnenia.vpn.functions;

import java.util.List;
import java.util.function.BiConsumer;

public final class ListAdder implements BiConsumer {
    @Override
    public final void accept(final Object o, final Object o2) {
        ((List) o).add(o2);
    }
}
