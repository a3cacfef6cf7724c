package com.selnenia.vpn.predicates;

import android.content.Intent;

import androidx.window.embedding.ActivityFilter;

import com.selnenia.vpn.files.PathFilters;
import com.selnenia.vpn.files.PathRule;
import com.selnenia.vpn.locale.LocaleMatcher;

import java.nio.file.Path;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * The selector fixes both the argument type and the tested value type, for example selector 2
 * needs a PathRule argument and tests a Path.
 */
public final class ExtensionPredicate implements Predicate {
    public final int selector;

    public final Object argument;

    /**
     * Types are not checked here; a mismatch throws ClassCastException only when test runs.
     */
    public ExtensionPredicate(Object argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    // The selector picks which check is applied to the stored argument and the tested value.
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.selector) {
            case 0:
                // True when any of the activity filters in the set matches the intent.
                for (Object filter : (Set) this.argument) {
                    if (((ActivityFilter) filter).matchesIntent((Intent) obj)) {
                        return true;
                    }
                }
                return false;
            case 1:
                return LocaleMatcher.matches((String) this.argument, (Locale) obj);
            case 2:
                return PathFilters.accepts((PathRule) this.argument, (Path) obj);
            // Any selector other than 0, 1 and 2, negatives included, lands here and needs a
            // Function1 argument.
            default:
                return (Boolean) ((Function1) this.argument).invoke(obj);
        }
    }
}
