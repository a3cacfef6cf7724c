/*
 * Converts an object by a mode fixed at construction, usable as a raw java.util.function.Function.
 */
package com.selnenia.vpn.callbacks;

import android.content.pm.PackageInfo;

import com.selnenia.vpn.vpnstatus.LogItem;

import java.lang.reflect.Field;
import java.util.function.Function;

public final class InfoNameMapper
        implements Function {
    public final int mode;

    public InfoNameMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object o) {
        switch (mode) {
            // Mode 0 expects a PackageInfo; any other argument type throws ClassCastException.
            case 0:
                return LogItem.describe((PackageInfo) o);
            // Every mode except 0, negatives included, treats the argument as a reflected Field.
            default:
                return ((Field) o).getName();
        }
    }
}
