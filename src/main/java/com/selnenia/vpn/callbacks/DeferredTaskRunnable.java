package com.selnenia.vpn.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.MainClass;

public final class DeferredTaskRunnable implements Runnable {
    public final int state;
    public final Object target;
    public final Object payload;

    public DeferredTaskRunnable(int state, Object target, Object payload) {
        this.state = state;
        this.target = target;
        this.payload = payload;
    }

    // state selects which deferred callback is run with target and payload
    @Override
    public final void run() {
        switch (state) {
            case 0:
                // target must be a FirebaseMessaging and payload a TaskCompletionSource, or the
                // cast throws when run.
                // FirebaseMessaging's token deletion, its outcome handed to the waiting task.
                final TaskCompletionSource<Void> source = (TaskCompletionSource<Void>) payload;
                ((FirebaseMessaging) target).deleteToken().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) source.setResult(null);
                    else source.setException(task.getException());
                });
                return;
            case 1:
                // Only the error's message text is passed on, to the CoinsView whose ad load
                // failed.
                CoinsView.handleAdLoadError((CoinsView) target,
                        ((LoadAdError) payload)
                        .getMessage());
                return;
            // Any state other than 0 or 1, including negative values, lands here. A target that is
            // not a MainClass, or a payload that is not an Exception, throws ClassCastException.
            default:
                ((MainClass) target).onDefaultConfigLoadFailed((Exception) payload);
                return;
        }
    }
}
