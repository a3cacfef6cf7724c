/*
 * Adapts any object by ignoring it and handing the fixed source and label, captured at
 * construction, to the visitor.
 */
package com.selnenia.vpn.adapter;

import com.selnenia.vpn.core.BaseAdapter;
import com.selnenia.vpn.value.ValueSource;
import com.selnenia.vpn.value.ValueVisitor;
import com.selnenia.vpn.context.AdapterContext;

public final class ValueAdapter extends BaseAdapter<Object> {

    private static final long serialVersionUID = 1;

    public final com.selnenia.vpn.value.ValueSource source;
    public final String label;

    public ValueAdapter (final com.selnenia.vpn.value.ValueSource source, String label) {
        super(Object.class);
        this.source = source;
        this.label = label;
    }

    @Override
    public final void adapt (Object value, AdapterContext context, ValueVisitor visitor) {
        // The value and context are ignored, so every call reports the same source and label
        // whatever was adapted.
        visitor.visit(source, label);
    }
}
