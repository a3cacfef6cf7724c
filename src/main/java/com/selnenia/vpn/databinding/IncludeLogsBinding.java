/*
 * Wraps the root of the logs include as a ViewBinding. Bind finds no child views and only keeps
 * the given root, which getRoot then returns as the same object.
 */
package com.selnenia.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the root of R.layout.layout_logs where R.layout.main includes it.
 */
public final class IncludeLogsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private IncludeLogsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLogsBinding bind(@NonNull View rootView) {
    return new IncludeLogsBinding(rootView);
  }
}
