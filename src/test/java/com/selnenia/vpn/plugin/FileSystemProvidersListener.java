package com.selnenia.vpn.plugin;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.nio.file.spi.FileSystemProvider;

/**
 * The Gradle API jar on the test class path registers a file system provider that sets itself up
 * through the thread's context class loader: loaded first inside a Robolectric sandbox it fails, and
 * every later file system lookup fails with it. Loading the installed providers once before the
 * tests start, outside any sandbox, avoids that.
 */
public class FileSystemProvidersListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        FileSystemProvider.installedProviders();
    }
}
