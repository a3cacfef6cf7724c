/*
 * Static helpers that build credential and ad-services responses or builders by direct constructor
 * calls, plus one forwarder that adds an authentication action to a caller-owned get-credential
 * response builder. No state is held between calls.
 */
package com.selnenia.vpn.credentials;

import android.adservices.customaudience.CustomAudience;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.credentials.Credential;
import android.credentials.GetCredentialResponse;
import android.net.Uri;
import android.service.credentials.Action;
import android.service.credentials.BeginGetCredentialResponse;

import java.util.List;

public final class CredentialResponseFactory {
   public static GetCredentialResponse newGetCredentialResponse(Credential credential) {
      return new GetCredentialResponse(credential);
   }

   public static CustomAudience.Builder newCustomAudienceBuilder() {
      return new CustomAudience.Builder();
   }

   /**
    * The source list is a raw List passed straight through, so its element type is not checked
    * here.
    */
   public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationRequestBuilder(List sourceParams, Uri topOriginUri) {
      return new WebSourceRegistrationRequest.Builder(sourceParams, topOriginUri);
   }

   public static void addAuthenticationAction(BeginGetCredentialResponse.Builder builder, Action action) {
      builder.addAuthenticationAction(action);
   }
}
