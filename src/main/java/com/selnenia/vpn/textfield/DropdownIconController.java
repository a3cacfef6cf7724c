package com.selnenia.vpn.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

/** The dropdown icon at the end of a text field, and the field whose list it opens. */
public final class DropdownIconController {
    public final AutoCompleteTextView autoCompleteTextView;
    public final View endIconView;

    public DropdownIconController(AutoCompleteTextView autoCompleteTextView, View endIconView) {
        this.autoCompleteTextView = autoCompleteTextView;
        this.endIconView = endIconView;
    }
}
