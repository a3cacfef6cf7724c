/*
 * Runs one queued call, chosen by an integer kind, against a single target object, casting the
 * target to the type that kind expects before calling into it. Kind 3 builds a text from five
 * longs produced by EmojiCodec and passes it to MainClass. A kind with no matching case, including
 * a negative value, treats the target as a DeferredAction. Pairing a kind with a target of another
 * type fails with ClassCastException when run is called.
 */
package com.selnenia.vpn.runnables;

import androidx.activity.ComponentActivity;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.QueryInterceptorStatement;

import com.google.firebase.messaging.FirebaseMessaging;
import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.strings.EncodedString;
import com.selnenia.vpn.security.EmojiCodec;
import com.selnenia.vpn.tasks.DeferredAction;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.service.UDPTunnelService;
import com.selnenia.vpn.v2ray.service.V2RayVpnService;

// Runs one of several deferred actions on the target, selected by kind.
public final class DeferredRunnable implements Runnable {
    /**
     * Held as Object so one class can carry any of the target types; its real type is checked only
     * by the cast in run.
     */
    public final Object target;
    /**
     * Selects the case in run: values 0 to 8 have their own branches, and every other value
     * reaches the default.
     */
    public final int kind;
    public DeferredRunnable(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object o = target;
        switch (kind) {
            case 0:
                {
                // With auto-init on, the token is fetched, which also syncs it.
                FirebaseMessaging messaging = (FirebaseMessaging)o;
                if (messaging.isAutoInitEnabled()) messaging.getToken();
                return;
            }
            case 1:
                ((MainClass)o).resumeTime();return;
            case 2:
                CoinsView.updateView((CoinsView)o);return;
            case 3: {
                MainClass main = (MainClass) o;
                // Each string yields one long through EmojiCodec.applePen, and the five longs are
                // given to EncodedString in the order listed.
                long[] ls = {EmojiCodec.applePen("\ud83c\udfd8\ud83c\udf1e\ud83c\udfc0\ud83c\udfd0\ud83c\udf1d\ud83c\udf95\ud83c\udfda\ud83c\udf95"),
                        EmojiCodec.applePen("\ud83c\udf62\ud83c\udfc6\ud83c\udf61\ud83c\udf26\ud83c\udf54\ud83c\udfd9\ud83c\udfca\ud83c\udf6f"),
                        EmojiCodec.applePen("\ud83c\udf4d\ud83c\udf99\ud83c\udfb1\ud83c\udf69\ud83c\udfe5\ud83c\udf00\ud83c\udf3d\ud83c\udf5c"),
                        EmojiCodec.applePen("\ud83c\udf73\ud83c\udf05\ud83c\udf2a\ud83c\udf4e\ud83c\udf81\ud83c\udfe1\ud83c\udf36\ud83c\udfb0"),
                        EmojiCodec.applePen("\ud83c\udf6d\ud83c\udf00\ud83c\udf82\ud83c\udf4c\ud83c\udf3e\ud83c\udf90\ud83c\udf96\ud83c\udfd7")};
                String s = new EncodedString(ls).toString();
                // The text is shown on the main screen.
                main.showMessage(s);
                return;
            }
            case 4:
                V2RayVpnService.runDeferred((V2RayVpnService)o);return;
            case 5:
                ((ComponentActivity)o).invalidateMenu();return;
            case 6:
                ((MultiInstanceInvalidationClient)o).getSetUpRunnable().run();return;
            case 7:
                ((QueryInterceptorStatement)o).executeInsert();return;
            case 8:
                UDPTunnelService.stop((UDPTunnelService)o);return;
            // Reached for any kind outside 0 to 8, so the target must then be a DeferredAction.
            default:
                ((DeferredAction)o).execute();return;
        }
    }
}
