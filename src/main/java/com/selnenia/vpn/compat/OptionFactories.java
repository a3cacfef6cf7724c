/*
 * Static factories for credential-provider entries, actions, web-trigger parameters and credential
 * option builders, each calling the matching constructor once with its inputs.
 */
package com.selnenia.vpn.compat;

import android.adservices.measurement.WebTriggerParams;
import android.app.slice.Slice;
import android.credentials.CredentialOption;
import android.net.Uri;
import android.os.Bundle;
import android.service.credentials.Action;
import android.service.credentials.RemoteEntry;

public final class OptionFactories {

  public static RemoteEntry newRemoteEntry(Slice slice) {
    return new RemoteEntry(slice);
  }

  public static WebTriggerParams.Builder newWebTriggerParamsBuilder(Uri triggerUri) {
    return new WebTriggerParams.Builder(triggerUri);
  }

  /**
   * Takes the data bundle before the type but hands the constructor the type first, so callers
   * must follow this method's order and not the builder's; for example (data, "t", cursorData)
   * becomes Builder("t", data, cursorData).
   */
  public static CredentialOption.Builder newCredentialOptionBuilder(
      Bundle data, String type, Bundle cursorData) {
    return new CredentialOption.Builder(type, data, cursorData);
  }

  // Intentionally empty.
  public static void noOp() {}

  /**
   * Wraps the slice in an Action and sets nothing else.
   */
  public static Action newAction(Slice slice) {
    return new Action(slice);
  }
}
