/*
 * Adapts three callback interfaces onto one shared target, which each callback casts to the type
 * it expects. A pdnsd start notice goes to UDPTunnelService, a dialog click goes to MainClass's
 * exit-cancel handler, and the async job stops every session of a ServiceHost. The target must
 * match the callback actually invoked, or the cast throws ClassCastException.
 */
package com.selnenia.vpn.callbacks;

import com.selnenia.vpn.async.AsyncRunner;
import com.selnenia.vpn.host.ServiceHost;
import com.selnenia.vpn.session.Session;
import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.core.vpnutils.Pdnsd;
import com.selnenia.vpn.service.UDPTunnelService;
import com.selnenia.vpn.view.sweet.widget.SweetAlertDialog;

public final class ServiceStarter implements SweetAlertDialog.OnSweetClickListener, AsyncRunner.Job, Pdnsd.OnPdnsdListener {
    // Owner of the callback; its type depends on which listener interface is used.
    public final Object target;

    public ServiceStarter(Object target) {
        this.target = target;
    }

    @Override // com.selnenia.vpn.core.vpnutils.Pdnsd.OnPdnsdListener
    public final void onStart() {
        UDPTunnelService.onPdnsdStarted((UDPTunnelService) this.target);
    }

    @Override // com.selnenia.vpn.view.sweet.widget.SweetAlertDialog.OnSweetClickListener
    public final void onClick(SweetAlertDialog sweetAlertDialog) {
        ((MainClass) this.target).onExitCancel(sweetAlertDialog);
    }

    @Override // com.selnenia.vpn.async.AsyncRunner.Job
    public final Object execute() {
        ServiceHost serviceHost = (ServiceHost) this.target;
        for (Session session : serviceHost.sessions.getAll()) {
            // Each session from the host's list is stopped through its manager, passing 1 as the
            // second argument.
            serviceHost.manager.stop(session, 1);
        }
        // The job produces no value, so it returns null.
        return null;
    }
}
