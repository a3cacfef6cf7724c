package com.selnenia.vpn.tasks;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.selnenia.vpn.client.ClientOptions;
import com.selnenia.vpn.client.ServiceClient;
import com.selnenia.vpn.client.ServiceRequest;

/**
 * Field types depend on the method called: onComplete needs a TaskRegistry and
 * TaskCompletionSource, provide needs a ServiceRequest and ResultProvider; any other pairing
 * throws ClassCastException.
 */
final public class VpnTaskListener implements OnCompleteListener, ResultProvider {
    public final Object owner;
    public final Object sourceHolder;

    public VpnTaskListener(Object owner, Object sourceHolder) {
        this.owner = owner;
        this.sourceHolder = sourceHolder;
    }

    @Override
    public void onComplete(Task task) {
        TaskRegistry registry = ((TaskRegistry) owner);
        TaskCompletionSource completionSource = ((TaskCompletionSource) sourceHolder);
        synchronized (registry.lock) {
            registry.pendingSources.remove(completionSource);
        }
    }

    @Override
    public Object provide() {
        Context context = ((ServiceRequest) owner).host.context;
        // Context setup runs before the options are obtained and the client is built.
        ContextInitializer.initialize(context);
        Object options = ((ResultProvider) sourceHolder).provide();
        return new ServiceClient(context, (ClientOptions) options);
    }
}
