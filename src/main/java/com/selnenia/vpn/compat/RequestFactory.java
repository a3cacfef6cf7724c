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
     * @param webTriggerParams The list of WebTriggerParams.
     * @param uri The destination URI.
     * @return A new WebTriggerRegistrationRequest.Builder instance.
     */
    public static android.adservices.measurement.WebTriggerRegistrationRequest.Builder newWebTriggerRegistrationRequestBuilder(java.util.List<android.adservices.measurement.WebTriggerParams> webTriggerParams, android.net.Uri uri) {
        // Arguments pass straight through, in the constructor's own order.
        return new android.adservices.measurement.WebTriggerRegistrationRequest.Builder(webTriggerParams, uri);
    }

    }
