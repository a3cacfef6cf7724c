/*
 * Wraps another Lookup so that values are read from a Store and then created or updated through
 * the delegate. Results are resolved or stored through the delegate only when they differ from the
 * fetched value.
 */
package com.selnenia.vpn.decorators;

import com.selnenia.vpn.Support.Lookup;
import com.selnenia.vpn.model.Source;
import com.selnenia.vpn.runtime.Context;
import com.selnenia.vpn.storage.Store;

public final class LazyMap extends Lookup.Decorator {
    private static final long serialVersionUID = 1L;
    
    public final Store backing;
    
    public LazyMap(Lookup delegate, Store backing) {
        super(delegate);
        this.backing = backing;
    }
    
    public static LazyMap construct(final Lookup parent, final Store backing) {
        return new LazyMap(parent, backing);
    }
    
    @Override
    public final Object resolveValue(Object k, Object v) {
        // When v is null, the key itself is returned and the delegate is not consulted.
        return (v == null ? k : delegate.resolveValue(k, v));
    }

    @Override
    public final Lookup decorate(final Lookup parent) {
        // The new wrapper reuses this Store, so every decorated copy reads from the same backing
        // store.
        return new LazyMap(parent, backing);
    }

    // Creates or updates the value for the key and stores it again if it changed.
    @Override
    public final void updateEntry(final Source source, final Context ctx, final Object key) {
        Object v = backing.fetch(key);
        Lookup delegate = this.delegate;
        final Object result = (v == null ? delegate.create(source, ctx) : delegate.update(source, ctx, v));
        
        // The check compares references, so an update that returns the same instance skips the
        // store. This calls delegate.store directly, bypassing this class's null filter.
        if(result != v) delegate.store(key, result);
    }

    @Override
    public final Object getOrCreate(final Source source, final Context ctx, final Object key) {
        Object v = backing.fetch(key);
        Lookup delegate = this.delegate;
        final Object result = (v == null ? delegate.create(source, ctx) : delegate.update(source, ctx, v));
        
        // If fetch and update both return the same X, the key itself is returned. A null result
        // also yields the key.
        if(result == v || result == null) return key;
        return delegate.resolveValue(key, result);
    }
    
    @Override
    public final void store(Object k, Object v) {
        // Null values are dropped rather than passed to the delegate.
        if(v != null) delegate.store(k, v);
    }
}
