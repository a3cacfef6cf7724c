/*
 * Passes two Class arguments to ClassRelations.acceptPair; any non-Class argument makes the cast
 * throw ClassCastException.
 */
package com.selnenia.vpn.internal;

import java.util.function.BiConsumer;

public final class ClassBiConsumer implements BiConsumer
{
    @Override
    public final void accept(final Object o, final Object o2)
    {
        ClassRelations.acceptPair((Class)o, (Class)o2);
    }
}
