/*
 * Static helpers that register three inspector properties, create an offscreen render node, and
 * set stable insets on an insets builder, each delegating to one framework call.
 */
package com.selnenia.vpn.compat;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final class ViewInsetsHelper {
    /**
     * Returns the ID the mapper assigns to this name and attribute; the caller keeps it to refer
     * to the property later.
     */
    public static int mapButtonTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("buttonTintMode", attributeId);
    }

    public static int mapLogoDescription(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("logoDescription", attributeId);
    }

    public static int mapQueryHint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("queryHint", attributeId);
    }

    /**
     * Every call makes a new node under the same fixed name, so that name does not tell nodes
     * apart.
     */
    public static RenderNode createOffscreenLayer() {
        return new RenderNode("OffscreenLayer.main");
    }

    /**
     * Changes the caller's builder in place and returns nothing.
     */
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
