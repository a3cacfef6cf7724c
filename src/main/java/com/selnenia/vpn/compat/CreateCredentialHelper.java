package com.selnenia.vpn.compat;

public final class CreateCredentialHelper {

    /**
     * Sets the 'AlwaysSendAppInfoToProvider' flag on a CreateCredentialRequest.Builder.
     *
     * @param builder The CreateCredentialRequest.Builder instance to modify.
     * @return The modified builder.
     */
    public static android.credentials.CreateCredentialRequest.Builder setAlwaysSendAppInfo(android.credentials.CreateCredentialRequest.Builder builder) {
        // Always sets true; this helper cannot clear the flag. Returns the builder for chaining.
        return builder.setAlwaysSendAppInfoToProvider(true);
    }

    /**
     * Creates a new instance of the android.adservices.common.AdData.Builder class.
     *
     * @return A new AdData.Builder instance.
     */
    public static android.adservices.common.AdData.Builder newAdDataBuilder() {
        return new android.adservices.common.AdData.Builder();
    }

    // Intentionally empty.
    public static void prime() {
    }

    public static android.credentials.CreateCredentialResponse createCredentialResponse(android.os.Bundle data) {
        return new android.credentials.CreateCredentialResponse(data);
    }

    public static void addCreateEntry(android.service.credentials.BeginCreateCredentialResponse.Builder builder, android.service.credentials.CreateEntry entry) {
        // Adds to builder in place; nothing is returned, so chain on the caller's own reference.
        builder.addCreateEntry(entry);
    }

    }
