package com.selnenia.vpn.dispatch;

import android.graphics.drawable.Drawable;

import androidx.activity.ComponentDialog;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.RoomTrackingLiveData;

import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.model.PendingAction;
import com.selnenia.vpn.runnable.DelayedRunnable;
import com.selnenia.vpn.security.EmojiCodec;
import com.selnenia.vpn.strings.EncodedString;
import com.selnenia.vpn.graphics.ActionRunner;
import com.selnenia.vpn.graphics.CustomDrawable;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.MainClass$8;
import com.selnenia.vpn.activities.MainClasss;

/**
 * Runs one of several deferred actions on its target; the type selects which one.
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    /**
     * Each type expects a specific target class because run() casts the target according to type.
     * A mismatch is not caught here; it throws ClassCastException only when run() executes.
     */
    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.type) {
            case 0:
                ContentLoadingProgressBar.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll((ContentLoadingProgressBar)target);
                break;
            case 1:
                MainClasss.handleCallback((MainClasss)target);
                break;
            case 2:
                CoinsView.updateView((CoinsView)target);
                break;
            case 3:
                // Decode the text, show it, then schedule the follow-up action two seconds later.
                long[] keys = new long[]{EmojiCodec.applePen("\ud83c\udf9b\ud83c\udf18\ud83c\udfaa\ud83c\udfa2\ud83c\udfe6\ud83c\udfd9\ud83c\udf66\ud83c\udf51"), EmojiCodec.applePen("\ud83c\udfd6\ud83c\udf8e\ud83c\udf60\ud83c\udf3d\ud83c\udf33\ud83c\udf77\ud83c\udfa6\ud83c\udf34"), EmojiCodec.applePen("\ud83c\udf08\ud83c\udf4b\ud83c\udf99\ud83c\udfe0\ud83c\udf6e\ud83c\udf01\ud83c\udfe7\ud83c\udfce"), EmojiCodec.applePen("\ud83c\udf8b\ud83c\udf51\ud83c\udf24\ud83c\udfee\ud83c\udf35\ud83c\udff5\ud83c\udfac\ud83c\udf39"), EmojiCodec.applePen("\ud83c\udf8a\ud83c\udf71\ud83c\udf62\ud83c\udf62\ud83c\udfe1\ud83c\udff5\ud83c\udf77\ud83c\udfb3"), EmojiCodec.applePen("\ud83c\udfce\ud83c\udf15\ud83c\udfef\ud83c\udf81\ud83c\udf32\ud83c\udfb8\ud83c\udf3b\ud83c\udf54"), EmojiCodec.applePen("\ud83c\udf12\ud83c\udffb\ud83c\udfec\ud83c\udf0a\ud83c\udff4\ud83c\udfdd\ud83c\udf17\ud83c\udfe8")};
                // The keys and the text are rebuilt on every run. Nothing is cached between runs.
                String text = new EncodedString(keys).toString();
                // this$0 is the MainClass instance that encloses the MainClass$8 target.
                MainClass mainClass = ((MainClass$8)target).this$0;
                MainClass.setMessage(mainClass, text);
                // The follow-up receives the same MainClass$8 target, not mainClass, and its own
                // type 3 inside DelayedRunnable.
                MainClass.getHandler(mainClass).postDelayed(new DelayedRunnable(target, 3), 2000L);
                break;
            case 4:
                ComponentDialog.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll((ComponentDialog)target);
                break;
            case 5:
                RoomTrackingLiveData.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll((RoomTrackingLiveData)target);
                break;
            case 6:
                ActionRunner.execute((PendingAction)target);
                break;
            // Every type outside 0 to 6, including negatives, lands here and needs a
            // CustomDrawable target.
            default:
                Drawable drawable = (CustomDrawable)target;
                Drawable.Callback callback = drawable.getCallback();
                // A drawable with no callback is attached to no view, so there is nothing to
                // invalidate.
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                }
                break;
        }
    }
}
