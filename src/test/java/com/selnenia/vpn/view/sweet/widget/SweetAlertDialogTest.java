/*
 * Shows SweetAlertDialog in a Robolectric activity and checks that the set texts land in the
 * title, message and two button views under Android's standard ids, and that the title is at least
 * 280 dp wide. It also checks that a button's listener replaces its default close, while a button
 * without one dismisses the dialog.
 */
package com.selnenia.vpn.view.sweet.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SweetAlertDialogTest {
    @Test
    public void showsTextsAndCallsBackOnConfirmAndCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);
        List<String> clicks = new ArrayList<>();
        dialog.setTitleText("EXIT APP");
        dialog.setContentText("Do you want to minimize or exit?");
        dialog.setConfirmText("EXIT");
        dialog.setCancelText("CANCEL");
        // Each listener also asserts that the dialog passes itself as the argument.
        dialog.confirmClickListener = d -> { assertSame(dialog, d); clicks.add("confirm"); };
        dialog.cancelClickListener = d -> { assertSame(dialog, d); clicks.add("cancel"); };
        dialog.show();
        // Running the main looper's queued work lets the dialog finish showing and laying out, so
        // its views have their widths before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("EXIT APP", text(dialog, android.R.id.title));
        // 280 dp is converted to pixels by the display density, e.g. 280 px at density 1.0 or 560
        // px at 2.0.
        assertTrue(dialog.findViewById(android.R.id.title).getWidth()
                >= 280 * activity.getResources().getDisplayMetrics().density);
        assertEquals("Do you want to minimize or exit?", text(dialog, android.R.id.message));
        assertEquals("EXIT", text(dialog, android.R.id.button1));
        assertEquals("CANCEL", text(dialog, android.R.id.button2));
        dialog.findViewById(android.R.id.button1).performClick();
        dialog.findViewById(android.R.id.button2).performClick();
        assertEquals(List.of("confirm", "cancel"), clicks);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void buttonWithoutListenerCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE);
        dialog.show();
        dialog.findViewById(android.R.id.button1).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Fails with a ClassCastException if the view is not a TextView, or a NullPointerException if
     * no view has the id.
     */
    private static String text(SweetAlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
