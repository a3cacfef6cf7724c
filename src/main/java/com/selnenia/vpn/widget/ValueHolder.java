package com.selnenia.vpn.widget;

/**
 * Keeps the Host given at construction; the final field cannot be reassigned.
 */
public final class ValueHolder
implements Task.Listener<Task<Object>> {
public final Host value;

public ValueHolder(Host value) {
this.value = value;
}
}
