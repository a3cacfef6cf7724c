/*
 * Delegates creation to the factory of the first component that a new ExecutorsRegistrar lists,
 * passing the container through.
 */
package com.selnenia.vpn.executors;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class BackgroundExecutorFactory
        implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Depends on list order, so a different index yields another component.
        return new ExecutorsRegistrar().getComponents().get(0).getFactory().create(componentContainer);
    }
}
