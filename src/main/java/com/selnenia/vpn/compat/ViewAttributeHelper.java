/*
 * Offers static wrappers for inspector property mapping, audio attributes and RecyclerView
 * attribute saving, and shares no state between them. Each map method returns the property id that
 * the mapper assigns to the attribute name.
 */
package com.selnenia.vpn.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.util.AttributeSet;
import android.view.inspector.PropertyMapper;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewAttributeHelper {
  public static int mapContentInsetRight(PropertyMapper propertyMapper, int id) {
    return propertyMapper.mapInt("contentInsetRight", id);
  }

  public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper, int id) {
    return propertyMapper.mapInt("autoSizeMaxTextSize", id);
  }

  public static void setCapturePolicy(AudioAttributes.Builder builder) {
    // Marks the audio as capturable by any app, replacing whatever policy the builder held before.
    builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
  }

  public static void saveRecyclerStyleableData(
      RecyclerView recyclerView, Context context, int[] styleable, AttributeSet attrs, TypedArray t, int defStyleRes) {
    // Passing 0 as defStyleAttr leaves defStyleRes as the only default style source.
    recyclerView.saveAttributeDataForStyleable(context, styleable, attrs, t, 0, defStyleRes);
  }

  public static int mapShowText(PropertyMapper propertyMapper, int id) {
    return propertyMapper.mapBoolean("showText", id);
  }

}
