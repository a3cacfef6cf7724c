/*
 * Creates its object by passing the container to the factory of the third component that a fresh
 * TransportRegistrar lists.
 */
package com.selnenia.vpn.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

/** Component factory that delegates to a transport registrar builder. */
public final class TransportComponentFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer container) {
    // A new registrar is built on every call, and the result depends on the order of its component
    // list.
    return new TransportRegistrar().getComponents().get(2).getFactory().create(container);
  }
}
