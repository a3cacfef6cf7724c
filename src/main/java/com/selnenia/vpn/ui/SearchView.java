package com.selnenia.vpn.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A search field with a list of suggestions below it; FocusListener keeps its focus state. */
public class SearchView extends FrameLayout {
    public boolean focused;
    public boolean suggestionsDismissed;
    public View suggestions;

    public SearchView(Context context) {
        super(context);
    }

    /** Shows the focus state that FocusListener recorded. */
    public void refreshFocus() {
        setActivated(focused);
    }

    public void setSuggestionsVisible(boolean visible) {
        if (suggestions != null) {
            suggestions.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
