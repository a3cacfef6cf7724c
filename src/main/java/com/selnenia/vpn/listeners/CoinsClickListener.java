package com.selnenia.vpn.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.ui.Input;

/**
 * Routes a click by index, so target must match its index: 0 needs a CoinsView, 1 an Input, and
 * any other value a MaterialDatePicker. A mismatch throws ClassCastException on click, not
 * at construction.
 */
public final class CoinsClickListener implements View.OnClickListener {

    public final int index;
    public final Object target;
    public CoinsClickListener(Object target, int index){
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view){
        switch(index){
            case 0: CoinsView.handleCoinsClick((CoinsView) target,(view)); break;
            case 1: {
                Input input = (Input)target;
                EditText editText = input.editText;
                // With no EditText nothing happens. A null Editable skips only the clear, and
                // refresh() still runs.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }

                    input.refresh();
                }
                break;
            }
            // Every index other than 0 and 1 lands here, negative values included.
            default: {
                MaterialDatePicker<?> picker = (MaterialDatePicker<?>) target;
                // The picker's own header toggle switches it between calendar and text input.
                picker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
                break;
            }
       }
    }
}
