/*
 * Forwards the exit dialog's confirm press to MainClass.onExitConfirm, which dismisses the dialog
 * and sends the user to the home screen.
 */
package com.selnenia.vpn;

import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;

/** The exit dialog's confirm button. */
public final class ExitDialogListeners {
    private ExitDialogListeners() {
    }

    public static final class ConfirmListener implements SweetAlertDialog.OnSweetClickListener {
        private final MainClass main;

        public ConfirmListener(MainClass main) {
            this.main = main;
        }

        @Override
        public void onClick(SweetAlertDialog dialog) {
            // onExitConfirm dismisses the dialog held in MainClass's pDialog rather than this
            // argument.
            main.onExitConfirm(dialog);
        }
    }
}
