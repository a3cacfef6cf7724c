/*
 * Clears only the light status bar appearance bit on the given controller, leaving other
 * appearance bits unchanged.
 */
package com.selnenia.vpn.compat;

import android.view.WindowInsetsController;

public final class StatusBarHelper {

    public static void clearLightStatusBars(final WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
