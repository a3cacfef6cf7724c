/*
 * Inflates the proxy_settings layout and holds its panel, address text, port text and close
 * button. Each view is looked up once by id in the constructor, so later field reads need no
 * lookup.
 */
package com.selnenia.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnenia.vpn.R;

/** The views of layout proxy_settings: the panel (view) with the proxy's address, port and close. */
public final class ProxySettingsBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final LinearLayout view;
  public final TextView textAddress;
  public final TextView textPort;
  public final Button closeBtn;

  /**
   * Lookups search only the tree under rootView, so every id must belong to proxy_settings.
   */
  private ProxySettingsBinding(FrameLayout rootView) {
    this.rootView = rootView;
    this.view = rootView.findViewById(R.id.view);
    this.textAddress = rootView.findViewById(R.id.textAddress);
    this.textPort = rootView.findViewById(R.id.textPort);
    this.closeBtn = rootView.findViewById(R.id.closeBtn);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProxySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, and the caller must attach it. The cast
    // throws ClassCastException unless the layout's root element is a FrameLayout.
    return new ProxySettingsBinding((FrameLayout) inflater.inflate(R.layout.proxy_settings, null, false));
  }
}
