/*
 * Adapts a Kotlin Function1 to the raw java.util.function.Function, so the get-credential mapping
 * can call the stored function through the Java interface.
 */
package com.selnenia.vpn.credentials;

import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class GetCredentialFunction implements Function {
    public final Function1 function;


    @Override
    public final Object apply(Object obj) {
        // The result is returned uncast, so callers receive whatever type the function produces.
        return this.function.invoke(obj);
    }

    public GetCredentialFunction(Function1 function) {
        this.function = function;
    }
}
