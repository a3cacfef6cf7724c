/*
 * Adapts one untyped target to three callback interfaces, and each callback casts it to a
 * different type, so an instance works only for the callback matching the object it was built
 * with. The function copies cursor rows into config storage, the task touches the writable
 * database, and the pdnsd start callback starts the tunnel service.
 */
package com.selnenia.vpn.handlers;

import android.database.Cursor;

import com.selnenia.vpn.database.DatabaseHelper;
import com.selnenia.vpn.model.StoreConfig;
import com.selnenia.vpn.storage.ConfigDao;
import com.selnenia.vpn.task.Tasks;
import com.selnenia.vpn.core.vpnutils.Pdnsd;
import com.selnenia.vpn.service.SSHTunnelService;

/**
 * Shared callback adapter; each implemented callback casts {@link #target} to the type it expects.
 */
public final class DnsCursorHandler implements
        java.util.function.Function,
        Pdnsd.OnPdnsdListener,
        Tasks.Task {

    public final Object target;

    public DnsCursorHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        // Throws ClassCastException unless target is a ConfigDao.
        ConfigDao dao = ((ConfigDao) target);

        // Reads column 0 as the key and column 1 as the text for every remaining row; an empty
        // cursor saves nothing.
        while (cursor.moveToNext()) {
            int sn = cursor.getInt(0);
            String message = cursor.getString(1);

            dao.saveConfig(sn,
                    StoreConfig.Kind.MESSAGE_TOO_OLD,
                    message);
        }

        return null;
    }

    @Override
    public Object execute() {
        ((DatabaseHelper) this.target).getWritableDatabase();
        // The database handle is discarded; the call is made only for its side effect.
        return null;
    }

    @Override
    public void onStart() {
        // The target doubles as the service instance to start.
        SSHTunnelService.start((SSHTunnelService) this.target);
    }
}
