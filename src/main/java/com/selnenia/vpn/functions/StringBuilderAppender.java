/*
 * BiConsumer that appends the second argument's string form to the StringBuilder passed first.
 */
package com.selnenia.vpn.functions;

import java.util.function.BiConsumer;

public final class StringBuilderAppender implements BiConsumer {
    @Override
    public final void accept(final Object o, final Object o2) {
        ((StringBuilder) o).append(o2);
    }
}
