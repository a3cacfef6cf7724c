/*
 * Tests an object against a stored target, chosen by mode: for mode 0, whether any ActivityFilter
 * in a set matches an Activity; for other modes, whether a FileEntry matches a File.
 */
package com.selnenia.vpn.predicates;

import android.app.Activity;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.ActivityFilter;

import com.selnenia.vpn.util.FileEntry;
import com.selnenia.vpn.util.FileMatcher;

import java.io.File;
import java.util.Set;
import java.util.function.Predicate;

public final class SplitRuleActivityPredicate
implements Predicate {
    // 0: activity split-rule check against a Set, otherwise a file match
    public final int mode;
    public final Object target;

    public SplitRuleActivityPredicate(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.mode) {
            // Default comes first but only runs for non-zero modes, which need a File target and a
            // FileEntry argument.
            default: {
                return FileMatcher.matches((File)this.target, (FileEntry)object);
            }
            // Case 0 is empty and exits the switch, so mode 0 reaches the stream check below,
            // where an empty set yields false.
            case 0: 
        }
        return ((Set<ActivityFilter>) this.target).stream().anyMatch(filter -> filter.matchesActivity((Activity) object));
    }
}
