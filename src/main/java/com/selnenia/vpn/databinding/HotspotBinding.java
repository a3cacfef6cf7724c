/*
 * Binds the views of the hotspot layout to typed fields so callers can reach the close button,
 * settings button, switch and info text without their own lookups. Both inflate overloads inflate
 * the layout and pass its root to bind, which finds each child by id and builds the binding. The
 * root view is stored twice, as rootView and as container. If any required child is absent, bind
 * throws instead of returning a partly filled binding.
 */
package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.selnenia.vpn.R;

public final class HotspotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView closeBtn;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShapeableImageView settingsBtn;

  @NonNull
  public final SwitchMaterial switchBtn;

  @NonNull
  public final MaterialTextView textViewInfo;

  public HotspotBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView closeBtn,
      @NonNull LinearLayout container, @NonNull ShapeableImageView settingsBtn,
      @NonNull SwitchMaterial switchBtn, @NonNull MaterialTextView textViewInfo) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.container = container;
    this.settingsBtn = settingsBtn;
    this.switchBtn = switchBtn;
    this.textViewInfo = textViewInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HotspotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotspotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hotspot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotspotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after any break, id holds the first view not
    // found and the message below names it.
    missingId: {
      id = R.id.closeBtn;
      ShapeableImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.settingsBtn;
      ShapeableImageView settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchMaterial switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      MaterialTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      return new HotspotBinding((LinearLayout) rootView, closeBtn, container, settingsBtn,
          switchBtn, textViewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
