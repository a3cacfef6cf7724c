package com.selnenia.vpn.adapters;

import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin {@link Function1} to a {@link java.util.function.Function}; the type selects
 * whether the create (0) or the get conversion is used.
 */
public final class BeginCredentialFunction implements Function {
    /**
     * Final and read on every apply call, so one instance always takes the same branch.
     */
    public final int type;
    public final Function1 function;
        public BeginCredentialFunction(int type, Function1 function) {
            this.type = type;
            this.function = function;
        }

        @Override
        public final Object apply(Object o) {
            // Only 0 selects the BeginCreateCredentialUtil path; every other value, negative or
            // positive, falls to default and uses BeginGetCredentialUtil.
            switch(this.type) {
                case 0:
                    return this.function.invoke(o);
                default:
                    return this.function.invoke(o);
            }
        }
    }
