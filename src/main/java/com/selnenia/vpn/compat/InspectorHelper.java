package com.selnenia.vpn.compat;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

/**
 * A class containing the actual implementations of forwarding methods to the framework.
 * <p>
 * These methods are safe to call but will crash with {@link java.lang.NoClassDefFoundError} when
 * called on incorrect API levels.
 */
public final class InspectorHelper {
    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets systemGestureInsets) {
        builder.setSystemGestureInsets(systemGestureInsets);
    }

    /**
     * Creates a new node on every call; the string serves only as its debug name.
     */
    public static RenderNode createOffscreenLayerShadow() {
        return new RenderNode("OffscreenLayer.shadow");
    }

    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("checkMarkTint", propertyId);
    }

    public static int mapCollapseContentDescription(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("collapseContentDescription", propertyId);
    }

    /**
     * Unlike the other mappers, the property id is fixed to the framework textOff attribute rather
     * than supplied by the caller.
     */
    public static int mapTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }

}
