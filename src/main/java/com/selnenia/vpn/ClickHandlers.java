/*
 * Routes the NEXT action of the zero-time snackbar in MainClass.showWarningTime to
 * onTimeWarningClick, which opens the "Watch video ads now!" snackbar.
 */
package com.selnenia.vpn;

import android.view.View;

/** The "NEXT" action of the main screen's no-time-left prompt. */
public final class ClickHandlers {
    private ClickHandlers() {
    }

    public static final class NextAction implements View.OnClickListener {
        private final MainClass main;
        private final int id;

        public NextAction(MainClass main, int id) {
            this.main = main;
            this.id = id;
        }

        @Override
        public void onClick(View view) {
            // The tapped view is passed on unchanged; the stored id plays no part in where the
            // click goes.
            main.onTimeWarningClick(view);
        }
    }
}
