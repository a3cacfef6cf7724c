package com.selnenia.vpn.credentials;

import androidx.credentials.provider.utils.BeginCreateCredentialUtil;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * Create-request counterpart of GetCredentialFunction: the same raw Function adapter, for the
 * create entries that BeginCreateCredentialUtil maps.
 */
public final class CreateCredentialFunction implements Function {
    public final Function1 function;


    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }

    public CreateCredentialFunction(Function1 function) {
        this.function = function;
    }
}
