package com.selnenia.vpn.holder;

import com.selnenia.vpn.base.BaseHolder;
import com.selnenia.vpn.base.Owner;
import com.selnenia.vpn.element.Element;
import com.selnenia.vpn.source.Source;

/**
 * A held value with its owner and the source it came from.
 */
public abstract class AbstractHolder extends BaseHolder {
    public final Owner first;
    public final Source second;

    protected AbstractHolder(Owner first, Source second) {
        this.first = first;
        this.second = second;
    }

    public abstract BaseHolder resolve(Source second);

    public abstract String getValue();

    public abstract AbstractHolder withSecondOrigin(Source second);

    public abstract Element.Kind getKind();
}
