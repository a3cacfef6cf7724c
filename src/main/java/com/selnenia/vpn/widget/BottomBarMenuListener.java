/*
 * Finishes a BottomAppBar menu animation: unless the animation was cancelled, it swaps in any menu
 * the bar holds pending, then calls the bar's private translateActionMenuView by reflection with
 * the values captured in the constructor. Nothing resets the cancelled flag, so one instance
 * serves one animation.
 */
package com.selnenia.vpn.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class BottomBarMenuListener extends AnimatorListenerAdapter {

  public final BottomAppBar bar;
  public final ActionMenuView menuView;
  public final int menuId;
  public final boolean keepVisible;
  /**
   * Set by onAnimationCancel; Animator still calls onAnimationEnd after a cancel, and this flag
   * makes that call do nothing.
   */
  public boolean cancelled;

  public BottomBarMenuListener(BottomAppBar bar, ActionMenuView menuView, int menuId,
      boolean keepVisible) {
    this.bar = bar;
    this.menuView = menuView;
    this.menuId = menuId;
    this.keepVisible = keepVisible;
  }

  @Override public final void onAnimationCancel(Animator animation) {
    cancelled = true;
  }

  @Override public final void onAnimationEnd(Animator animation) {
    if (!cancelled) {
      // A non-zero id means a menu is waiting to be inflated once the animation finishes.
      boolean menuPending = pendingMenuResId(bar) != 0;
      int pendingMenuId = pendingMenuResId(bar);
      if (pendingMenuId != 0) {
        bar.getMenu().clear();
        bar.inflateMenu(pendingMenuId);
      }
      try {
        Method translate = BottomAppBar.class.getDeclaredMethod("translateActionMenuView",
            ActionMenuView.class, int.class, boolean.class, boolean.class);
        translate.setAccessible(true);
        // menuPending tells whether a menu was pending before inflateMenu ran, since it was read
        // first.
        translate.invoke(bar, menuView, menuId, keepVisible, menuPending);
      } catch (ReflectiveOperationException e) {
        // Reflection failures become an unchecked IllegalStateException, because this overridden
        // callback cannot declare checked exceptions.
        throw new IllegalStateException(e);
      }
    }
  }

  /** The menu that BottomAppBar keeps waiting for the animation's end; it has no public getter. */
  private static int pendingMenuResId(BottomAppBar bar) {
    try {
      Field field = BottomAppBar.class.getDeclaredField("pendingMenuResId");
      field.setAccessible(true);
      return field.getInt(bar);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
