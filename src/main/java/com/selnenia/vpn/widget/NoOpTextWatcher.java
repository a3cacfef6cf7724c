package com.selnenia.vpn.widget;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Empty TextWatcher that subclasses can extend, overriding only the callbacks they need instead of
 * implementing all three.
 */
@RestrictTo(value={RestrictTo.Scope.LIBRARY_GROUP})
public class NoOpTextWatcher
        implements TextWatcher {
    @Override
    public void beforeTextChanged(@NonNull CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@NonNull CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(@NonNull Editable editable) {
    }
}
