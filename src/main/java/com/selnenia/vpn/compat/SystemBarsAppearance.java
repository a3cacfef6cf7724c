package com.selnenia.vpn.compat;

import android.view.WindowInsetsController;

public final class SystemBarsAppearance {

    /**
     * The second argument is the mask that selects which appearance bits are written.
     */
    public static void resetSystemBarsAppearance(final WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }
}
