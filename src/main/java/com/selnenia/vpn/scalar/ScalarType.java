package com.selnenia.vpn.scalar;

/**
 * The kinds of scalar.
 */
public enum ScalarType {
    StringScalar, NumberScalar, BooleanScalar, OtherScalar
}
