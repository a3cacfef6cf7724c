/*
 * Routes a click to one of three behaviours picked by an integer code fixed at construction: 0
 * hands it to a static CoinsView handler, 1 to the MainClass join handler, and any other code
 * flips a PasswordField between masked and plain text. The target is cast at click time, so its
 * type must match the code or the click throws ClassCastException.
 */
package com.selnenia.vpn.handlers;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.widgets.PasswordField;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CoinsView.handleClick((CoinsView) target, view);
                return;
            case 1:
                ((MainClass) target).onJoinClick(view);
                return;
            default:
                PasswordField host = (PasswordField) target;
                TextView textView = host.passwordView;
                if (textView != null) {
                    // Toggle between hidden and visible text, keeping the cursor position.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = host.passwordView;
                    // Masked text becomes plain; anything else, including no transformation at
                    // all, becomes masked.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        host
                                .passwordView
                                        .setTransformationMethod(null);
                    } else {
                        host
                                .passwordView
                                        .setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd gives -1 when there is no selection, so only a real caret
                    // position is restored.
                    if (selectionEnd >= 0)
                        host
                                .passwordView
                                        .setSelection(selectionEnd);
                    // Called after the new mode and caret are set, so the host observes the final
                    // state.
                    host.onVisibilityToggled();
                }
            }
    }
}
