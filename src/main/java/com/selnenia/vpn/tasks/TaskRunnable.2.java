package com.selnenia.vpn.tasks;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.ViewKt;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.QueryInterceptorDatabase;

import com.selnenia.vpn.CoinsView;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.MainClass$16;
import com.selnenia.vpn.net.SelectorHolder;
import com.selnenia.vpn.service.SSHTunnelService;
import com.selnenia.vpn.tunnel.TunnelController;
import com.selnenia.vpn.vpnstatus.ServerStatusChecker;

import kotlin.jvm.functions.Function0;

/**
 * Runs one fixed action on target, chosen by id; target must be of the type that id's case casts
 * to.
 */
public final class TaskRunnable implements Runnable {
	public final Object target;
	public final int id;

	public TaskRunnable(Object target, int id) {
		this.id = id;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.id) {
			case 0:
				ComputableLiveData.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll((ComputableLiveData) this.target);
				break;
			case 1:
				ServerStatusChecker.check((ServerStatusChecker) this.target);
				break;
			case 2:
				CoinsView.update((CoinsView) this.target);
				break;
			case 3: {
				MainClass mainClass = ((MainClass$16) this.target).this$0;
				MainClass.getBinding(mainClass).shimmerView.stopShimmer();
				// 8 is View.GONE and 0 is View.VISIBLE, so the placeholder is swapped for the real
				// content.
				MainClass.getBinding(mainClass).shimmerView.setVisibility(8);
				MainClass.getBinding(mainClass).contentView.setVisibility(0);
				break;
			}
			case 4:
				ViewKt.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll((Function0) this.target);
				break;
			case 5:
				((TunnelController) this.target).stop();
				break;
			case 6:
				AppCompatDelegate.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll((Context) this.target);
				break;
			case 7:
				SelectorHolder.loop(this.target);
				break;
			case 8:
				InvalidationTracker.IIllIIlIllIIlIlllIIllIIIllIIIllIlIIlIIIllIIlllIIllIllIlIIlllIIlllIlIlIIlllIIlllIIIllIIllIIlIIIllIIIlllIIIllIllIIIlllIIllIllIlllIIIllIIIllIIlIlIIllIIlIIIlllIIllIIllIllIlllIIIlIIlIIIlIIllIlIIllIlllIlIIIllIIIlIIIllIIIlIlIllIIllIlIll((InvalidationTracker) this.target);
				break;
			case 9:
				QueryInterceptorDatabase.IIllIllIIIllIIllIIIlIllIllIIlIllIlIlllIllIIIllIIIlllIlllIlIIIlIllIlIllIlIllIIIlIIllIllIlIllIlllIIIllIIllIlllIIllIIlIllIIIlllIIIllIIllIIllIIllIIIlllIIlIIIlllIIIlllIlllIllIllIIlIlIIIllIlIllIlIIllIllIlllIllIlllIIlIIlllIlll((QueryInterceptorDatabase) this.target);
				break;
			// Every id outside 0 to 9 stops the SSHTunnelService.
			default:
				SSHTunnelService.stop((SSHTunnelService) this.target);
		}
	}
}
