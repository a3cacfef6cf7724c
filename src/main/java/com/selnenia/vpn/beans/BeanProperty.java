package com.selnenia.vpn.beans;

/**
 * A bean property as the filters see it.
 */
public interface BeanProperty {
    boolean hasSetter();

    boolean isExplicit();
}
