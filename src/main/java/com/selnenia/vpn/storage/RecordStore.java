/*
 * Declares storage operations for records addressed by RecordKey, meant for background threads;
 * being Closeable, an implementation must be closed once callers finish.
 */
package com.selnenia.vpn.storage;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.selnenia.vpn.model.RecordKey;
import com.selnenia.vpn.model.StoredItem;
import com.selnenia.vpn.model.TimeRange;

import java.io.Closeable;

@WorkerThread
public interface RecordStore extends Closeable {
    void updateTimestamp(RecordKey entity, long eTag);

    void insertAll(Iterable<StoreRecord> records);

    boolean exists(RecordKey entity);

    Iterable<StoredItem> getAll();

    Iterable query(RecordKey param);

    /**
     * May return null, so callers must handle the case where no record matches the key within the
     * window.
     */
    @Nullable
    StoreRecord findFirst(RecordKey key, TimeRange window);

    void deleteAll(Iterable<StoreRecord> records);

    long insert(StoredItem entity);

    int count();
}
