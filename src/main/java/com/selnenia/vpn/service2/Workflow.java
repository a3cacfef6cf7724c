package com.selnenia.vpn.service2;

/**
 * The values a workflow passes between its steps.
 */
public final class Workflow {
    private Workflow() {
    }

    public static final class Value {
        public final Object data;

        public Value(Object data) {
            this.data = data;
        }
    }
}
