/*
 * Holds one State atomically while acting as a State itself, treating Idle.INSTANCE as a terminal
 * closed marker; close swaps the marker in, and setState stores new states until then.
 */
package com.selnenia.vpn.state;

import com.selnenia.vpn.VpnState.State;

import java.util.concurrent.atomic.AtomicReference;

public final class StateRef extends AtomicReference<State> implements State {
  private static final long serialVersionUID = 995205034283130269L;

  @Override
  public final void close() {
    State p = get();
    if (p == Idle.INSTANCE) return;
    // getAndSet hands the previous value to only one closer, so a held state is closed once even
    // under concurrent calls; the initial null is skipped.
    if ((p = getAndSet(Idle.INSTANCE)) != null && p != Idle.INSTANCE) p.close();
  }

  @Override
  public final boolean isIdle() {
    return get() == Idle.INSTANCE;
  }

  // Once closed, any state handed in afterwards is closed right away instead of stored.
  public final void setState(final State s) {
    for (; ; ) {
      final var p = get();
      if (p == Idle.INSTANCE) {
        if (s != null) s.close();
        return;
      }
      if (compareAndSet(p, s)) return;
    }
  }
}
