/*
 * Checks two small function objects through their plain Java interfaces. One check filters and
 * maps a stream with a predicate and a function, each built around a Kotlin Function1. The other
 * checks that a CredentialFunction falls back to its stored value when it is given null.
 */
package com.selnenia.vpn.credentials;

import static org.junit.Assert.assertEquals;

import com.selnenia.vpn.adapters.BeginCredentialFunction;
import com.selnenia.vpn.internal.CredentialFunction;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class CredentialMappingTest {
    @Test
    public void entriesAreFilteredAndConvertedByTheGivenFunctions() {
        Function1<Object, Object> isPassword = entry -> entry.toString().startsWith("password:");
        Function1<Object, Object> toUser = entry -> entry.toString().substring("password:".length());

        // "passkey:bob" fails isPassword and is dropped. The two other entries lose their
        // "password:" prefix, which leaves ann and cid in their original order.
        Object users = Stream.of("password:ann", "passkey:bob", "password:cid")
                .filter(new CredentialModePredicate(1, isPassword))
                .map(new BeginCredentialFunction(0, toUser))
                .collect(Collectors.toList());

        assertEquals(java.util.List.of("ann", "cid"), users);
    }

    @Test
    public void aMissingRequestValueFallsBackToTheStoredOne() {
        // A null argument yields the value given to the constructor, while a non-null argument is
        // returned as it is.
        assertEquals("origin", new CredentialFunction("origin", 0).apply(null));
        assertEquals("given", new CredentialFunction("origin", 0).apply("given"));
    }
}
