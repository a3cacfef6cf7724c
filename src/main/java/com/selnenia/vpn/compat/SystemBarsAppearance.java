package com.selnenia.vpn.compat;

import android.view.WindowInsetsController;

public final class SystemBarsAppearance {

    /**
     * The second argument is the mask that selects which appearance bits are written; the light
     * status and navigation bar bits are selected and cleared.
     */
    public static void resetSystemBarsAppearance(final WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
