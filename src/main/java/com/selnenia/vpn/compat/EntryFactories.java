/*
 * Static factories that call the platform constructors for web-source parameters and
 * credential-provider entries, passing each argument straight through and sharing no state.
 */
package com.selnenia.vpn.compat;

import android.adservices.measurement.WebSourceParams;
import android.app.slice.Slice;
import android.net.Uri;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.CreateEntry;
import android.service.credentials.CredentialEntry;

public final class EntryFactories {

  // Intentionally empty.
  public static void noOp() {}

  /**
   * Returns an unbuilt builder seeded only with the registration URI; the caller adds any other
   * settings and then calls build().
   */
  public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri registrationUri) {
    return new WebSourceParams.Builder(registrationUri);
  }

  /**
   * Pairs the credential option being answered with the slice given as this entry's content.
   */
  public static CredentialEntry newCredentialEntry(
      BeginGetCredentialOption option, Slice slice) {
    return new CredentialEntry(option, slice);
  }

  public static CreateEntry newCreateEntry(Slice slice) {
    return new CreateEntry(slice);
  }
}
