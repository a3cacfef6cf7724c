/*
 * Thin static wrappers around Android platform types: one returns a fresh builder for leaving a
 * custom audience, one adds a credential entry to a response builder, and one builds a
 * create-credential exception. The class holds no state, so the calls need no set order.
 */
package com.selnenia.vpn.compat;

public final class CredentialHelper {

    /**
     * Creates a new instance of the android.adservices.customaudience.LeaveCustomAudienceRequest.Builder class.
     *
     * @return A new LeaveCustomAudienceRequest.Builder instance.
     */
    public static android.adservices.customaudience.LeaveCustomAudienceRequest.Builder newLeaveCustomAudienceRequestBuilder() {
        return new android.adservices.customaudience.LeaveCustomAudienceRequest.Builder();
    }

    // Intentionally empty.
    public static void touch() {
    }

    public static void addCredentialEntry(android.service.credentials.BeginGetCredentialResponse.Builder builder, android.service.credentials.CredentialEntry entry) {
        // Changes the caller's builder in place and returns nothing.
        builder.addCredentialEntry(entry);
    }

    public static android.credentials.CreateCredentialException createException(String type, String message) {
        // Type comes first, then message, as passed.
        return new android.credentials.CreateCredentialException(type, message);
    }

    // Intentionally empty.
    public static void noOp() {
    }

    }
