/*
 * Static helpers that create credential-manager and ad-services objects or pass a value on to a
 * platform builder; they keep no state, so they can be called in any order.
 */
package com.selnenia.vpn.compat;

import android.adservices.customaudience.TrustedBiddingData;
import android.credentials.GetCredentialException;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.CallingAppInfo;

public final class CredentialBuilders {

  public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
    return new TrustedBiddingData.Builder();
  }

  // Intentionally empty.
  public static void noOp() {}

  /**
   * Changes the caller's builder in place and returns nothing, so the caller must keep its own
   * reference to the builder to build the request afterwards.
   */
  public static void setCallingAppInfo(
      BeginGetCredentialRequest.Builder builder, CallingAppInfo callingAppInfo) {
    builder.setCallingAppInfo(callingAppInfo);
  }

  /**
   * The type string comes first, matching the exception constructor, and both arguments are passed
   * through unchanged.
   */
  public static GetCredentialException newGetCredentialException(String type, String message) {
    return new GetCredentialException(type, message);
  }

  // Intentionally empty.
  public static void doNothing() {}
}
