/*
 * Unlike the real registrar, the factory ignores the container.
 */
package com.google.firebase.database;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Realtime Database: registers FirebaseDatabase with Firebase's components. */
public class DatabaseRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(
                Component.builder(FirebaseDatabase.class).factory(container -> FirebaseDatabase.getInstance()).build());
    }
}
