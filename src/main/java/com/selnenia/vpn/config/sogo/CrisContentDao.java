package com.selnenia.vpn.config.sogo;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface CrisContentDao {
    /** The newest record of the given type, or null when none is stored. */
    @Query("SELECT data FROM cris_content WHERE type = :type ORDER BY id DESC LIMIT 1")
    String getCrisData(int type);

    @Insert
    void insert(CrisContent content);
}
