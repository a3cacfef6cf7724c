package com.selnenia.vpn.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

/** Component factory that delegates to a registrar chosen by {@code variant}. */
public final class RegistrarFactory implements ComponentFactory {
  /**
   * Fixed at construction, so one instance always builds the same kind of component for every
   * container.
   */
  public final int variant;

  /**
   * No range check: every value other than 0, negatives included, takes the executors branch.
   */
  public RegistrarFactory(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object create(ComponentContainer container) {
    // Variant 0 builds the transport component; any other value the executors component.
    switch (variant) {
      case 0:
        return new TransportRegistrar().getComponents().get(1).getFactory().create(container);
      default:
        return new ExecutorsRegistrar().getComponents().get(0).getFactory().create(container);
    }
  }
}
