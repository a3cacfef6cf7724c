/*
 * Checks small predicate and consumer classes used for intent sanitising, each on a few concrete
 * values. These cover joining two predicates, binding a predicate to a type, matching a URI
 * authority, and the default behaviour of the component, string and URI predicates and the two
 * string consumers.
 */
package com.selnenia.vpn.sanitize;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.util.Predicate;

import com.selnenia.vpn.predicates.FilterPredicate;
import com.selnenia.vpn.compat.UriFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentSanitizerPredicatesTest {
    @Test
    public void filterPredicateJoinsTwoPredicatesOrBindsAType() {
        Predicate<Object> notEmpty = o -> !o.toString().isEmpty();
        Predicate<Object> shortText = o -> o.toString().length() < 4;
        // "abc" passes both predicates. "abcdef" fails only shortText and gives false, so the
        // joined form requires both to hold.
        assertTrue(new FilterPredicate(notEmpty, shortText).test("abc"));
        assertFalse(new FilterPredicate(notEmpty, shortText).test("abcdef"));

        // The lambda casts to String, so 42 would throw if it reached the lambda. Its false result
        // shows that the type check rejects it first.
        FilterPredicate typed = new FilterPredicate(String.class, s -> ((String) s).startsWith("a"));
        assertTrue(typed.test("ab"));
        assertFalse(typed.test("b"));
        assertFalse(typed.test(42));
    }

    @Test
    public void uriFilterAllowsOnlyItsAuthority() {
        // A content URI passes only when its authority equals the one given to the filter.
        UriFilter filter = new UriFilter("com.selnenia.files", 1);
        assertTrue(filter.test(Uri.parse("content://com.selnenia.files/log.txt")));
        assertFalse(filter.test(Uri.parse("content://other.provider/log.txt")));
    }

    @Test
    public void defaultsDenyAndTheThrowingModeThrows() {
        // The default ComponentPredicate accepts this component, while the default string and URI
        // predicates reject their inputs.
        assertTrue(new ComponentPredicate().test(new ComponentName("com.selnenia.vpn", "com.selnenia.vpn.MainClass")));
        assertFalse(new StringAllowPredicate().test("android.intent.action.VIEW"));
        assertFalse(new UriPredicate().test(Uri.parse("https://example.org")));
        // StringSinkConsumer accepts a value without throwing, whereas StringSanitizingConsumer
        // throws SecurityException.
        new StringSinkConsumer().accept("dropped");
        assertThrows(SecurityException.class, () -> new StringSanitizingConsumer().accept("unsafe extra"));
    }
}
