package com.selnenia.vpn.messaging;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

/**
 * One class serves several registrations; id picks the branch in create and fixes what type
 * instance must have.
 */
public final class FirebaseMessagingComponentFactory implements ComponentFactory {
    public final int id;
    public final Object instance;

    public FirebaseMessagingComponentFactory(Object instance, int id) {
        this.id = id;
        this.instance = instance;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // id 0 builds the messaging component; any other id delegates to Component
        switch (this.id) {
            case 0:
                // With id 0, instance is the Qualified transport factory that the registrar's own
                // messaging factory asks the container for.
                return new FirebaseMessagingRegistrar().getComponents().get(0).getFactory().create(componentContainer);
            default:
                // Here instance is passed uncast, so any object is accepted.
                return this.instance;
        }
    }
}
