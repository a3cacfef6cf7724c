/*
 * Checks what MyApplication sets up at start: the app singleton, three preference stores, string
 * lookup and a default uncaught-exception handler. The handler is called directly with an
 * exception and must start the errors activity, with the exception text in the "error" extra. That
 * activity is then built from the same intent, and the test checks that it shows the text with a
 * contrast of at least 4.5 against the window background.
 */
package com.selnenia.vpn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selnenia.vpn.exception.errors;
import com.selnenia.vpn.handler.CrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void startSetsPreferencesAndCrashScreen() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getApp());
        assertNotNull(MyApplication.getPrivateSharedPreferences());
        assertNotNull(MyApplication.getSplitSharedPreferences());
        assertNotNull(MyApplication.getSecurePreferences().preferences);
        assertEquals("Selnenia VPN", MyApplication.resString(com.selnenia.vpn.R.string.app_name));

        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        // Calling the handler directly skips any real crash of the test thread; only the intent it
        // starts is examined.
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Intent crash = shadowOf(app).getNextStartedActivity();
        assertEquals(errors.class.getName(), crash.getComponent().getClassName());
        assertTrue(crash.getStringExtra("error").contains("IllegalStateException: boom"));

        errors screen = Robolectric.buildActivity(errors.class, crash).setup().get();
        // This relies on the layout: the toolbar's parent is a LinearLayout whose second child is
        // a ScrollView holding the text.
        android.widget.ScrollView scroll = (android.widget.ScrollView)
                ((android.widget.LinearLayout) screen.toolbar.getParent()).getChildAt(1);
        assertTrue(((android.widget.TextView) scroll.getChildAt(0)).getText().toString().contains("boom"));
        // 4.5 is the WCAG minimum contrast for normal text, and the window background must be a
        // ColorDrawable for the cast to hold.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(((android.widget.TextView) scroll.getChildAt(0))
                .getCurrentTextColor(), ((android.graphics.drawable.ColorDrawable) screen.getWindow().getDecorView()
                .getBackground()).getColor()) >= 4.5);
    }
}
