/*
 * Adapts one stored object to six callback interfaces. Each callback method casts that object to
 * the type it needs and passes the call's argument on to it. Because every method casts the same
 * field, an instance works only for the callbacks whose cast matches what was given to the
 * constructor; any other one throws ClassCastException.
 */
package com.selnenia.vpn.callbacks;

import android.database.Cursor;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.core.TokenProvider;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.chart.ChartAxis;
import com.selnenia.vpn.data.CursorHelper;
import com.selnenia.vpn.db.CursorReader;
import com.selnenia.vpn.listener.ServiceListener;
import com.selnenia.vpn.graph.TrafficChartHelper;
import com.selnenia.vpn.service.VPNService;
import com.selnenia.vpn.thread.SSHTunnelThread;
import com.selnenia.vpn.view.charting.formatter.IAxisValueFormatter;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;

import java.util.HashMap;

public final class AppCallbacks implements SweetAlertDialog.OnSweetClickListener, ActivityResultCallback, OnSuccessListener, IAxisValueFormatter, SSHTunnelThread.OnStopListener, ServiceListener, CursorReader.RowMapper {
    /**
     * Holds the callback target, whatever its type.
     */
    public final Object target;

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The auth token of the result goes to the stored listener.
        ((TokenProvider.GetTokenCompletionListener)this.target).onSuccess(((GetTokenResult) obj).getToken());
    }

    public AppCallbacks(Object target) {
        this.target = target;
    }

    @Override // com.selnenia.vpn.db.CursorReader.RowMapper
    public final Object apply(Object obj) {
        // The stored target must be a HashMap. It is passed with the row cursor to
        // CursorHelper.mapRow, and that call's result is returned as the mapped row.
        return CursorHelper.mapRow((HashMap) this.target, (Cursor) obj);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ((MainClass) this.target).onConnectResult((ActivityResult) obj);
    }

    @Override // com.selnenia.vpn.view.charting.formatter.IAxisValueFormatter
    public final String getFormattedValue(float f, ChartAxis axis) {
        // The float axis value is truncated toward zero to a long before formatting, so 2.9f and
        // 2.1f both format as 2.
        return ((TrafficChartHelper) this.target).format((long) f);
    }

    @Override
    public final void onClick(SweetAlertDialog sweetAlertDialog) {
        ((MainClass)this.target).onNeverShowCancel(sweetAlertDialog);
    }

    @Override
    public final void onStop() {
        // This is a static call that takes the target as its argument, so the target must be a
        // VPNService.
        VPNService.onTunnelStopped((VPNService)this.target);
    }
}
