/*
 * Creates its object by passing the container to the factory of the first component that a fresh
 * TransportRegistrar lists.
 */
package com.selnenia.vpn.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

/** Component factory that delegates to a transport registrar builder. */
public final class TransportFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer container) {
    // Index 0 relies on the registrar's list order, and a new registrar is built on every call.
    return new TransportRegistrar().getComponents().get(0).getFactory().create(container);
  }
}
