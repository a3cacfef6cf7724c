package com.google.android.datatransport.cct;

import androidx.annotation.Keep;

import com.selnenia.vpn.Backends.CctTransportBackend;
import com.selnenia.vpn.TransportApi.TransportBackendFactory;
import com.selnenia.vpn.TransportApi.TransportBackend;
import com.selnenia.vpn.TransportApi.CreationContext;

/** An implementation of {@link TransportBackend factory} that creates an instance of {@link
 * CctTransportBackend}.
 */
@Keep
public class CctBackendFactory implements TransportBackendFactory {
  @Override
  public TransportBackend create(CreationContext creationContext) {
    // Each call builds a fresh backend from this context's wall clock, monotonic clock and config;
    // nothing is cached between calls.
    return new CctTransportBackend(
        creationContext.getWallClock(),
        creationContext.getMonotonicClock(),
        creationContext.getConfig());
  }
}
