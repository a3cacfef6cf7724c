package com.selnenia.vpn.holder;

import com.selnenia.vpn.base.BaseHolder;
import com.selnenia.vpn.base.Owner;
import com.selnenia.vpn.element.Element;
import com.selnenia.vpn.source.Source;

public class ValueHolder extends AbstractHolder {

    public final String value;

    public ValueHolder(Owner first, Source second, String value) {
        super(first, second);
        this.value = value;
    }

    /**
     * Resolving only rebinds the source; the value string is carried over unchanged.
     */
    @Override
    public BaseHolder resolve(Source second) {
        return withSecond(second);
    }

    @Override
    public final String getValue() {
        return value;
    }

    // Reuses this instance when the source is unchanged, otherwise copies it with the new one
    public ValueHolder withSecond(Source second) {
        // Compares by reference, so an equal but distinct Source still produces a new copy.
        return this.second == second ? this
                : new ValueHolder(first, second, value);
    }

    @Override
    public AbstractHolder withSecondOrigin(Source second) {
        return withSecond(second);
    }

    @Override
    public Element.Kind getKind() {
        return Element.Kind.PROPERTY;
    }
}
