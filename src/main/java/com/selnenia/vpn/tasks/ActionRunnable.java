package com.selnenia.vpn.tasks;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorStatement;

import com.selnenia.vpn.MainClass;

/**
 * Runs one deferred call on the target object; the action id picks which call is made.
 */
public final class ActionRunnable implements Runnable {
    public final    int    action;
    public final Object target;

    /**
     * Neither the action nor the target type is checked here; a mismatched pair only fails when
     * run() casts, with a ClassCastException.
     */
    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case returns, so exactly one call is made per run.
        switch (this.action) {
            case 0 :
                ((ContentLoadingProgressBar) this.target).hide();
                return;
            case 1 :
                ((MainClass) this.target).showTimeLimitWarning();
                return;
            case 2 :
                // The target must be a MainClass; its banner click count is reset to a fixed 0.
                ((MainClass) this.target).clickCount = 0;
                return;
            case 3 :
                ((QueryInterceptorDatabase) this.target).setTransactionSuccessful();
                return;
            default :
                // Every action other than 0 to 3, negatives included, ends here, so the target
                // must then be a QueryInterceptorStatement.
                ((QueryInterceptorStatement) this.target).executeUpdateDelete();
                return;
        }
    }
}
