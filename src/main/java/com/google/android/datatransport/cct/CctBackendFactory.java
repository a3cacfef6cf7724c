package com.google.android.datatransport.cct;

import androidx.annotation.Keep;

import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.backends.CreationContext;

/** An implementation of {@link TransportBackend factory} that creates an instance of {@link
 * CctTransportBackend}.
 */
@Keep
public class CctBackendFactory implements BackendFactory {
  @Override
  public TransportBackend create(CreationContext creationContext) {
    // Each call builds a fresh backend from this context's application, wall clock and monotonic
    // clock; nothing is cached between calls.
    return new CctTransportBackend(
        creationContext.getApplicationContext(),
        creationContext.getWallClock(),
        creationContext.getMonotonicClock());
  }
}
