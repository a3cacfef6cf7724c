/*
 * Wraps the root view of an included layout as a ViewBinding. Bind looks up no child views: it
 * stores the given view unchanged, and getRoot hands back that same instance on every call.
 */
package com.selnenia.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the root of R.layout.layout_ads_menu where R.layout.main includes it.
 */
public final class IncludeAdsMenuBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private IncludeAdsMenuBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdsMenuBinding bind(@NonNull View rootView) {
    return new IncludeAdsMenuBinding(rootView);
  }
}
