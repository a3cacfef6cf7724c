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

    public FirebaseMessagingComponentFactory(Object obj, int i) {
        this.id = i;
        this.instance = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // id 0 builds the messaging component; any other id delegates to Component
        switch (this.id) {
            case 0:
                // With id 0, instance must be a Qualified, or this cast throws ClassCastException,
                // only once the container calls create.
                return FirebaseMessagingRegistrar.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll((Qualified) this.instance, componentContainer);
            default:
                // Here instance is passed uncast, so any object is accepted.
                return Component.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll(this.instance, componentContainer);
        }
    }
}
