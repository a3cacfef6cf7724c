/*
 * Groups static wrappers that each forward one call to an Android platform or AndroidX API, with
 * some arguments fixed in place. No state is shared, and the methods can be called in any order;
 * each returns whatever the wrapped call returns.
 */
package com.selnenia.vpn.compat;

import android.app.Person;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.util.AttributeSet;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ApiCompatHelper {
  /**
   * Builds a performance point of 1280 by 720 pixels at 60 frames per second.
   */
  public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint() {
    return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
  }

  public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] persons) {
    builder.setPersons(persons);
  }

  /**
   * Returns the property id that the mapper assigns to this attribute name.
   */
  public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int id) {
    return propertyMapper.mapInt("autoSizeMinTextSize", id);
  }

  public static int mapSplitTrack(PropertyMapper propertyMapper, int id) {
    return propertyMapper.mapBoolean("splitTrack", id);
  }

  public static int mapContentInsetStart(PropertyMapper propertyMapper, int id) {
    return propertyMapper.mapInt("contentInsetStart", id);
  }

  public static void setNodeAlpha(RenderNode renderNode, float alpha) {
    renderNode.setAlpha(alpha);
  }

  public static void saveStyleableData(
      CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attrs, TypedArray t, int defStyleRes) {
    // Passing 0 as the default style attribute leaves defStyleRes as the only source of defaults.
    coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attrs, t, 0, defStyleRes);
  }

}
