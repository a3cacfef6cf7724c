package com.selnenia.vpn.credentials;

import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * One predicate class serves both create and get requests; both test through the same stored
 * function.
 */
public final class CredentialModePredicate implements Predicate {
    public final Function1 function;

    // 0 for a create-credential check, anything else for a get-credential check
    public final int mode;

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                return (Boolean) this.function.invoke(obj);
            default:
                return (Boolean) this.function.invoke(obj);
        }
    }

    /**
     * The mode is not validated and stays fixed once the object is built, so every test call takes
     * the same branch.
     */
    public CredentialModePredicate(int mode, Function1 function) {
        this.mode = mode;
        this.function = function;
    }
}
