/*
 * Defers one of several callbacks behind a single Runnable type: the constructor stores a target
 * and an action code, and run casts the target to the type that code expects before calling it.
 */
package com.selnenia.vpn.tasks;

import android.widget.EditText;

import androidx.lifecycle.ComputableLiveData;

import com.google.android.material.datepicker.DateSelector;
import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.activities.ServerListActivity;

// Runnable whose action code selects which callback is invoked on the target.
public final class PendingAction implements Runnable {
   public final int action;
   public final Object target;

   public PendingAction(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         ((ComputableLiveData)this.target).invalidate();
         return;
      case 1:
         ((ServerListActivity)this.target).badgeDrawableRunnable.run();
         return;
      case 2:
         CoinsView.refresh((CoinsView)this.target);
         return;
      case 3:
         ((MainClass)this.target).addTime();
         return;
      case 4:
         ((Runnable)this.target).run();
         return;
      // Any code outside 0 to 4 lands here, so the target must be an EditText or the cast throws
      // ClassCastException.
      default:
         DateSelector.showKeyboardWithAutoHideBehavior((EditText)this.target);
         return;
      }
   }
}
