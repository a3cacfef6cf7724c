/*
 * Hex color strings: a fully transparent white and white text.
 */
package com.selnenia.vpn.view.toast;

public interface Colors {

    String TRANSPARENT = "#00FFFFFF";

    String TEXT_COLOR = "#ffffff";
}
