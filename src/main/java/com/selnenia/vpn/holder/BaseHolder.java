/*
 * Abstract serializable base with no members, keeping serialVersionUID fixed at 1.
 */
package com.selnenia.vpn.holder;

import java.io.Serializable;

public abstract class BaseHolder implements Serializable {
    private static final long serialVersionUID = 1L;

}
