package com.selnenia.vpn.internal;

import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class CredentialFunction implements Function
{
    public final int kind;
    public final Object target;

    /**
     * Both fields are final, so the branch apply takes never changes after construction.
     */
    public CredentialFunction(final Object target, final int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o)
    {
        // kind 0: target is a string resolved together with the argument;
        // any other kind: target is a callback handed to the credential util
        switch (this.kind) {
            case 0:
                // The applied argument must also be a String or null.
                return StringResolver.resolve((String)this.target, (String)o);
            // Any kind other than 0, negative values included, falls here.
            default:
                return ((Function1) this.target).invoke(o);
        }
    }
}
