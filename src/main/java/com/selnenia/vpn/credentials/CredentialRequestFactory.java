/*
 * Static factories that each call one platform constructor for a credential request, option,
 * calling-app record or clear-state exception and return the new object. Arguments pass through
 * unchanged, in the constructor's own order, and no state is shared between calls.
 */
package com.selnenia.vpn.credentials;

import android.content.pm.SigningInfo;
import android.credentials.ClearCredentialStateException;
import android.credentials.ClearCredentialStateRequest;
import android.os.Bundle;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.CallingAppInfo;

public final class CredentialRequestFactory {
   public static ClearCredentialStateRequest newClearCredentialStateRequest(Bundle bundle) {
      return new ClearCredentialStateRequest(bundle);
   }

   /**
    * Builds the exception without throwing it; the caller decides whether to throw or report it.
    */
   public static ClearCredentialStateException newClearCredentialStateException(String type, String message) {
      return new ClearCredentialStateException(type, message);
   }

   public static BeginGetCredentialOption newBeginGetCredentialOption(String id, String type, Bundle candidateQueryData) {
      return new BeginGetCredentialOption(id, type, candidateQueryData);
   }

   public static CallingAppInfo newCallingAppInfo(String packageName, SigningInfo signingInfo, String origin) {
      return new CallingAppInfo(packageName, signingInfo, origin);
   }

   /**
    * The CallingAppInfo argument can come from newCallingAppInfo above.
    */
   public static BeginCreateCredentialRequest newBeginCreateCredentialRequest(String type, Bundle data, CallingAppInfo callingAppInfo) {
      return new BeginCreateCredentialRequest(type, data, callingAppInfo);
   }
}
