/*
 * Lets one object stand in for several callback interfaces, passing each call to the object given
 * at construction, cast to whatever that call needs. Only the callback actually invoked casts the
 * target, so a mismatched target fails with ClassCastException at call time, not when constructed.
 * The success listener takes an app update check result and can start an immediate update through
 * the helper's manager and launcher.
 */
package com.selnenia.vpn.helper;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.OnSuccessListener;
import com.selnenia.vpn.CoinsView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.selnenia.vpn.async.AsyncRunner;
import com.selnenia.vpn.chart.ChartAxis;
import com.selnenia.vpn.graph.TrafficChartHelper;
import com.selnenia.vpn.time.InstantHandler;
import com.selnenia.vpn.update.AppUpdateHelper;
import com.selnenia.vpn.view.charting.formatter.IAxisValueFormatter;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;
import com.selnenia.vpn.work.Worker;

import java.time.Instant;
import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * Shared callback adapter: each callback casts the captured target to the type it expects.
 */
public final class ResultHandler implements OnSuccessListener, ActivityResultCallback, SweetAlertDialog.OnSweetClickListener, IAxisValueFormatter, InstantHandler, AsyncRunner.Job {
    /**
     * Every callback reads this same target and nothing reassigns it.
     */
    public final Object target;

    public ResultHandler(Object target) {
        super();
        this.target = target;
    }

    @Override
    public void applyInstant(Instant instant) {
        ((Function) this.target).apply(instant);
    }

    @Override
    public Object execute() {
        // Returns whatever the worker's doWork produces, unchanged.
        return ((Worker) this.target).doWork();
    }

    @Override
    public String getFormattedValue(float value, ChartAxis axis) {
        // The long cast truncates toward zero, so 12.9f is formatted as 12; the axis argument is
        // ignored.
        return ((TrafficChartHelper) this.target).format(((long) value));
    }

    @Override
    public void onActivityResult(Object result) {
        // registerForActivityResult's Kotlin callback gets the result.
        ((Function1) this.target).invoke(result);
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // The static handler receives both the captured view and the dialog that was clicked.
        CoinsView.handleDialogClick(((CoinsView) this.target), dialog);
    }

    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo info = ((AppUpdateInfo) result);
        AppUpdateHelper helper = (AppUpdateHelper) this.target;
        int availability = info.updateAvailability();
        // The launcher is what receives the update flow's outcome, so it must be registered before
        // this runs.
        ActivityResultLauncher<IntentSenderRequest> launcher = helper.updateLauncher;
        // An available update starts the flow only if an immediate update is allowed;
        // otherwise nothing happens.
        if((availability == UpdateAvailability.UPDATE_AVAILABLE) && info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
            helper.updateManager.startUpdateFlowForResult(info, launcher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
        }
        else if(info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // Resumes an update the app already started, without checking whether the immediate
            // type is allowed.
            helper.updateManager.startUpdateFlowForResult(info, launcher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
        }
    }
}
