package com.selnenia.vpn.ui;

import android.view.View;
import android.widget.EditText;

/** A text field with an end icon that clears it; the icon shows only while there is text. */
public final class Input {
    public final EditText editText;
    public final View clearIcon;

    public Input(EditText editText, View clearIcon) {
        this.editText = editText;
        this.clearIcon = clearIcon;
    }

    public void refresh() {
        clearIcon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
