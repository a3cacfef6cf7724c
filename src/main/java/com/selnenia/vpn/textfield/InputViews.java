package com.selnenia.vpn.textfield;

import android.text.InputType;
import android.widget.EditText;

public final class InputViews {
    private InputViews() {}

    /** Whether the user can type into the field. */
    public static boolean isEditable(EditText view) {
        return view.getInputType() != InputType.TYPE_NULL;
    }
}
