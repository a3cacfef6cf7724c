/*
 * Supplies an untyped Object on demand, so callers must cast the result themselves.
 */
package com.selnenia.vpn.appupdate;

public interface ObjectSupplier
{

    public abstract Object get();
}
