/*
 * Wraps a stored target and exception so that one of three error actions, chosen by an integer id,
 * can run later as a Runnable.
 */
package com.selnenia.vpn.callbacks;

import android.util.Log;

import androidx.fragment.app.strictmode.Violation;

import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.MainClass;

public final class DeferredActionRunnable implements Runnable {
    public final Exception exception;
    /**
     * Its expected type depends on actionId: a CoinsView for 0, a MainClass for 1, and a String
     * naming the offending place otherwise; a mismatch fails with ClassCastException.
     */
    public final Object target;
    public final int actionId;

    public DeferredActionRunnable(Object target, Exception exception, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.exception = exception;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                CoinsView.handleError((CoinsView)this.target, this.exception);
                return;
            case 1:
                ((MainClass)this.target).showWarning(this.exception.getMessage());
                return;
            // Every id other than 0 or 1 lands here and ends by throwing.
            default:
                // This branch also needs the exception to be a Violation.
                // FragmentStrictMode's penalty death: logs the violation and throws it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (String)this.target, this.exception);
                throw (Violation)this.exception;
        }
    }
}
