package com.selnenia.vpn.widget;

import android.annotation.SuppressLint;
import android.widget.ImageButton;

import androidx.annotation.RestrictTo;

@SuppressLint({"AppCompatCustomView"})
@RestrictTo(value={RestrictTo.Scope.LIBRARY_GROUP})
public class UserVisibleImageButton
        extends ImageButton {
    // Last visibility passed to setVisibility
    public int userSetVisibility;

    protected UserVisibleImageButton() {
        super(null);
    }

    public final int getUserSetVisibility() {
        return this.userSetVisibility;
    }

    // Stores the value only after super.setVisibility returns, so a throwing call leaves it
    // unchanged; the public field can also be written directly.
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        this.userSetVisibility = visibility;
    }
}
