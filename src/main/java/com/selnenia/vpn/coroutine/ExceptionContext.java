/*
 * Lets a coroutine context value also hold a throwable for code that reads the public exception
 * field; lookups and folds see only the wrapped context's elements.
 */
package com.selnenia.vpn.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function2;

// Coroutine context that carries a thrown exception and delegates everything else to the wrapped context.
public final class ExceptionContext implements CoroutineContext {
   @JvmField
   public final Throwable exception;
   public final CoroutineContext context;

   public ExceptionContext(Throwable exception, CoroutineContext context) {
      this.exception = exception;
      this.context = context;
   }

   @Override
   public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      return this.context.fold(initial, operation);
   }

   @Override
   public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      return this.context.get(key);
   }

   /**
    * Like plus, this returns a context derived from the wrapped one, so the exception is not
    * carried into the result.
    */
   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      return this.context.minusKey(key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return this.context.plus(context);
   }
}
