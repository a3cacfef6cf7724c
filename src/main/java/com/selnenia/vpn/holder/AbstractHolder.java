/*
 * Ties a held value to its owner and the source it came from, both fixed at construction;
 * subclasses supply the value as text, its kind, and how it resolves against, or is re-tagged
 * with, another source.
 */
package com.selnenia.vpn.holder;

import com.selnenia.vpn.base.BaseHolder;
import com.selnenia.vpn.base.Owner;
import com.selnenia.vpn.element.Element;
import com.selnenia.vpn.source.Source;

/**
 * A held value with its owner and the source it came from.
 */
public abstract class AbstractHolder extends BaseHolder {
    public final Owner owner;
    public final Source source;

    protected AbstractHolder(Owner owner, Source source) {
        this.owner = owner;
        this.source = source;
    }

    public abstract BaseHolder resolve(Source source);

    public abstract String getValue();

    public abstract AbstractHolder withOrigin(Source source);

    public abstract Element.Kind getKind();
}
