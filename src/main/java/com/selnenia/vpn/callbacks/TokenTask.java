package com.selnenia.vpn.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.database.core.Context;
import com.google.firebase.database.core.TokenProvider;
import com.selnenia.vpn.jobs.JobRunner;
import com.selnenia.vpn.data.Payload;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.VpnCore;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Shared callback whose two captured values are interpreted differently by each interface method.
 */
public final class TokenTask implements ConnectionTokenProvider,
                                 JobRunner.Job,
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
        // Requires first to be a VpnCore and second a Payload.
        return ((VpnCore) first).handler
                .process((Payload) second);
    }

    @Override
    public void getToken(boolean forceRefresh, GetTokenCallback callback)
    {
        // Requires first to be a TokenProvider and second a ScheduledExecutorService.
        Context.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll((TokenProvider) first, (ScheduledExecutorService) second, forceRefresh, callback);
    }

    @Override
    public void onComplete(Task task)
    {
        // Requires first to be a MainClass and second a FirebaseAuth.
        MainClass.handleSignInResult((MainClass) first, ((FirebaseAuth) second), task);
    }
}
