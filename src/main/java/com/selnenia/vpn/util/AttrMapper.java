/*
 * Static helpers that register named properties with an Android PropertyMapper and return the id
 * it assigns, plus one that sets given insets as a WindowInsets.Builder's system-window insets.
 */
package com.selnenia.vpn.util;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

// PropertyMapper and WindowInsets.Builder calls used by view inspection.
public final class AttrMapper {
    public static int mapButtonTint(PropertyMapper mapper, int buttonTint) {
        return mapper.mapObject("buttonTint", buttonTint);
    }

    public static int mapLogo(PropertyMapper mapper, int logo) {
        return mapper.mapObject("logo", logo);
    }

    /**
     * Unlike the two mappings above, this property is registered as a boolean.
     */
    public static int mapIconifiedByDefault(PropertyMapper mapper, int iconifiedByDefault) {
        return mapper.mapBoolean("iconifiedByDefault", iconifiedByDefault);
    }

    public static void applyInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
