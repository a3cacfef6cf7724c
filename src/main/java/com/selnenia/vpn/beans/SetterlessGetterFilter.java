package com.selnenia.vpn.beans;

/**
 * Filter for bean properties that only have a getter.
 */
public final class SetterlessGetterFilter extends BeanInfoFilter {
    private static final long serialVersionUID = 1L;
    /**
     * Shared instance; the class has no instance state, so one serves every caller.
     */
    public static final SetterlessGetterFilter instance = new SetterlessGetterFilter();

    /**
     * An explicitly declared property yields false even without a setter.
     */
    public static boolean removeSetterlessGetters(BeanProperty getter) {
        return isSetterless(getter);
    }

    // True when the property has neither a setter nor an explicit declaration.
    private static boolean isSetterless(BeanProperty getter) {
        return !getter.hasSetter()
                && !getter.isExplicit();
    }
}
