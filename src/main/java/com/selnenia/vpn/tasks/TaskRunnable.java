/*
 * Wraps one action so it can be posted as a Runnable or invoked through DeferredAction.execute. A
 * constructor fixes an integer id and a target, and execute switches on that id, casts the target
 * to the type the case expects and makes one call on it. run calls execute and, when a
 * TaskCompletionSource was given, passes any Exception to it with trySetException instead of
 * letting it propagate. Without a completion source the exception is swallowed.
 */
package com.selnenia.vpn.tasks;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorStatement;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.FirebaseInstallations;
import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.activities.ClientBase;
import com.selnenia.vpn.activities.ServerListActivity;
import com.selnenia.vpn.core.vpnutils.Tun2Socks;
import com.selnenia.vpn.net.SelectorHolder;
import com.selnenia.vpn.service.SSHTunnelService;
import com.selnenia.vpn.strings.EncodedString;
import com.selnenia.vpn.vpnstatus.ServerStatusChecker;

import kotlin.jvm.functions.Function0;

/**
 * Runs one fixed action on target, chosen by id; target must be of the type that id's case casts
 * to. Ids 15 and 16 come from the constructor that takes a label and a value.
 */
public class TaskRunnable implements Runnable, DeferredAction {
    /**
     * Set only by the single-argument constructor; every other constructor leaves it null, so
     * failures caught in run are then reported nowhere.
     */
    @Nullable
    public final TaskCompletionSource completionSource;
    public final Object target;
    public final int id;
    public final String label;
    public final int value;

    /**
     * Sets id to -1, which no case matches, so execute takes the default branch with a null
     * target.
     */
    public TaskRunnable(@Nullable TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
        this.target = null;
        this.id = -1;
        this.label = null;
        this.value = 0;
    }
    /**
     * Same as passing null, so exceptions from execute are not reported.
     */
    public TaskRunnable() {
        this(null);
    }

    /**
     * id selects the case in execute and target must fit that case's cast, e.g. id 5 needs a
     * Tun2Socks, or execute throws ClassCastException, which run catches but a direct execute call
     * does not.
     */
    public TaskRunnable(Object target, int id) {
        this.completionSource = null;
        this.id = id;
        this.target = target;
        this.label = null;
        this.value = 0;
    }

    public TaskRunnable(ClientBase client, String label, int value, int mode) {
        this.completionSource = null;
        // mode 0 maps to id 15 and any other mode, e.g. 1 or -3, maps to 16; both ids reach the
        // same branch.
        this.id = mode == 0 ? 15 : 16;
        this.target = client;
        this.label = label;
        this.value = value;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            // Only Exception subclasses are caught; an Error thrown by execute still escapes run.
            if (completionSource != null) {
                completionSource.trySetException(e);
            }
        }
    }

    @Override
    public void execute() {
        // Cases 0 to 9 break and cases 10 to 16 return; nothing follows the switch, so both end
        // the method the same way.
        switch (this.id) {
            case 0:
                ((ComputableLiveData) this.target).invalidate();
                break;
            case 1:
                ServerStatusChecker.check((ServerStatusChecker) this.target);
                break;
            case 2:
                CoinsView.refreshBalance((CoinsView) this.target);
                break;
            case 3: {
                MainClass mainClass = (MainClass) this.target;
                MainClass.getBinding(mainClass).shimmerView.stopShimmer();
                // The placeholder is swapped for the real content.
                MainClass.getBinding(mainClass).shimmerView.setVisibility(View.GONE);
                MainClass.getBinding(mainClass).adsMenuLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 4:
                ((Function0) this.target).invoke();
                break;
            case 5:
                ((Tun2Socks) this.target).stop();
                break;
            case 6:
                // Re-applies the locales already in effect; this case never reads target, so any
                // target value works.
                AppCompatDelegate.setApplicationLocales(AppCompatDelegate.getApplicationLocales());
                break;
            case 7:
                // target is passed without a cast, so this case cannot throw ClassCastException
                // here.
                SelectorHolder.loop(this.target);
                break;
            case 8:
                ((InvalidationTracker) this.target).refreshVersionsAsync();
                break;
            case 9:
                ((QueryInterceptorDatabase) this.target).beginTransaction();
                break;
            case 10:
                ((ServerListActivity) target).initChipsGroupRunnable.run();
                return;
            case 11: {
                MainClass mainClass = (MainClass) target;
                // Hidden message text, read back as a token by EncodedString
                long[] encoded = {com.selnenia.vpn.security.EmojiCodec.applePen("\ud83c\udf55\ud83c\udffd\ud83c\udfc7\ud83c\udf4f\ud83c\udfdd\ud83c\udf2b\ud83c\udff7\ud83c\udf62"),
                        com.selnenia.vpn.security.EmojiCodec.applePen("\ud83c\udfbf\ud83c\udf17\ud83c\udf6e\ud83c\udfe3\ud83c\udf08\ud83c\udf42\ud83c\udf61\ud83c\udfda"),
                        com.selnenia.vpn.security.EmojiCodec.applePen("\ud83c\udf7a\ud83c\udfed\ud83c\udff0\ud83c\udf5d\ud83c\udfcf\ud83c\udf60\ud83c\udff3\ud83c\udfe1")};
                String text = new EncodedString(encoded).toString();
                mainClass.showMessage(text);
                return;
            }
            case 12:
                ((FirebaseInstallations) target).getId();
                return;
            case 13:
                ((MultiInstanceInvalidationClient) target).getRemoveObserverRunnable().run();
                return;
            case 14:
                ((QueryInterceptorStatement) target).execute();
                return;
            // Actions 15 and 16 require a MainClass client; otherwise the cast throws
            // ClassCastException.
            case 15:
            case 16:
                ((MainClass) this.target).onStateChanged(this.label, this.value);
                return;
            // Every other id stops the SSHTunnelService.
            default:
                // Also reached by id -1 from the completion-source constructors, whose target is
                // null.
                SSHTunnelService.stop((SSHTunnelService) this.target);
        }
    }
}
