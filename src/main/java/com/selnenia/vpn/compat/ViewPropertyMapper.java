/*
 * Forwards single framework calls through static methods: inspector property mapping, render node
 * flags, coordinator layout attribute saving and shortcut locus ids. The methods share no state
 * and need no call order; apart from the empty hook, each passes its arguments to one call and
 * returns that call's result, if any.
 */
package com.selnenia.vpn.compat;

import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.util.AttributeSet;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Static wrappers around framework view, render node and shortcut calls.
 */
public final class ViewPropertyMapper {

    /** Intentionally empty. */
    public static void reservedHook() {}

    /**
     * Uses the fixed framework attribute id and returns the id the mapper assigns to the boolean
     * property.
     */
    public static int mapBaselineAligned(PropertyMapper mapper) {
        return mapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    /**
     * The attribute id is supplied by the caller, as in mapSwitchMinWidth and
     * mapContentInsetStartWithNavigation.
     */
    public static int mapAutoSizeStepGranularity(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("autoSizeStepGranularity", attributeId);
    }

    /**
     * Always sets true, so any alpha on the node is applied to its drawing as a whole.
     */
    public static void applyOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    public static void saveStyleableData(CoordinatorLayout layout, Context context,
            int[] attrs, AttributeSet set, TypedArray array, int defStyleAttr) {
        // defStyleAttr goes in as the default style attribute. The default style resource is always
        // 0.
        layout.saveAttributeDataForStyleable(context, attrs, set, array, defStyleAttr, 0);
    }

    public static int mapSwitchMinWidth(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("switchMinWidth", attributeId);
    }

    public static int mapContentInsetStartWithNavigation(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("contentInsetStartWithNavigation", attributeId);
    }

    public static void applyLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static int mapImeOptions(PropertyMapper mapper) {
        return mapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }
}
