/*
 * Lets code that can't declare checked exceptions call functional interfaces whose methods may
 * throw IOException. Each wrapper calls the given function with its arguments and returns its
 * result. If an IOException escapes, rethrow passes the same exception object on without wrapping
 * it, so callers still see an IOException even though nothing here declares it.
 */
package com.selnenia.vpn.util;

import java.io.IOException;

public final class Failables {
    public static void run(final FailableRunnable runnable) {
        try {
            runnable.run();
        }
        catch (IOException e) {
            // Writing throw before rethrow tells the compiler the catch branch ends, so wrappers
            // that return a value need no dummy return; rethrow itself never returns normally.
            throw rethrow(e);
        }
    }
    
    public static <T> void accept(final FailableConsumer<T> failableConsumer, final T t) {
        try {
            failableConsumer.accept(t);
        }
        catch (IOException e) {
            rethrow(e);
        }
    }
    
    public static <T, R> R apply(final FailableFunction<? super T, ? extends R> function, final T t) {
        try {
            return function.apply(t);
        }
        catch (IOException e) {
            throw rethrow(e);
        }
    }
    
    public static <T, U> void accept(final FailableBiConsumer<T, U> failableBiConsumer, final T t, final U u) {
        try {
            failableBiConsumer.accept(t, u);
        }
        catch (IOException ex) {
            rethrow(ex);
        }
    }
    
    public static <T> T get(final FailableSupplier<T> supplier) {
        try {
            return supplier.get();
        }
        catch (IOException e) {
            throw rethrow(e);
        }
    }
    
    public static <T> boolean test(final FailablePredicate<? super T> predicate, final T t) {
        try {
            return predicate.test(t);
        }
        catch (IOException e) {
            throw rethrow(e);
        }
    }
    
    public static <T, U, R> R apply(final FailableBiFunction<? super T, ? super U, ? extends R> failableBiFunction, final T t, final U u) {
        try {
            return failableBiFunction.apply(t, u);
        }
        catch (IOException ex) {
            throw rethrow(ex);
        }
    }
    
    // Rethrows any throwable without declaring it.
    public static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) {
        try {
            // The cast to T is erased at runtime, so this throws the original throwable unchanged
            // and the catch below receives it.
            throw (T) throwable;
        }
        catch (Throwable undeclared) {
            throw throwUnchecked(undeclared);
        }
    }
    
    public static <T> int compare(final FailableComparator<? super T> failableComparator, final T t, final T t2) {
        try {
            return failableComparator.compare(t, t2);
        }
        catch (IOException e) {
            throw rethrow(e);
        }
    }
    
    /**
     * At the call site T is inferred as RuntimeException, so no throws clause is required, while
     * the erased cast lets any checked throwable through.
     */
    private static <T extends Throwable> RuntimeException throwUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
