/*
 * Wraps the root view of the graph include as a ViewBinding. Bind does no view lookups; it keeps
 * the given view, so getRoot always returns exactly what bind received.
 */
package com.selnenia.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the root of R.layout.graph_layout where R.layout.main includes it.
 */
public final class IncludeGraphViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private IncludeGraphViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGraphViewBinding bind(@NonNull View rootView) {
    return new IncludeGraphViewBinding(rootView);
  }
}
