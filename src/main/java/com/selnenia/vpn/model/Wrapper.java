package com.selnenia.vpn.model;

import java.io.Serializable;

/**
 * Base of the serializable model wrappers.
 */
public abstract class Wrapper implements Serializable {
    private static final long serialVersionUID = 1L;
}
