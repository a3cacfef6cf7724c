package com.selnenia.vpn.config.sogo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored record of the server data: type 1 holds the servers, type 2 the networks, both as
 * encoded JSON text (encoding.Codec).
 */
@Entity(tableName = "cris_content")
public class CrisContent {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int type;
    public String data;

    public CrisContent(int id, int type, String data) {
        this.id = id;
        this.type = type;
        this.data = data;
    }
}
