package com.selnenia.vpn.IIIllIIllIIIlIllIIllIIIlIIllIlIIlIIlIIIlIIIllIlllIlIIllIIIllIIllIIIlllIIllIIIllIllIllIllIIllIIllIIlIIIlllIIIlllIllIlIIlllIIIllIIIllIIlIIlllIIlIllIllIlIIlllIIllIIlIIIllIIlIllIllIIIlIIlIIlllIlIllIlIllIIlllIIllIIlIIIlllIIlllIIIllIIl;

/**
 * Supplies a value on request, typed only as Object.
 */
public interface ObjectSupplier
{

    public abstract Object get();
}
