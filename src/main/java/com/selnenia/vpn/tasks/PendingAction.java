package com.selnenia.vpn.tasks;

import android.widget.EditText;

import androidx.lifecycle.ComputableLiveData;

import com.google.android.material.datepicker.DateSelector;
import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.core.ActionTarget;
import com.selnenia.vpn.handlers.ActionHandler;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.activities.ServerListActivity;

// Runnable whose action code selects which callback is invoked on the target.
public final class PendingAction implements Runnable {
   public final int action;
   public final Object target;

   /**
    * target's runtime type must match the class its action code casts to, or run throws
    * ClassCastException.
    */
   public PendingAction(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      // Each case returns right after its call, so exactly one callback runs per invocation.
      switch(this.action) {
      case 0:
         ComputableLiveData.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll((ComputableLiveData)this.target);
         return;
      case 1:
         ServerListActivity.runPendingAction((ServerListActivity)this.target);
         return;
      case 2:
         CoinsView.runPendingAction((CoinsView)this.target);
         return;
      case 3:
         MainClass.runPendingAction((MainClass)this.target);
         return;
      case 4:
         ActionHandler.runPendingAction((ActionTarget)this.target);
         return;
      // Negative codes and codes above 4 land here, so target must then be an EditText.
      default:
         DateSelector.IllIIllIlIlIllIIllIIIllIIIllIIIllIIIlIlIlIllIlIIllIIlllIlllIIlIIIllIIlIllIIlllIIllIllIIIlIIlIlIlllIIIlllIIlIIIllIIIllIIIllIlIIlllIIlIlIIIlllIIlIlIIIlllIIlllIIlIllIllIIlIIIllIIllIlllIIllIIllIllIIllIIllIIlIIllIllIIllIIlIIl((EditText)this.target);
         return;
      }
   }
}
