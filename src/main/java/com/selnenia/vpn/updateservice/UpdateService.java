/*
 * Reads an update service's Bundle answer. getErrorCode pulls out the error code, and
 * createUpdateInfo passes each named key to the matching argument of UpdateInfo.create. The
 * constructor only hands the connection manager on to AppUpdateService.
 */
package com.selnenia.vpn.updateservice;

import android.os.Bundle;

import com.selnenia.vpn.appupdate.AppUpdateService;
import com.selnenia.vpn.appupdate.ServiceConnectionManager;
import com.selnenia.vpn.update.UpdateInfo;

import java.util.HashMap;

/** The app update client as the service callback sees it: it reads the service's answers. */
public class UpdateService extends AppUpdateService {
    public UpdateService(ServiceConnectionManager connectionManager) {
        super(connectionManager);
    }

    public static int getErrorCode(Bundle bundle) {
        // An answer without this key yields 0.
        return bundle.getInt("error.code", 0);
    }

    /** The update info of the package from the service's answer. */
    public static UpdateInfo createUpdateInfo(UpdateService service, Bundle bundle, String packageName) {
        // Staleness stays null when its key is absent, instead of defaulting to 0. Other missing
        // ints and longs read as 0, except the version code, which reads as -1. Missing intents
        // read as null, and the resolution map always starts empty.
        return UpdateInfo.create(packageName,
                bundle.getInt("version.code", -1),
                bundle.getInt("update.availability"),
                bundle.getInt("install.status", 0),
                bundle.containsKey("client.version.staleness") ? bundle.getInt("client.version.staleness") : null,
                bundle.getInt("in.app.update.priority", 0),
                bundle.getLong("bytes.downloaded"),
                bundle.getLong("total.bytes.to.download"),
                bundle.getLong("additional.size.required"),
                bundle.getLong("asset.pack.storage.size"),
                bundle.getParcelable("blocking.intent"),
                bundle.getParcelable("nonblocking.intent"),
                bundle.getParcelable("blocking.destructive.intent"),
                bundle.getParcelable("nonblocking.destructive.intent"),
                new HashMap<>());
    }
}
