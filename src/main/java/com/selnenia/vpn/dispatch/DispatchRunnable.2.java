package com.selnenia.vpn.dispatch;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.appcompat.widget.Toolbar;
import androidx.room.QueryInterceptorDatabase;

import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.CoinsView$8;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.MainClass$12;
import com.selnenia.vpn.activities.MainClasss;
import com.selnenia.vpn.archive.ZipUtils;
import com.selnenia.vpn.service.VPNService;
import com.selnenia.vpn.strings.EncodedString;
import com.selnenia.vpn.security.EmojiCodec;
import com.selnenia.vpn.thread.SSHTunnelThread;

import java.util.zip.ZipInputStream;

/**
 * Runs one of several deferred actions on the given target, selected by type.
 */
public final class DispatchRunnable implements Runnable {

    public final Object target;

    /**
     * Chooses the branch in run; fixed at construction.
     */
    public final int type;

    public DispatchRunnable(Object object, int i) {
        this.type = i;
        this.target = object;
    }

    @Override
    public final void run() {
        Object target2 = this.target;
        // Each case casts the target to its own class; a type paired with a target of another
        // class fails at run time, not at construction.
        switch (this.type) {
            case 0:
                MainClasss.refreshUi((MainClasss) target2);
                return;
            case 1:
                // The work runs on the outer CoinsView held by the anonymous instance, not on the
                // instance itself.
                CoinsView coinsView = ((CoinsView$8) target2).this$0;
                CoinsView.setupViews(coinsView);
                CoinsView.setupListeners(coinsView);
                CoinsView.loadCoins(coinsView);
                CoinsView.updateBalance(coinsView);
                BroadcastReceiver broadcastReceiver = CoinsView.getCoinsReceiver(coinsView);
                long j = EmojiCodec.applePen("\ud83c\udf12\ud83c\udf85\ud83c\udf9c\ud83c\udf7f\ud83c\udfd9\ud83c\udfa1\ud83c\udfd1\ud83c\udf8c");
                long j2 = EmojiCodec.applePen("\ud83c\udfa8\ud83c\udfa4\ud83c\udf63\ud83c\udfb5\ud83c\udf3e\ud83c\udff8\ud83c\udf3e\ud83c\udf71");
                long j3 = EmojiCodec.applePen("\ud83c\udf92\ud83c\udf6d\ud83c\udf9a\ud83c\udf88\ud83c\udf88\ud83c\udf5e\ud83c\udfaf\ud83c\udf8f");
                // The receiver is registered only after views, listeners, coins and balance are
                // set up, so a broadcast arriving at once finds them ready.
                coinsView.registerReceiver(broadcastReceiver, new IntentFilter(new EncodedString(new long[] {j, j2, j3, EmojiCodec.applePen("\ud83c\udfb4\ud83c\udf04\ud83c\udf09\ud83c\udf02\ud83c\udff4\ud83c\udf31\ud83c\udf7d\ud83c\udfe3"), EmojiCodec.applePen("\ud83c\udf6a\ud83c\udf70\ud83c\udf77\ud83c\udfde\ud83c\udf86\ud83c\udfa0\ud83c\udfd1\ud83c\udf7b"), EmojiCodec.applePen("\ud83c\udfc4\ud83c\udf00\ud83c\udf14\ud83c\udf21\ud83c\udfc9\ud83c\udf11\ud83c\udf00\ud83c\udf77")}).toString()));
                return;
            case 2:
                MainClass mainClass = ((MainClass$12) target2).this$0;
                MainClass.getBinding(mainClass).shimmerView.stopShimmer();
                // 8 is View.GONE and 0 is View.VISIBLE, so the placeholder is removed from layout
                // before the content appears.
                MainClass.getBinding(mainClass).shimmerView.setVisibility(8);
                MainClass.getBinding(mainClass).contentView.setVisibility(0);
                return;
            case 3:
                ((SSHTunnelThread) target2).closeSSH();
                return;
            case 4:
                QueryInterceptorDatabase.IllIllIllIlllIIlllIIlllIIlIIlllIIlIIllIIllIIllIIIlIllIIllIlllIlIIllIIlllIIlIIIlIIlIIllIlllIIlIIIlIIIlIllIlIIllIIllIIlllIIllIIlIlllIlllIIIlIIIlllIIllIIIlllIIllIllIIlllIIllIIllIIllIlIIllIllIIlllIIllIIlIIllIlIIIlllIIlIllIIlllIllIIl((QueryInterceptorDatabase) target2);
                return;
            case 5:
                ((Toolbar) target2).collapseActionView();
                return;
            case 6:
                VPNService.stopTunnel((VPNService) target2);
                return;
            // Any type outside 0 to 6, including negatives, lands here, so the target must then be
            // a ZipInputStream or the cast throws ClassCastException.
            default:
                ZipUtils.extract((ZipInputStream) target2);
                return;
        }
    }
}
