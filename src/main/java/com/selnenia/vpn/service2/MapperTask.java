/*
 * On each event, casts the payload to a ValueHolder, lets it process the target, then passes the
 * target, the mapper's source and the holder to the target's static deliver.
 */
package com.selnenia.vpn.service2;

import com.selnenia.vpn.reactive.BaseHolder;
import com.selnenia.vpn.reactive.ValueHolder;

public final class MapperTask
implements BaseHolder.Listener {
    public final MappingOperator.Target target;
    public final ValueMapper mapper;

    public MapperTask(ValueMapper valueMapper, MappingOperator.Target target) {
        this.mapper = valueMapper;
        this.target = target;
    }

    @Override
    public final void onEvent(Object object) {
        // An event payload that is not a ValueHolder makes this cast throw ClassCastException.
        ValueHolder valueHolder = (ValueHolder)object;
        valueHolder.process(target);
        MappingOperator.Target.deliver(target, this.mapper.source, valueHolder);
    }
}
