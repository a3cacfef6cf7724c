package com.selnenia.vpn.adapters;

import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin {@link Function1} to a {@link java.util.function.Function}.
 */
public final class GetCredentialFunction implements Function {

    public final Function1 function;

    public GetCredentialFunction(
            Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        // The input goes to the wrapped function unchanged, as in BeginGetCredentialUtil's
        // mapping; whatever it returns becomes the result, so this class adds no logic of its own.
        return function.invoke(o);
    }

}
