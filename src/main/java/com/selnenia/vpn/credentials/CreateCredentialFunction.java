package com.selnenia.vpn.credentials;

import androidx.credentials.provider.utils.BeginCreateCredentialUtil;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * Create-request counterpart of GetCredentialFunction: the same raw Function adapter, but it
 * delegates to BeginCreateCredentialUtil.
 */
public final class CreateCredentialFunction implements Function {
    public final Function1 function;


    @Override
    public final Object apply(Object obj) {
        return BeginCreateCredentialUtil.Companion.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll(obj,
                this.function);
    }

    public CreateCredentialFunction(Function1 function1) {
        this.function = function1;
    }
}
