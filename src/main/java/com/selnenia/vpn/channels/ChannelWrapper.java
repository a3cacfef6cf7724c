/*
 * Adapts a ClauseHolder of channel items into a Clause, so that registering with a Selector is
 * forwarded unchanged to the holder's attach method.
 */
package com.selnenia.vpn.channels;

import com.selnenia.vpn.selection.Selector;
import com.selnenia.vpn.clauses.Clause;
import com.selnenia.vpn.clauses.ClauseHolder;

import kotlin.jvm.JvmField;

public final class ChannelWrapper<E> implements Clause {
    @JvmField
    public final ClauseHolder<ChannelItem<? extends E>> delegate;

    @Override
    public final void insertAt(Selector<?> selector, int pos) {
        // The slot index passes straight through, and the wrapper keeps no state beyond the
        // holder.
        this.delegate.attach(selector, pos);
    }

    public ChannelWrapper(ClauseHolder<? super ChannelItem<? extends E>> source) {
        // Raw cast narrows the contravariant holder to the stored element type.
        this.delegate = (ClauseHolder<ChannelItem<? extends E>>) (ClauseHolder) source;
    }
}
