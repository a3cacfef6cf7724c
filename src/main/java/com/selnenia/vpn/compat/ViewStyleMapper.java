/*
 * Forwards single framework calls through static methods: inspector property mapping, render node
 * bounds, window status bar contrast, codec performance points and shortcut flags. The methods
 * share no state and need no call order; each passes its arguments to one call or constructor and
 * returns the result, if any.
 */
package com.selnenia.vpn.compat;

import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

/**
 * Static wrappers around framework view, window, codec and shortcut calls.
 */
public final class ViewStyleMapper {

    public static int mapMaxWidth(PropertyMapper mapper) {
        return mapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int mapSwitchPadding(PropertyMapper mapper, int attributeId) {
        return mapper.mapInt("switchPadding", attributeId);
    }

    public static void setNodePosition(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    public static void disableStatusBarContrast(Window window) {
        // Passing false stops the system adding a contrast scrim behind a transparent status bar.
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * For example, 1920, 1080 and 30 build a point for 1920x1080 video at 30 frames per second.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint makePerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void applyLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    /**
     * enumNames maps each enum int to its name.
     */
    public static int mapAutoSizeTextType(PropertyMapper mapper, int attributeId, IntFunction enumNames) {
        return mapper.mapIntEnum("autoSizeTextType", attributeId, enumNames);
    }
}
