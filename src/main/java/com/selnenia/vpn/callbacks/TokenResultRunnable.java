package com.selnenia.vpn.callbacks;

import android.widget.Toast;

import com.selnenia.vpn.TokenListener;

/**
 * Tells the user how TokenListener settled the premium token, on the main thread: 1 redeemed,
 * 2 unknown token, 3 token already used, 4 entry without a value.
 */
public final class TokenResultRunnable implements Runnable {
    public final TokenListener listener;
    public final int outcome;

    public TokenResultRunnable(TokenListener listener, int outcome) {
        this.listener = listener;
        this.outcome = outcome;
    }

    @Override
    public void run() {
        final String message;
        switch (outcome) {
            case 1:
                message = "Premium activated";
                break;
            case 2:
                message = "Unknown token";
                break;
            case 3:
                message = "This token has already been used";
                break;
            default:
                message = "This token is not valid";
                break;
        }
        // The application context, as the redeemed outcome recreates the activity.
        Toast.makeText(listener.owner.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }
}
