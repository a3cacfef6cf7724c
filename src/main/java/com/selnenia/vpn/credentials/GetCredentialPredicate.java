package com.selnenia.vpn.credentials;

import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to the raw java.util.function.Predicate; each tested object goes to
 * the stored function.
 */
public final class GetCredentialPredicate implements Predicate {
    public final Function1 function;


    @Override
    public final boolean test(Object obj) {
        return (Boolean) this.function.invoke(obj);
    }

    public GetCredentialPredicate(Function1 function) {
        this.function = function;
    }
}
