/*
 * Checks that the splash condition turns off once the main screen has been created. A fresh
 * SplashGate reports false, so the condition depends on state held outside that instance.
 */
package com.selnenia.vpn.misc;

import static org.junit.Assert.assertFalse;

import com.selnenia.vpn.MainClass;
import com.selnenia.vpn.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashGateTest {
    @Test
    public void splashGivesWayOnceTheMainScreenIsCreated() throws Exception {
        // The services that the main screen binds, answering as Android would.
        StartApp.hostServices(RuntimeEnvironment.getApplication());

        // setup runs create, start and resume on MainClass.
        Robolectric.buildActivity(MainClass.class).setup();

        assertFalse(new SplashGate().shouldKeepOnScreen());
    }
}
