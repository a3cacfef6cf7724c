package com.selnenia.vpn.reactive;

import com.selnenia.vpn.service2.MappingOperator;

/**
 * Holds a value until a target takes it.
 */
public class ValueHolder extends BaseHolder {
    public Object value;
    public MappingOperator.Target processedBy;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public void process(MappingOperator.Target target) {
        this.processedBy = target;
    }
}
