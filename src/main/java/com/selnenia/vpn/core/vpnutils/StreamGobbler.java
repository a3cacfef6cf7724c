package com.selnenia.vpn.core.vpnutils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads a native program's output line by line on its own thread and hands each line on.
 */
public class StreamGobbler extends Thread {

    public interface OnLineListener {
        void onLine(String line);
    }

    private final InputStream stream;
    private final OnLineListener listener;

    public StreamGobbler(InputStream stream, OnLineListener listener) {
        this.stream = stream;
        this.listener = listener;
        setDaemon(true);
    }

    @Override
    public void run() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                listener.onLine(line);
            }
        } catch (IOException ignored) {
            // The program closed its output.
        }
    }
}
