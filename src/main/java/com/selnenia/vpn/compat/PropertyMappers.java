/*
 * Static helpers that register named view properties with an inspector property mapper and build
 * touch-delegate info for accessibility nodes. Each map method passes a fixed property name and
 * the caller's attribute ID to the mapper, then returns the integer ID the mapper assigns.
 */
package com.selnenia.vpn.compat;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.PropertyMapper;

import java.util.Map;

public final class PropertyMappers {
    /**
     * The caller keeps the returned ID to refer to this property later, and the string must match
     * the property name exactly.
     */
    public static int mapCollapseIcon(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("collapseIcon", attributeId);
    }

    public static int mapDivider(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("divider", attributeId);
    }

    public static int mapDrawableTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("drawableTintMode", attributeId);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("subtitle", attributeId);
    }

    public static int mapTrackTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("trackTint", attributeId);
    }

    /**
     * The framework constructor expects regions mapped to views; this raw Map skips the compiler's
     * type check, so wrong entries surface only at runtime.
     */
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }
}
