/*
 * A process-wide status hub, kept entirely in static fields. The state and its level and the last
 * byte totals live under the class lock; log lines live in a list capped at 1000 under that list's
 * own lock. Each update first stores its data under the lock, then notifies listeners outside it,
 * iterating copy-on-write lists. A newly added state listener is told the current state right
 * away.
 */
package com.selnenia.vpn.vpnstatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The status that every tunnel reports to: its state, its byte counts and its log lines. The main
 * screen listens for the state and the byte counts, the logs panel for the log lines.
 */
public class LogStatus {

    public interface StateListener {
        /**
         * Every call in this class passes 0 for the final level argument; the ConnectionStatus
         * carries the level.
         */
        void updateState(String state, String message, int id, ConnectionStatus status, int level);
    }

    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }

    public interface LogListener {
        void newLog(LogItem item);

        void logCleared();
    }

    /**
     * Once a line past this cap is added, the oldest line is dropped.
     */
    private static final int MAX_LOG_ENTRIES = 1000;

    /**
     * Copy-on-write lists let listeners be added or removed while a notification loop is running;
     * each loop walks a snapshot.
     */
    private static final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private static final List<ByteCountListener> byteCountListeners = new CopyOnWriteArrayList<>();
    private static final List<LogListener> logListeners = new CopyOnWriteArrayList<>();
    /**
     * A plain list, so every access goes through synchronized (logEntries).
     */
    private static final List<LogItem> logEntries = new ArrayList<>();

    private static String lastState = "Disconnected";
    private static String lastMessage = "";
    private static int lastResId = 0;
    private static ConnectionStatus lastLevel = ConnectionStatus.LEVEL_NOTCONNECTED;
    private static long lastIn, lastOut;

    /** A tunnel is active from its start until it stops or fails. */
    public static synchronized boolean isTunnelActive() {
        // Both NOTCONNECTED and ERROR count as inactive.
        return lastLevel == ConnectionStatus.LEVEL_CONNECTING
                || lastLevel == ConnectionStatus.LEVEL_CONNECTED
                || lastLevel == ConnectionStatus.LEVEL_PAUSED;
    }

    public static synchronized ConnectionStatus getLastLevel() {
        return lastLevel;
    }

    public static void addStateListener(StateListener listener) {
        // Adding the same listener twice is ignored, so it is never notified twice.
        if (stateListeners.contains(listener)) return;
        stateListeners.add(listener);
        String state, message;
        int resId;
        ConnectionStatus level;
        // The four fields are read together so the snapshot is consistent; the callback itself
        // runs outside the lock.
        synchronized (LogStatus.class) {
            state = lastState;
            message = lastMessage;
            resId = lastResId;
            level = lastLevel;
        }
        listener.updateState(state, message, resId, level, 0);
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static void addByteCountListener(ByteCountListener listener) {
        if (byteCountListeners.contains(listener)) return;
        byteCountListeners.add(listener);
    }

    public static void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }

    public static void addLogListener(LogListener listener) {
        logListeners.add(listener);
    }

    public static void removeLogListener(LogListener listener) {
        logListeners.remove(listener);
    }

    /** Sets the state and its level and tells every state listener. */
    public static void updateState(String state, String message, int resId, ConnectionStatus level) {
        // The write happens under the lock, but listeners are called after it is released, so a
        // listener that calls back into LogStatus cannot deadlock on this lock.
        synchronized (LogStatus.class) {
            lastState = state;
            lastMessage = message;
            lastResId = resId;
            lastLevel = level;
        }
        for (StateListener listener : stateListeners) {
            listener.updateState(state, message, resId, level, 0);
        }
    }

    /** Changes the state's text and keeps its level. */
    public static void updateStateString(String state, String message) {
        // The resource id is reset to 0, and the level is read from the last state.
        updateState(state, message, 0, getLastLevel());
    }

    /** Takes the totals in and out and passes them on with what was added since the last call. */
    public static void updateByteCount(long in, long out) {
        long diffIn, diffOut;
        synchronized (LogStatus.class) {
            // Both counts are running totals. Going from 1000 to 1500 in gives diffIn 500. On the
            // first call the differences equal the totals, since the last values start at 0.
            diffIn = in - lastIn;
            diffOut = out - lastOut;
            lastIn = in;
            lastOut = out;
        }
        for (ByteCountListener listener : byteCountListeners) {
            listener.updateByteCount(in, out, diffIn, diffOut);
        }
    }

    public static void logInfo(String message) {
        LogItem item = new LogItem(System.currentTimeMillis(), message);
        synchronized (logEntries) {
            logEntries.add(item);
            // Removing index 0 drops the oldest line, keeping the list at no more than 1000
            // entries.
            if (logEntries.size() > MAX_LOG_ENTRIES) logEntries.remove(0);
        }
        for (LogListener listener : logListeners) {
            listener.newLog(item);
        }
    }

    public static LogItem[] getLogEntries() {
        synchronized (logEntries) {
            // Returns a copy, so callers can read it without holding the lock.
            return logEntries.toArray(new LogItem[0]);
        }
    }

    public static void clearLog() {
        synchronized (logEntries) {
            logEntries.clear();
        }
        // Listeners are told only after the list is empty, so a listener reading entries sees
        // none.
        for (LogListener listener : logListeners) {
            listener.logCleared();
        }
    }
}
