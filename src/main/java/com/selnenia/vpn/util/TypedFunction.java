package com.selnenia.vpn.util;

import java.util.function.IntFunction;

public final class TypedFunction implements IntFunction {
    public final int type;
    public final Object data;

    public TypedFunction(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    // type 0: data is a boolean[]; any other type: data is an Object[]
    @Override
    public final Object apply(int arg) {
        // Casts happen on every call, so data that does not match type fails with
        // ClassCastException here, not when constructed.
        switch (type) {
            case 0:
                return ArrayHelper.booleanAt((boolean[])this.data, arg);
            default:
                return ObjectArrayHelper.elementAt((Object[])this.data, arg);
        }
    }
}
