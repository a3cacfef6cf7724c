package com.selnenia.vpn.compat;

public final class AdSelectionFactory {

    // Intentionally empty.
    public static void preload() {
    }

    /**
     * Creates a new instance of the android.adservices.adselection.AdSelectionConfig.Builder class.
     *
     * @return A new AdSelectionConfig.Builder instance.
     */
    public static android.adservices.adselection.AdSelectionConfig.Builder newAdSelectionConfigBuilder() {
        // Each call returns a new, empty builder; required fields must be set by the caller before
        // building.
        return new android.adservices.adselection.AdSelectionConfig.Builder();
    }

    // Intentionally empty.
    public static void touch() {
    }

    // Intentionally empty.
    public static void warmUp() {
    }

    // Intentionally empty.
    public static void ensureLoaded() {
    }

    }
