package com.selnenia.vpn.dispatch;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.selnenia.vpn.MainClass;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Bundles a kind code with two untyped arguments, and run() casts them to the types that kind
 * expects.
 */
public final class DispatchTask implements Runnable
{
    public final Object arg1;
    public final Object arg2;
    /**
     * Kinds 0, 1, 2 and 3 have their own handlers; every other value, negative ones included, goes
     * to the default branch.
     */
    public final int kind;

    public DispatchTask(final int kind, final Object arg1, final Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /** Kind 3: hands the payload to the dispatcher. */
    public DispatchTask(Dispatcher dispatcher, Payload payload) {
        this(3, dispatcher, payload);
    }

    // The kind selects which handler receives the two stored arguments.
    @Override
    public final void run() {
        // The casts are unchecked, so arguments that do not match the kind fail with
        // ClassCastException only when run, not when constructed.
        switch (kind) {
            case 0: {
                // Lifecycle's dispatch queue: the runnable is queued to run when the queue may run it.
                ((DispatchQueue)this.arg1).dispatchAndEnqueue(EmptyCoroutineContext.INSTANCE, (Runnable)this.arg2);
                break;
            }
            case 1: {
                // The split listener gets the splits of its activity.
                ((ExtensionEmbeddingBackend.SplitListenerWrapper)this.arg1).getCallback().accept((ArrayList)this.arg2);
                break;
            }
            case 2: {
                ((MainClass)this.arg1).onDefaultConfigLoadFailed((IOException)this.arg2);
                break;
            }
            case 3: {
                // Unit.INSTANCE fills the second argument, and accept's boolean result is dropped,
                // so run reports nothing.
                ((Dispatcher) this.arg1).accept(this.arg2, Unit.INSTANCE);
                break;
            }
            default: {
                // The violation goes to the fragment's strict-mode policy, whose listener is told.
                FragmentStrictMode.INSTANCE.onPolicyViolation((Violation)this.arg2);
                break;
            }
        }
    }
}
