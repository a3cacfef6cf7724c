/*
 * Static wrappers forward each call straight to an Android framework method on a VPN builder,
 * property mapper, insets builder or view pager, keeping no state between calls.
 */
package com.selnenia.vpn.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.net.VpnService;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewSupport {

    /**
     * Marks the VPN's network as unmetered, so traffic routed through it is not treated as
     * metered.
     */
    public static void disableMetered(VpnService.Builder vpnBuilder) {
        vpnBuilder.setMetered(false);
    }

    /**
     * Registers the named property against the given attribute ID and returns the property ID
     * under which its value is later read.
     */
    public static int tintMapping(PropertyMapper mapper, int tintId) {
        return mapper.mapObject("tint", tintId);
    }

    /**
     * Unlike the other mappers, this one takes no ID from the caller and binds the framework
     * gravity attribute.
     */
    public static int gravityMapping(PropertyMapper mapper) {
        return mapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static void setTappableElementInsets(WindowInsets.Builder inBuilder, Insets inInsets) {
        inBuilder.setTappableElementInsets(inInsets);
    }

    public static int backgroundTintMapping(PropertyMapper mapper, int backgroundTintId) {
        return mapper.mapObject("backgroundTint", backgroundTintId);
    }

    public static int navigationContentDescriptionMapping(PropertyMapper mapper, int navContentDescId) {
        return mapper.mapObject("navigationContentDescription", navContentDescId);
    }

    /**
     * Uses mapInt, so this property is read back as an int rather than an object.
     */
    public static int titleMarginEndMapping(PropertyMapper mapper, int titleMarginRes) {
        return mapper.mapInt("titleMarginEnd", titleMarginRes);
    }

    public static int thumbTintMapping(PropertyMapper mapper, int thumbTintId) {
        return mapper.mapObject("thumbTint", thumbTintId);
    }

    /**
     * Passing zero for both style arguments records no default style attribute or resource.
     */
    public static void saveAttributes(ViewPager2 inPager, Context inContext,
                               int[] inAttrs, AttributeSet inAttributeSet,
                               TypedArray inTypedArray) {
        inPager.saveAttributeDataForStyleable(inContext, inAttrs, inAttributeSet, inTypedArray,
                /* defStyleAttr = */ 0, /* defStyleRes= */ 0);
    }
}
