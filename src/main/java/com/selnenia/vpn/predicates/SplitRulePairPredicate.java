/*
 * Tests an object by mode: for mode 0, whether any SplitPairFilter in the set held in extra
 * matches a Pair of activities; for other modes, whether a FileEntry matches a File together with
 * a name.
 */
package com.selnenia.vpn.predicates;

import android.app.Activity;
import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPairFilter;

import com.selnenia.vpn.util.FileEntry;
import com.selnenia.vpn.util.NamedFileMatcher;

import java.io.File;
import java.util.Set;
import java.util.function.Predicate;

public final class SplitRulePairPredicate
implements Predicate {
    // 0: pair split-rule check on an EmbeddingAdapter, otherwise a named file match
    public final int mode;
    public final Object target;
    public final Object extra;

    public SplitRulePairPredicate(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.mode) {
            case 0: {
                // Pair.first and Pair.second must both be Activity instances or the casts throw;
                // target is not read in this mode, and an empty filter set gives false.
                Pair pair = (Pair)object;
                return ((Set<SplitPairFilter>) this.extra).stream().anyMatch(filter -> filter.matchesActivityPair((Activity) pair.first, (Activity) pair.second));
            }
            default: {
                // In this mode target must be a File and extra a String.
                FileEntry entry = (FileEntry)object;
                return NamedFileMatcher.matches((File)this.target, (String)this.extra, entry);
            }
        }
    }
}
