package com.selnenia.vpn.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.selnenia.vpn.async.AsyncRunner;
import com.selnenia.vpn.handler.Dispatcher;
import com.selnenia.vpn.payload.Payload;
import com.selnenia.vpn.MainClass;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Shared callback whose two captured values are interpreted differently by each interface method.
 */
public final class TokenTask implements ConnectionTokenProvider,
                                 AsyncRunner.Job,
                                 OnCompleteListener
{
    /**
     * Untyped: each interface method casts both fields to its own types, so an instance built for
     * one use throws ClassCastException in the others.
     */
    public final Object first;
    public final Object second;

    public TokenTask(Object firstValue, Object secondValue)
    {
        first = firstValue;
        second = secondValue;
    }

    @Override
    public Object execute() {
        // Requires first to be a Dispatcher.Handler and second a Payload.
        ((Dispatcher.Handler) first)
                .process((Payload) second);
        return null;
    }

    @Override
    public void getToken(boolean forceRefresh, GetTokenCallback callback)
    {
        // Requires first to be a TokenProvider and second a ScheduledExecutorService.
        // The provider's answer reaches the callback on the executor.
        ScheduledExecutorService executor = (ScheduledExecutorService) second;
        ((TokenProvider) first).getToken(forceRefresh, new TokenProvider.GetTokenCompletionListener() {
            @Override
            public void onSuccess(String token) {
                executor.execute(() -> callback.onSuccess(token));
            }

            @Override
            public void onError(String error) {
                executor.execute(() -> callback.onError(error));
            }
        });
    }

    @Override
    public void onComplete(Task task)
    {
        // Requires first to be a MainClass and second a FirebaseAuth.
        MainClass.handleSignInResult((MainClass) first, ((FirebaseAuth) second), task);
    }
}
