package com.selnenia.vpn;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.selnenia.vpn.activities.ClientBase;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;

/** The main screen's dialog builder and the listeners of its "never show" and key alias steps. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** A dialog around a custom view that only its own buttons close. */
    public static final class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }

        public Builder prepare() {
            setCancelable(false);
            return this;
        }
    }

    public static final class ConfirmListener implements SweetAlertDialog.OnSweetClickListener {
        private final MainClass main;

        public ConfirmListener(MainClass main) {
            this.main = main;
        }

        @Override
        public void onClick(SweetAlertDialog dialog) {
            main.onNeverShowConfirm(dialog);
        }
    }

    /** Connects with the key alias that the user picked. */
    public static final class AliasListener implements ClientBase.EpkiPost {
        private final MainClass main;

        public AliasListener(MainClass main) {
            this.main = main;
        }

        @Override
        public void post_dispatch(String alias) {
            main.do_connect(alias);
        }
    }
}
