package com.selnenia.vpn.compat;

public final class RequestFactory {

    /**
     * Creates a new instance of the android.adservices.customaudience.JoinCustomAudienceRequest.Builder class.
     *
     * @return A new JoinCustomAudienceRequest.Builder instance.
     */
    public static android.adservices.customaudience.JoinCustomAudienceRequest.Builder newJoinCustomAudienceRequestBuilder() {
        // Each call returns a new, empty builder with no shared state.
        return new android.adservices.customaudience.JoinCustomAudienceRequest.Builder();
    }

    // Intentionally empty.
    public static void touch() {
    }

    /**
     * Creates a new instance of the android.adservices.measurement.WebTriggerRegistrationRequest.Builder class.
     *
     * @param t The list of WebTriggerParams.
     * @param uri The destination URI.
     * @return A new WebTriggerRegistrationRequest.Builder instance.
     */
    public static android.adservices.measurement.WebTriggerRegistrationRequest.Builder newWebTriggerRegistrationRequestBuilder(java.util.List<android.adservices.measurement.WebTriggerParams> t, android.net.Uri uri) {
        // Arguments pass straight through: t is the trigger params list and uri the destination,
        // in the constructor's own order.
        return new android.adservices.measurement.WebTriggerRegistrationRequest.Builder(t, uri);
    }

    }
