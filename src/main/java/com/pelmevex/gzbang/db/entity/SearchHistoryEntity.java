package com.pelmevex.gzbang.db.entity;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * 搜索记录。searchKey 唯一：再次搜索同一个词时替换旧记录，id 随之变大。
 */
@Entity(tableName = "search_history", indices = {@Index(value = "searchKey", unique = true)})
public class SearchHistoryEntity {

    // This stays 0 on new entities so that Room assigns the next id, and getAll sorts on this
    // value.
    @PrimaryKey(autoGenerate = true)
    private int id;

    // The unique index on this column makes an insert with REPLACE remove the older row with the
    // same word.
    private String searchKey;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
