package com.selnenia.vpn.beans;

import java.io.Serializable;

/**
 * Base of the filters that pick bean properties.
 */
public abstract class BeanInfoFilter implements Serializable {
    private static final long serialVersionUID = 1L;
}
