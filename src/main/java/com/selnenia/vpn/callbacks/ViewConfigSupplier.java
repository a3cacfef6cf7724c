/*
 * Puts one stored value behind three callback roles: result consumer, dialog click listener and
 * supplier. Each role casts that value to a different type, so an instance must be called only
 * through the role matching its value, or a ClassCastException follows.
 */
package com.selnenia.vpn.callbacks;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

import com.selnenia.vpn.host.ServiceHost;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.functions.ValueConsumer;
import com.selnenia.vpn.v2ray.service.V2RayServiceManager;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;

public final class ViewConfigSupplier implements ValueConsumer, SweetAlertDialog.OnSweetClickListener, Supplier {
    public final Object value;

    public ViewConfigSupplier(Object value) {
        this.value = value;
    }

    @Override
    public void accept(Object obj) {
        V2RayServiceManager.onServiceResult((ServiceHost) this.value, obj);
    }

    @Override
    public Object get() {
        // Boxed because the raw Supplier returns Object.
        return Integer.valueOf(((ViewConfiguration) this.value).getScaledMaximumFlingVelocity());
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        ((MainClass) this.value).onExitConfirm(sweetAlertDialog);
    }
}
