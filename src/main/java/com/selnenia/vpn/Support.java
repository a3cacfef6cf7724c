/*
 * Declares Lookup, an abstract serializable contract for finding, creating, updating and storing
 * values by key, and Decorator, which forwards only create and update to a wrapped Lookup.
 */
package com.selnenia.vpn;

import com.selnenia.vpn.model.Source;
import com.selnenia.vpn.runtime.Context;

import java.io.Serializable;

/**
 * Lookups that find, create and keep values by key.
 */
public final class Support {
    private Support() {
    }

    public abstract static class Lookup implements Serializable {
        /**
         * A fixed value keeps serialized lookups readable across compatible class changes.
         */
        private static final long serialVersionUID = 1L;

        public abstract Object resolveValue(Object key, Object value);

        public abstract Lookup decorate(Lookup parent);

        public abstract void updateEntry(Source source, Context context, Object key);

        public abstract Object getOrCreate(Source source, Context context, Object key);

        public abstract void store(Object key, Object value);

        public abstract Object create(Source source, Context context);

        public abstract Object update(Source source, Context context, Object value);

        /** A lookup that adds to another one; what it does not change goes to the delegate. */
        public abstract static class Decorator extends Lookup {
            private static final long serialVersionUID = 1L;
            /**
             * Set once by the constructor and never checked for null, so a null delegate fails
             * only when create or update runs.
             */
            public final Lookup delegate;

            /**
             * Protected: only subclasses build one, and each still has to implement the five
             * remaining abstract methods.
             */
            protected Decorator(Lookup delegate) {
                this.delegate = delegate;
            }

            @Override
            public Object create(Source source, Context context) {
                return delegate.create(source, context);
            }

            @Override
            public Object update(Source source, Context context, Object value) {
                return delegate.update(source, context, value);
            }
        }
    }
}
