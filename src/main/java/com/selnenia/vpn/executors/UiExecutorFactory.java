/*
 * Delegates creation to the factory of the fourth component (index 3) that a new
 * ExecutorsRegistrar lists, passing the container through.
 */
package com.selnenia.vpn.executors;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class UiExecutorFactory
        implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        // A registrar listing fewer than four components throws here.
        return new ExecutorsRegistrar().getComponents().get(3).getFactory().create(componentContainer);
    }
}
