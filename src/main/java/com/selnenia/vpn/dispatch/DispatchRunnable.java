/*
 * Packs a deferred action as a target object plus an int selector, so it can be handed to a
 * handler or executor as a plain Runnable. The constructor stores both in final fields. run()
 * switches on the type, casts the target to the class that case expects, and calls one operation
 * on it. Nothing checks that the pair matches: a target of the wrong class fails with
 * ClassCastException only when run() executes, not at construction. Two cases build text from
 * emoji strings via EmojiCodec and EncodedString just before they use it.
 */
package com.selnenia.vpn.dispatch;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.activity.ComponentDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.RoomTrackingLiveData;

import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.archive.ZipUtils;
import com.selnenia.vpn.callbacks.DelayedAction;
import com.selnenia.vpn.service.VPNService;
import com.selnenia.vpn.tasks.PendingAction;
import com.selnenia.vpn.thread.SSHTunnelThread;
import com.selnenia.vpn.security.EmojiCodec;
import com.selnenia.vpn.strings.EncodedString;
import com.selnenia.vpn.MainClass;

import java.util.zip.ZipInputStream;

/**
 * Runs one of several deferred actions on its target; the type selects which one.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run(); it is final, so one instance performs the same action every time
     * it runs.
     */
    public final int type;
    /**
     * Held as Object and cast only inside the chosen branch, so its real class must match what
     * that type's case expects.
     */
    public final Object target;

    /**
     * Parameters come target first, then type, the reverse of the field order; swapping them at a
     * call site still compiles when the type is boxed elsewhere.
     */
    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Cases 0 to 6 end with break and 10 to 17 with return; both simply leave run(), since no
        // code follows the switch.
        switch (this.type) {
            case 0:
                ((ContentLoadingProgressBar)target).hide();
                break;
            case 1:
                ((MainClass)target).onInitialLayoutComplete();
                break;
            case 2:
                CoinsView.updateView((CoinsView)target);
                break;
            case 3:
                // Decode the text, show it, then schedule the follow-up action two seconds later.
                long[] keys = new long[]{EmojiCodec.applePen("\ud83c\udf9b\ud83c\udf18\ud83c\udfaa\ud83c\udfa2\ud83c\udfe6\ud83c\udfd9\ud83c\udf66\ud83c\udf51"), EmojiCodec.applePen("\ud83c\udfd6\ud83c\udf8e\ud83c\udf60\ud83c\udf3d\ud83c\udf33\ud83c\udf77\ud83c\udfa6\ud83c\udf34"), EmojiCodec.applePen("\ud83c\udf08\ud83c\udf4b\ud83c\udf99\ud83c\udfe0\ud83c\udf6e\ud83c\udf01\ud83c\udfe7\ud83c\udfce"), EmojiCodec.applePen("\ud83c\udf8b\ud83c\udf51\ud83c\udf24\ud83c\udfee\ud83c\udf35\ud83c\udff5\ud83c\udfac\ud83c\udf39"), EmojiCodec.applePen("\ud83c\udf8a\ud83c\udf71\ud83c\udf62\ud83c\udf62\ud83c\udfe1\ud83c\udff5\ud83c\udf77\ud83c\udfb3"), EmojiCodec.applePen("\ud83c\udfce\ud83c\udf15\ud83c\udfef\ud83c\udf81\ud83c\udf32\ud83c\udfb8\ud83c\udf3b\ud83c\udf54"), EmojiCodec.applePen("\ud83c\udf12\ud83c\udffb\ud83c\udfec\ud83c\udf0a\ud83c\udff4\ud83c\udfdd\ud83c\udf17\ud83c\udfe8")};
                // The seven longs, each from applePen on an emoji string, are passed as one array
                // in this order to produce the message.
                String text = new EncodedString(keys).toString();
                // The target is the MainClass whose timer ran out.
                MainClass mainClass = (MainClass)target;
                mainClass.showMessage(text);
                // The follow-up, type 3 of DelayedAction, stops the tunnel.
                mainClass.mHandler.postDelayed(new DelayedAction(mainClass, 3), 2000L);
                break;
            case 4:
                ((ComponentDialog)target).onBackPressed();
                break;
            case 5:
                ((RoomTrackingLiveData)target).getInvalidationRunnable().run();
                break;
            case 6:
                ((PendingAction)target).run();
                break;
            case 10:
                ((MainClass) target).doUpdateLayout();
                return;
            case 11:
                // The work runs on the CoinsView itself.
                CoinsView coinsView = (CoinsView) target;
                CoinsView.setupViews(coinsView);
                CoinsView.setupListeners(coinsView);
                CoinsView.loadCoins(coinsView);
                CoinsView.updateBalance(coinsView);
                // The receiver is registered only after the four setup calls above have run on the
                // same view.
                BroadcastReceiver broadcastReceiver = CoinsView.getCoinsReceiver(coinsView);
                long j = EmojiCodec.applePen("\ud83c\udf12\ud83c\udf85\ud83c\udf9c\ud83c\udf7f\ud83c\udfd9\ud83c\udfa1\ud83c\udfd1\ud83c\udf8c");
                long j2 = EmojiCodec.applePen("\ud83c\udfa8\ud83c\udfa4\ud83c\udf63\ud83c\udfb5\ud83c\udf3e\ud83c\udff8\ud83c\udf3e\ud83c\udf71");
                long j3 = EmojiCodec.applePen("\ud83c\udf92\ud83c\udf6d\ud83c\udf9a\ud83c\udf88\ud83c\udf88\ud83c\udf5e\ud83c\udfaf\ud83c\udf8f");
                // The IntentFilter's single action is built from six longs, three already held in
                // j, j2 and j3 and three computed inline, so the receiver only gets broadcasts
                // with that action.
                coinsView.registerReceiver(broadcastReceiver, new IntentFilter(new EncodedString(new long[] {j, j2, j3, EmojiCodec.applePen("\ud83c\udfb4\ud83c\udf04\ud83c\udf09\ud83c\udf02\ud83c\udff4\ud83c\udf31\ud83c\udf7d\ud83c\udfe3"), EmojiCodec.applePen("\ud83c\udf6a\ud83c\udf70\ud83c\udf77\ud83c\udfde\ud83c\udf86\ud83c\udfa0\ud83c\udfd1\ud83c\udf7b"), EmojiCodec.applePen("\ud83c\udfc4\ud83c\udf00\ud83c\udf14\ud83c\udf21\ud83c\udfc9\ud83c\udf11\ud83c\udf00\ud83c\udf77")}).toString()));
                return;
            case 12:
                MainClass main = (MainClass) target;
                // Each of the three steps fetches the binding again through the static getBinding
                // accessor for the same main.
                MainClass.getBinding(main).shimmerView.stopShimmer();
                // The placeholder is removed from layout before the content appears.
                MainClass.getBinding(main).shimmerView.setVisibility(View.GONE);
                MainClass.getBinding(main).adsMenuLayout.setVisibility(View.VISIBLE);
                return;
            case 13:
                ((SSHTunnelThread) target).closeSSH();
                return;
            case 14:
                ((QueryInterceptorDatabase) target).beginTransaction();
                return;
            case 15:
                ((Toolbar) target).collapseActionView();
                return;
            case 16:
                VPNService.stopTunnel((VPNService) target);
                return;
            case 17:
                ZipUtils.extract((ZipInputStream) target);
                return;
            // Every type outside 0 to 6 and 10 to 17, including negatives, lands here and needs a
            // Drawable target.
            default:
                Drawable drawable = (Drawable)target;
                // When no callback is attached, the branch does nothing. Otherwise the callback,
                // usually the View that hosts the drawable, is asked to redraw it.
                Drawable.Callback callback = drawable.getCallback();
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                }
                break;
        }
    }
}
