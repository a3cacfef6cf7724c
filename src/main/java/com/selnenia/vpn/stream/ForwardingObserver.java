/*
 * Passes each event and error to the sink held by a binding, then signals the binding's completion
 * after every call, even when the sink throws.
 */
package com.selnenia.vpn.stream;

public final class ForwardingObserver extends AbstractSink<Object> {

    public final SinkBinding binding;

    public ForwardingObserver(final SinkBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onNext(final Object event) {
        try {
            binding.sink.onNext(event);
        } finally {
            // ensure we don't drop the ball
            binding.completion.signal();
        }
    }

    @Override
    public final void onError(final Throwable e) {
        // Completion is signalled in the finally block even if the sink's onError throws.
        try {
            binding.sink.onError(e);
        } finally {
            binding.completion.signal();
        }
    }

}
