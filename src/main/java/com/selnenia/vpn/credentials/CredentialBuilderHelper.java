/*
 * Stateless static forwarders for credential-service and credential-request builders: one creates
 * an empty create-response builder, the others each pass a single argument to a builder the caller
 * supplies and already owns, changing it in place; the empty methods do nothing.
 */
package com.selnenia.vpn.credentials;

import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.service.credentials.Action;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.BeginGetCredentialResponse;

public final class CredentialBuilderHelper {
   public static void addAction(BeginGetCredentialResponse.Builder builder, Action action) {
      builder.addAction(action);
   }

   // Intentionally empty.
   public static void noop() {
   }

   /**
    * Returns a fresh builder on each call; nothing is cached.
    */
   public static BeginCreateCredentialResponse.Builder newBeginCreateCredentialResponseBuilder() {
      return new BeginCreateCredentialResponse.Builder();
   }

   public static void addCredentialOption(GetCredentialRequest.Builder builder, CredentialOption option) {
      builder.addCredentialOption(option);
   }

   public static void setOrigin(GetCredentialRequest.Builder builder, String origin) {
      builder.setOrigin(origin);
   }

   // Intentionally empty.
   public static void noop2() {
   }
}
