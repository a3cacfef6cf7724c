package com.selnenia.vpn;

import android.content.Intent;
import android.view.View;

/** The main screen's video ad prompt. */
public final class AdHelper {
    private AdHelper() {
    }

    /** "PROCEED" on the video ad prompt opens the coins screen, where the rewarded video loads. */
    public static final class VideoProceedListener implements View.OnClickListener {
        private final MainClass main;
        private final int id;

        public VideoProceedListener(MainClass main, int id) {
            this.main = main;
            this.id = id;
        }

        @Override
        public void onClick(View view) {
            main.startActivity(new Intent(main, CoinsView.class));
        }
    }
}
