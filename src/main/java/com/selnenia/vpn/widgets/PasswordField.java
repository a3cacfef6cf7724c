package com.selnenia.vpn.widgets;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/** A password field with an end icon that shows or hides its text; the icon is on while shown. */
public final class PasswordField {
    public final EditText passwordView;
    public final View toggleIcon;

    public PasswordField(EditText passwordView, View toggleIcon) {
        this.passwordView = passwordView;
        this.toggleIcon = toggleIcon;
    }

    public void onVisibilityToggled() {
        toggleIcon.setActivated(!(passwordView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
