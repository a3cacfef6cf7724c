/*
 * Orders Class objects by delegating to ClassRelations.compareClasses; a non-Class argument throws
 * ClassCastException at the cast.
 */
package com.selnenia.vpn.internal;

import java.util.Comparator;

public final class ClassComparator implements Comparator
{
    @Override
    public final int compare(final Object o, final Object o2)
    {
        return ClassRelations.compareClasses((Class)o, (Class)o2);
    }
}
