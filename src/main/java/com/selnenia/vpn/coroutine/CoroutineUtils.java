/*
 * Shares one zero-length unit continuation array so callers avoid allocating empty ones.
 */
package com.selnenia.vpn.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

public final class CoroutineUtils {
   @JvmField
   public static final Continuation<Unit>[] EMPTY_RESUMES = new Continuation[0];
}
