package com.selnenia.vpn.credentials;

import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * One predicate class serves both create and get requests, and the same stored function goes to
 * whichever helper is chosen.
 */
public final class CredentialModePredicate implements Predicate {
    public final Function1 function;

    // 0 selects the create-credential check, anything else the get-credential check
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
    public CredentialModePredicate(int i, Function1 function1) {
        this.mode = i;
        this.function = function1;
    }
}
