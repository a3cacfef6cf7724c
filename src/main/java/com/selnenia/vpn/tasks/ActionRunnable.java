package com.selnenia.vpn.tasks;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorStatement;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.MainClass$2;
import com.selnenia.vpn.activities.MainClasss;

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
                ContentLoadingProgressBar.IIllIIIllIllIIIlllIIIlllIIllIIlllIlIIIllIllIlIIlIIIlllIIlIIllIIllIlIllIIllIIIllIIlIllIIlIIlIIllIIlIlIIllIllIIlIlIIlIIIllIIlIllIllIIlllIllIIlIlllIIllIlIlllIIlllIIIlIIlIIllIlllIlIIllIIIllIlIlIIlIIllIllIlIllIIIllIIll((ContentLoadingProgressBar) this.target);
                return;
            case 1 :
                MainClasss.showDialog((MainClasss) this.target);
                return;
            case 2 :
                // The target must be a MainClass$2; its enclosing instance this$0 is passed on
                // with a fixed 0.
                MainClass.onAction(((MainClass$2) this.target).this$0,
                        0);
                return;
            case 3 :
                QueryInterceptorDatabase.IllIlIIllIIllIIllIIIlllIIIlIllIllIlIIlIIllIlllIIIllIlllIIlIllIIlllIIlllIlllIllIIIlllIllIllIlIIllIIllIIllIllIIIllIIIlIIIllIIlIllIlIIIlIIllIllIIIllIllIIlllIIlIllIIlIIIlIIlIllIllIlIlllIIlllIIlIIlllIllIIllIlIIllIlIIllIIIll((QueryInterceptorDatabase) this.target);
                return;
            default :
                // Every action other than 0 to 3, negatives included, ends here, so the target
                // must then be a QueryInterceptorStatement.
                QueryInterceptorStatement.IllIllIllIlllIIlllIIlllIIlIIlllIIlIIllIIllIIllIIIlIllIIllIlllIlIIllIIlllIIlIIIlIIlIIllIlllIIlIIIlIIIlIllIlIIllIIllIIlllIIllIIlIlllIlllIIIlIIIlllIIllIIIlllIIllIllIIlllIIllIIllIIllIlIIllIllIIlllIIllIIlIIllIlIIIlllIIlIllIIlllIllIIl((QueryInterceptorStatement) this.target);
                return;
        }
    }
}
