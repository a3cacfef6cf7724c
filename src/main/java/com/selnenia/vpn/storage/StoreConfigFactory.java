/*
 * Supplies the module's store config through one shared factory, whose get call forwards to a
 * static method that wraps the module's value in a not-null check.
 */
package com.selnenia.vpn.storage;

public final class StoreConfigFactory implements com.selnenia.vpn.Internal.Factory {

    public static com.selnenia.vpn.storage.StoreConfigFactory create() {
        // Every call returns the same instance, which is built once when InstanceHolder is first
        // loaded.
        return InstanceHolder.INSTANCE;
    }

    public static com.selnenia.vpn.model.Config storeConfig() {
        return com.selnenia.vpn.Internal.Preconditions.checkNotNull(
                StoreConfigModule.storeConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return storeConfig();
    }

    /** Holds the lazily created singleton instance. */
    public static final class InstanceHolder {
        private static final StoreConfigFactory INSTANCE = new StoreConfigFactory();
    }
}
