/*
 * Wraps the root view of the selected-server include as a ViewBinding. Bind performs no child
 * lookups and simply keeps the given view, which getRoot returns unchanged every time it is
 * called.
 */
package com.selnenia.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the root of R.layout.selected_server_view where R.layout.main includes it.
 */
public final class IncludeServerSpinBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private IncludeServerSpinBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeServerSpinBinding bind(@NonNull View rootView) {
    return new IncludeServerSpinBinding(rootView);
  }
}
