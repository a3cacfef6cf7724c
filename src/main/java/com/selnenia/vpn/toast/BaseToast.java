package com.selnenia.vpn.toast;

/**
 * A toast that shows a text at a gravity (android.view.Gravity values) on its own layout.
 */
public abstract class BaseToast {
    public abstract void showToast(int gravity, String text);
}
