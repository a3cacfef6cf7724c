/*
 * Checks that LogListAdapter reflects the static LogStatus log. This covers entries logged before
 * and after the adapter exists, how each row is rendered for two values of mTimeFormat, and that
 * clearing through the adapter also empties LogStatus.
 */
package com.selnenia.vpn.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.selnenia.vpn.vpnstatus.LogStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogListAdapterTest {
    @Test
    public void showsAndClearsLogStatusEntries() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // LogStatus is static and shared across tests, so it is emptied first to make the counts
        // start at zero.
        LogStatus.clearLog();
        LogStatus.logInfo("Connecting");
        LogListAdapter adapter = new LogListAdapter(activity);
        adapter.mTimeFormat = 0;
        ListView list = new ListView(activity);
        list.setAdapter(adapter);

        // This entry is logged after the adapter is created, so it only appears once the main
        // looper runs the posted update.
        LogStatus.logInfo("<b>Connected</b>");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, adapter.getCount());
        // Row 1 shows "Connected" without the tags, so the adapter renders the markup rather than
        // printing it.
        assertEquals("Connected", ((TextView) adapter.getView(1, null, list)).getText().toString());
        adapter.mTimeFormat = 1;
        // With mTimeFormat set to 1, the row carries a prefix before " Connecting", while with 0
        // it was the bare message.
        assertTrue(((TextView) adapter.getView(0, null, list)).getText().toString().endsWith(" Connecting"));

        // Clearing through the adapter must empty both its own rows and LogStatus itself.
        adapter.clearLog();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, adapter.getCount());
        assertEquals(0, LogStatus.getLogEntries().length);
    }
}
