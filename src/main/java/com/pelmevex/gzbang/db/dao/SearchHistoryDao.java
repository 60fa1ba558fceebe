/*
 * Room queries for the search history table: read everything newest first, delete everything, and
 * insert with replace on a clash with a unique key.
 */
package com.pelmevex.gzbang.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pelmevex.gzbang.db.entity.SearchHistoryEntity;

import java.util.List;

/**
 * 搜索记录
 */
@Dao
public interface SearchHistoryDao {

    /**
     * 最近搜索的在前
     */
    @Query("SELECT * FROM search_history ORDER BY id DESC")
    List<SearchHistoryEntity> getAll();

    /**
     * Empties the whole history in one statement.
     */
    @Query("DELETE FROM search_history")
    void clear();

    /**
     * 同一个词只保留一条：旧记录被替换，新记录排到最前
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchHistoryEntity entity);

}
