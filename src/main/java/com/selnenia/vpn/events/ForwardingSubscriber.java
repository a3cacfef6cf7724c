package com.selnenia.vpn.events;

/** Forwards completion and errors to {@code delegate}; items are ignored. */
public final class ForwardingSubscriber extends BaseSubscriber<Object> {
  public final ResultCallback delegate;

  /**
   * No null check: a null delegate throws only when the stream completes or fails.
   */
  public ForwardingSubscriber(ResultCallback delegate) {
    this.delegate = delegate;
  }

  @Override public final void onNext(Object o) {
  }

  @Override public final void onCompleted() {
    delegate.onCompleted();
  }

  @Override public final void onError(Throwable e) {
    delegate.onError(e);
  }
}
