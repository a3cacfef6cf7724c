/*
 * Holds a fixed string value for an owner and source, reported as a property element. Both resolve
 * and withOrigin delegate to withSource, so an unchanged source returns this same instance.
 */
package com.selnenia.vpn.holder;

import com.selnenia.vpn.base.BaseHolder;
import com.selnenia.vpn.base.Owner;
import com.selnenia.vpn.element.Element;
import com.selnenia.vpn.source.Source;

public class ValueHolder extends AbstractHolder {

    /**
     * Carried unchanged into every copy withSource makes.
     */
    public final String value;

    public ValueHolder(Owner owner, Source source, String value) {
        super(owner, source);
        this.value = value;
    }

    @Override
    public BaseHolder resolve(Source source) {
        return withSource(source);
    }

    @Override
    public final String getValue() {
        return value;
    }

    // Reuses this instance when the source is unchanged, otherwise copies it with the new one
    public ValueHolder withSource(Source source) {
        // Reference comparison: an equal but distinct Source still yields a copy.
        return this.source == source ? this
                : new ValueHolder(owner, source, value);
    }

    @Override
    public AbstractHolder withOrigin(Source source) {
        return withSource(source);
    }

    @Override
    public Element.Kind getKind() {
        return Element.Kind.PROPERTY;
    }
}
