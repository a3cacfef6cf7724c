/*
 * Copies focus changes from the view it listens to into the owning SearchView, then has the
 * SearchView refresh.
 */
package com.selnenia.vpn.ui;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {
    public final SearchView owner;

    public FocusListener(SearchView searchView) {

        this.owner = searchView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        owner.focused = hasFocus;
        owner.refreshFocus();
        // On focus loss, the suggestions are hidden and the dismissed flag is cleared. Gaining
        // focus leaves both unchanged.
        if (!hasFocus) {
            owner.setSuggestionsVisible(false);
            owner.suggestionsDismissed = false;
        }
    }
}
