/*
 * Closes the custom DNS or UDP resolver dialog built in MainClass; the id picks which static
 * MainClass handler runs, and each handler just dismisses the dialog it is given.
 */
package com.selnenia.vpn;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** Close buttons of the main screen's DNS (id 1) and UDP resolver (id 2) dialogs. */
public final class ClickListeners {
    private ClickListeners() {
    }

    public static final class CloseListener implements View.OnClickListener {
        private final AlertDialog dialog;
        private final int id;

        public CloseListener(AlertDialog dialog, int id) {
            this.dialog = dialog;
            this.id = id;
        }

        @Override
        public void onClick(View view) {
            // Only id 1 goes to the DNS handler; any other id, not just 2, takes the UDP path.
            if (id == 1) {
                MainClass.onDnsCancelClick(dialog, view);
            } else {
                MainClass.onUdpCancelClick(dialog, view);
            }
        }
    }
}
