package com.selnenia.vpn.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

// Continuation that runs in an empty context and ignores any result it is resumed with.
public final class EmptyContinuation implements Continuation<Object> {
   public static final EmptyContinuation INSTANCE = new EmptyContinuation();
   private static final CoroutineContext context = EmptyCoroutineContext.INSTANCE;

   @Override
   public final CoroutineContext getContext() {
      return context;
   }

   /**
    * Every result is discarded, including failures, so an exception passed here is silently lost.
    */
   @Override
   public final void resumeWith(Object result) {
   }
}
