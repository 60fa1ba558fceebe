/*
 * A Room database with a single search history table. It is exposed as one process-wide instance,
 * built on first use from the application context, and its DAO is reached through
 * searchHistoryDao.
 */
package com.pelmevex.gzbang.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pelmevex.gzbang.MainApplication;
import com.pelmevex.gzbang.db.dao.SearchHistoryDao;
import com.pelmevex.gzbang.db.entity.SearchHistoryEntity;

/**
 * 本地数据库
 */
@Database(entities = {SearchHistoryEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // This is volatile so that the double-checked lock below publishes a fully built instance to
    // other threads.
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used rather than an activity, so the database is
                    // not tied to any screen.
                    instance = Room.databaseBuilder(MainApplication.getInstance(),
                            AppDatabase.class, "gzbang.db").build();
                }
            }
        }
        return instance;
    }

    // Room generates the body of this method.
    public abstract SearchHistoryDao searchHistoryDao();

}
