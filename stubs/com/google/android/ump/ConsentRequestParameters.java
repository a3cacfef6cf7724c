package com.google.android.ump;

/** Stand-in for the consent SDK: the parameters of a consent update (see UserMessagingPlatform). */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
