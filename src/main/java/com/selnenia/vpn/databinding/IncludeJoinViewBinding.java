/*
 * Gives the join include a ViewBinding over its root view alone. The private constructor forces
 * creation through bind, which only stores the passed view; getRoot returns it unchanged.
 */
package com.selnenia.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the root of R.layout.layout_join where R.layout.main includes it.
 */
public final class IncludeJoinViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private IncludeJoinViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeJoinViewBinding bind(@NonNull View rootView) {
    return new IncludeJoinViewBinding(rootView);
  }
}
