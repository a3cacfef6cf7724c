/*
 * Copies LogStatus's current entries before subscribing, then changes its list only inside
 * main-thread posts, the same thread where getCount and getView read it.
 */
package com.selnenia.vpn.logger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.selnenia.vpn.vpnstatus.LogItem;
import com.selnenia.vpn.vpnstatus.LogStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The logs panel's list: LogStatus's log lines, oldest first, each after its time in mTimeFormat
 * (see LogItem.formatTime). New lines and clearing arrive from LogStatus on any thread and are
 * applied on the main thread.
 */
public class LogListAdapter extends BaseAdapter implements LogStatus.LogListener {
    /**
     * getView reads this on each bind, so a change shows only on rows drawn after it.
     */
    public int mTimeFormat = 1;
    private final List<LogItem> entries = new ArrayList<>();
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LogListAdapter(Context context) {
        this.context = context;
        Collections.addAll(entries, LogStatus.getLogEntries());
        LogStatus.addLogListener(this);
    }

    /** Empties LogStatus's log, and so this list. */
    public void clearLog() {
        // Leaves entries alone; they are emptied only in logCleared, on the main thread.
        LogStatus.clearLog();
    }

    @Override
    public void newLog(LogItem item) {
        handler.post(() -> {
            entries.add(item);
            notifyDataSetChanged();
        });
    }

    @Override
    public void logCleared() {
        handler.post(() -> {
            entries.clear();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public LogItem getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids; they stay stable while lines are only appended and are reset by
        // a clear.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given, else inflates the platform's one-line item
        // layout.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        LogItem item = entries.get(position);
        String time = item.formatTime(mTimeFormat);
        // Messages are parsed as HTML; an empty time shows the message alone, otherwise time and
        // message are joined by one space.
        view.setText(HtmlCompat.fromHtml(time.isEmpty() ? item.message : time + " " + item.message,
                HtmlCompat.FROM_HTML_MODE_LEGACY));
        return view;
    }
}
