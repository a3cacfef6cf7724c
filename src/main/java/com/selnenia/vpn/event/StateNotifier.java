/*
 * Stores one state key's latest value and a queue of one-shot listeners; notifyListeners writes
 * the value to the owner store, records it, then passes each queued listener the key's data and
 * the new value. The owner field must be set before notifying.
 */
package com.selnenia.vpn.event;

import com.selnenia.vpn.core.Token;
import com.selnenia.vpn.context.ListenerContext;
import com.selnenia.vpn.store.StateKeys;
import com.selnenia.vpn.store.StateStore;

import java.util.LinkedList;

public final class StateNotifier {
    public StateStore owner;
    public Object value;
    public LinkedList<Listener> listeners;
    public final StateKeys.Key state;

    public StateNotifier(StateKeys.Key state) {
        this.state = state;
    }

    public final void addListener(Listener listener) {
        // The list is created only on first registration and is null again after each
        // notification.
        if (listeners == null) listeners = new LinkedList<Listener>();
        listeners.add(listener);
    }

    public final void notifyListeners(Object value) {
        owner.update(state,
                value);
        this.value = value;
        Object oldValue = state.data;
        // Listeners are notified once and then dropped.
        LinkedList<Listener> pending = listeners;
        if (pending != null) {
            // Clearing the field before looping makes listeners added inside onChange wait for the
            // next notification.
            listeners = null;
            for (Listener s : pending)
                s.onChange(oldValue, value);
        }
    }

    @Override
    public final String toString() {
        return String.valueOf(state);
    }

    public static abstract class Listener {
        public final ListenerContext context;

        public Listener(ListenerContext context, Token extra) {
            this.context = context;
            // Null check on the required argument.
            extra.getClass();
        }

        public Listener(ListenerContext context) {
            this.context = context;
        }

        public abstract void onChange(Object oldValue, Object newValue);
    }
}
