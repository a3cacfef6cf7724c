/*
 * Wraps the root view of the menu include in a ViewBinding. No children are looked up: bind stores
 * the view it is given and getRoot returns that instance.
 */
package com.selnenia.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the root of R.layout.layout_menu where R.layout.main includes it.
 */
public final class IncludeMenuBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private IncludeMenuBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMenuBinding bind(@NonNull View rootView) {
    return new IncludeMenuBinding(rootView);
  }
}
