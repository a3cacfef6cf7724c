/*
 * Lets one object act either as a Task completion listener or as a Provider, depending on which
 * method is called. As a listener it takes a finished TaskCompletionSource out of a connection
 * manager's pending set. As a provider it registers the update client's application context, asks
 * a nested provider for options and builds a ServiceClient from both.
 */
package com.selnenia.vpn.tasks;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.selnenia.vpn.client.ClientOptions;
import com.selnenia.vpn.client.ServiceClient;
import com.selnenia.vpn.inject.Provider;
import com.selnenia.vpn.internal.ContextRegistry;
import com.selnenia.vpn.service.ServiceConnectionManager;
import com.selnenia.vpn.update.UpdateClient;

/**
 * Field types depend on the method called: onComplete needs a ServiceConnectionManager and
 * TaskCompletionSource, get needs an UpdateClient and Provider; any other pairing
 * throws ClassCastException.
 */
final public class VpnTaskListener implements OnCompleteListener, Provider {
    public final Object owner;
    public final Object sourceHolder;

    public VpnTaskListener(Object owner, Object sourceHolder) {
        this.owner = owner;
        this.sourceHolder = sourceHolder;
    }

    @Override
    public void onComplete(Task task) {
        ServiceConnectionManager manager = (ServiceConnectionManager) owner;
        // Holding manager.lock keeps this removal from interleaving with other code that guards
        // pendingSources with the same lock; the task's result is never read, so success and
        // failure are handled alike.
        synchronized (manager.lock) {
            manager.pendingSources.remove((TaskCompletionSource) sourceHolder);
        }
    }

    @Override
    public Object get() {
        Context context = ((UpdateClient) owner).appContext.context;
        // Registration happens before the nested provider is asked for options, and each get call
        // builds a new ServiceClient.
        ContextRegistry.register(context);
        Object options = ((Provider) sourceHolder).get();
        return new ServiceClient(context, (ClientOptions) options);
    }
}
