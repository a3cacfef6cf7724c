/*
 * Wraps the root view of the selected-network include as a ViewBinding. Bind only stores the
 * passed view, with no lookups of child views, and getRoot returns that same view on each call.
 */
package com.selnenia.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the root of R.layout.selected_network_view where R.layout.main includes it.
 */
public final class IncludeNetworkSpinBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private IncludeNetworkSpinBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNetworkSpinBinding bind(@NonNull View rootView) {
    return new IncludeNetworkSpinBinding(rootView);
  }
}
