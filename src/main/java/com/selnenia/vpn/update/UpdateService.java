package com.selnenia.vpn.update;

import android.os.Bundle;

import com.selnenia.vpn.appupdate.ServiceConnectionManager;
import com.selnenia.vpn.internal.Logger;

/** The app update client as its requests see it: the connection and what each request carries. */
public class UpdateService extends com.selnenia.vpn.updateservice.UpdateService {
    private static final Logger LOGGER = new Logger("AppUpdateService");

    public final ServiceConnectionManager connection;
    public final String packageName;

    public UpdateService(ServiceConnectionManager connection, String packageName) {
        super(connection);
        this.connection = connection;
        this.packageName = packageName;
    }

    /** The calling app's package. */
    public static String requestHeader(UpdateService service) {
        return service.packageName;
    }

    /** The request's extras: the package that the update info is asked for. */
    public static Bundle requestExtras(UpdateService service, String packageName) {
        Bundle extras = new Bundle();
        extras.putString("package.name", packageName);
        return extras;
    }

    public static Logger logger() {
        return LOGGER;
    }
}
