/*
 * Concrete Room database that builds the invalidation tracker for its four tables and an open
 * helper for the database file. clearAllTables empties those tables inside one transaction. Each
 * of the three DAOs is created lazily on first request and then reused.
 */
package ru.lanvidex.guest.data.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import android.content.Context;

import app.store.dao.LogAdapterHolder;
import app.store.dao.PassageAdapterHolder;
import app.store.dao.UserDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile PassageAdapterHolder passDao;
  public volatile LogAdapterHolder logDao;
  public volatile UserDao userDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches these four tables; no shadow tables or views are used, so both maps are
    // empty.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "passge_tb", "log_tb", "user_tb", "counter_tb");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The same identity hash is given as both the identity hash and the legacy hash that
    // RoomOpenHelper checks against the stored schema when the database is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new AppDatabaseOpenDelegate(this), AppDatabaseOpenDelegate.IDENTITY_HASH, AppDatabaseOpenDelegate.IDENTITY_HASH);
    final Context context = configuration.context;
    return new FrameworkSQLiteOpenHelper(context, "es-guest-bt-db", _openCallback);
  }

  @Override
  public void clearAllTables() {
    // All four deletes share one transaction. If any of them throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls every delete back.
    beginTransaction();
    try {
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `passge_tb`");
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `log_tb`");
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `user_tb`");
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `counter_tb`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    // No auto migrations are declared.
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    // Each DAO class maps to an empty list, meaning none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PassageAdapterHolder.class, Collections.emptyList());
    _typeConvertersMap.put(LogAdapterHolder.class, Collections.emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final LogAdapterHolder getLogDao() {
    // Double-checked locking on a volatile field. The fast path reads without a lock, and the
    // second check inside synchronized lets only one DAO instance be created; getPassDao and
    // getUserDao follow the same pattern.
    if (logDao != null) {
      return logDao;
    } else {
      synchronized(this) {
        if(logDao == null) {
          logDao = new LogAdapterHolder(this);
        }
        return logDao;
      }
    }
  }

  @Override
  public final PassageAdapterHolder getPassDao() {
    if (passDao != null) {
      return passDao;
    } else {
      synchronized(this) {
        if(passDao == null) {
          passDao = new PassageAdapterHolder(this);
        }
        return passDao;
      }
    }
  }

  @Override
  public final UserDao getUserDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDao(this);
        }
        return userDao;
      }
    }
  }
}
