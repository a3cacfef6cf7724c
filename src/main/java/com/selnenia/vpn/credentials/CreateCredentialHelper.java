/*
 * Holds stateless static pass-throughs that each forward one call to a credential builder or a
 * Material SearchBar; the caller owns each builder passed in.
 */
package com.selnenia.vpn.credentials;

import android.credentials.CreateCredentialRequest;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.RemoteEntry;

import com.google.android.material.search.SearchBar;

public final class CreateCredentialHelper {
   public static void setRemoteCreateEntry(BeginCreateCredentialResponse.Builder builder, RemoteEntry entry) {
      builder.setRemoteCreateEntry(entry);
   }

   // Intentionally empty.
   public static void noop() {
   }

   public static void setOrigin(CreateCredentialRequest.Builder builder, String origin) {
      builder.setOrigin(origin);
   }

   public static void setHandwritingBoundsOffsets(SearchBar bar, float left, float right) {
      // Top and bottom offsets are fixed at zero, so only the left and right handwriting bounds
      // can change.
      bar.setHandwritingBoundsOffsets(left, 0.0F, right, 0.0F);
   }
}
