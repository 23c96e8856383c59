/*
 * Abstract Room database base that declares the three DAO getters and the transaction and query
 * plumbing used by generated code. beginTransaction checks the thread, syncs invalidation triggers
 * and opens a transaction. setTransactionSuccessful marks it, and endTransaction closes it and,
 * once no transaction remains open, queues one invalidation refresh on the query executor. query
 * runs reads after the same checks, with or without a cancellation signal. The static migrations
 * and the volatile instance field are shared by the whole process.
 */
package ru.lanvidex.guest.data.repository.db;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.DatabaseConfiguration;
import androidx.room.DelegatingOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import app.passage.DatabaseMigration;

import app.store.dao.LogAdapterHolder;
import app.store.dao.PassageAdapterHolder;
import app.store.dao.UserDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.database.DatabaseFactory;

import sqlite.FrameworkSQLiteDatabase;


public abstract class AppDatabase extends RoomDatabase {

    public static final DatabaseFactory Companion = new DatabaseFactory(29);

    /**
     * These migrations step one version at a time from 1 to 7, so they form an unbroken chain up
     * to version 7.
     */
    public static final DatabaseMigration MIGRATION_1_2 = new DatabaseMigration(1, 2, 0);
    public static final DatabaseMigration MIGRATION_2_3 = new DatabaseMigration(2, 3, 1);
    public static final DatabaseMigration MIGRATION_3_4 = new DatabaseMigration(3, 4, 2);
    public static final DatabaseMigration MIGRATION_4_5 = new DatabaseMigration(4, 5, 3);
    public static final DatabaseMigration MIGRATION_5_6 = new DatabaseMigration(5, 6, 4);
    public static final DatabaseMigration MIGRATION_6_7 = new DatabaseMigration(6, 7, 5);

    /**
     * Volatile, so a database instance stored by one thread is seen at once by the others.
     */
    public static volatile AppDatabase instance;

    /**
     * The converter map is wrapped with Collections.synchronizedMap so each call on it is
     * serialized; the cached converter map has no such wrapper.
     */
    public AppDatabase() {
        Map map = Collections.synchronizedMap(new LinkedHashMap());
        Intrinsics.checkNotNullExpressionValue(map, "synchronizedMap(mutableMapOf())");
        this.typeConverters = map;
        this.cachedConverters = new LinkedHashMap();
    }

    public volatile SupportSQLiteDatabase database;
    public ArrayList callbacks;
    public final InvalidationTracker invalidationTracker = getInvalidationTracker();
    public final LinkedHashMap autoMigrationSpecs = new LinkedHashMap<>();

    public SupportSQLiteOpenHelper openHelper;

    public Executor queryExecutor;
    public abstract PassageAdapterHolder getPassDao();
    public abstract LogAdapterHolder getLogDao();
    public abstract UserDao getUserDao();
    public abstract InvalidationTracker createInvalidationTracker();
    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public final SupportSQLiteOpenHelper getOpenHelper() {
        SupportSQLiteOpenHelper helper = super.getOpenHelper();
        if (helper != null) {
            return helper;
        }
        // If throwUninitializedPropertyAccessException returns, throw null raises a NullPointerException, so this method never returns
        // null.
        Intrinsics.throwUninitializedPropertyAccessException("internalOpenHelper");
        throw null;
    }

    /**
     * Compares the main looper's thread with the caller's thread, so any call made from the UI
     * thread throws IllegalStateException.
     */
    public final void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final void assertNotSuspendingTransaction() {
        // Throws only when inTransaction() is false while this thread still carries a suspending
        // transaction id.
        if (!getOpenHelper().getWritableDatabase().inTransaction() && this.suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    /**
     * Only marks the current transaction. Changes are committed when endTransaction runs
     * afterwards, and without this mark endTransaction rolls them back.
     */
    public final void setTransactionSuccessful() {
        getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }

    public final void beginTransaction() {
        assertNotMainThread();
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        // The tracker is given the database before the transaction is opened below.
        this.invalidationTracker.syncTriggers$room_runtime_release(writableDatabase);
        // Under write-ahead logging, a non-exclusive transaction lets readers continue beside the
        // writer; otherwise an exclusive transaction is opened.
        if (writableDatabase.isWriteAheadLoggingEnabled()) {
            writableDatabase.beginTransactionNonExclusive();
        } else {
            writableDatabase.beginTransaction();
        }
    }

    /**
     * By default there are no auto migrations, and the spec map is only checked for null.
     */
    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        return CollectionsKt.emptyList();
    }

    /**
     * Defaults to empty; subclasses such as AppDatabase_Impl override this and
     * getRequiredTypeConverters.
     */
    public Set getRequiredAutoMigrationSpecs() {
        return SetsKt.emptySet();
    }

    public Map getRequiredTypeConverters() {
        return MapsKt.emptyMap();
    }

    public final void endTransaction() {
        getOpenHelper().getWritableDatabase().endTransaction();
        // Nested transactions keep inTransaction true, so the refresh is scheduled only when the
        // outermost transaction ends.
        if (!getOpenHelper().getWritableDatabase().inTransaction()) {
            InvalidationTracker invalidationTracker = this.invalidationTracker;
            // The false-to-true compareAndSet lets only one refresh be queued, even when several
            // transactions end before it runs.
            if (invalidationTracker.getPendingRefresh().compareAndSet(false, true)) {
                java.util.concurrent.Executor executor = getQueryExecutor();
                if (executor != null) {
                    executor.execute(invalidationTracker.refreshRunnable);
                } else {
                    // With no query executor set, this throws instead of silently skipping the
                    // refresh.
                    Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                    throw null;
                }
            }
        }
    }

    /**
     * Each thread sees its own value here, and assertNotSuspendingTransaction checks it.
     */
    public final ThreadLocal suspendingTransactionId = new ThreadLocal<>();
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();

    public final Cursor query(SupportSQLiteQuery supportSQLiteQuery, CancellationSignal cancellationSignal) {

        // Both checks run before either query path, so a main-thread call throws before any
        // database work.
        assertNotMainThread();
        assertNotSuspendingTransaction();

        Cursor cursor;
        if (cancellationSignal != null) {
            // With a cancellation signal the query goes straight to the framework database
            SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
            String sql = supportSQLiteQuery.getSql();
            FrameworkSQLiteDatabase.QueryCursorFactory cursorFactory = new FrameworkSQLiteDatabase.QueryCursorFactory(0, supportSQLiteQuery);
            cursor = FrameworkSQLiteDatabase.delegate(writableDatabase).rawQueryWithFactory(cursorFactory, sql, FrameworkSQLiteDatabase.EMPTY_STRING_ARRAY, null, cancellationSignal);
        } else {
            // Without a cancellation signal, the query goes through the SupportSQLiteDatabase
            // query method.
            cursor = getOpenHelper().getWritableDatabase().query(supportSQLiteQuery);
        }
        return cursor;
    }
    public final Map typeConverters;
    public final LinkedHashMap cachedConverters;

    // Walks through delegating helpers until one of the requested type is found
    public static Object unwrapOpenHelper(Class type, SupportSQLiteOpenHelper helper) {
        // Recursion ends at the first helper of the requested type, or at one that isn't a DelegatingOpenHelper,
        // which yields null.
        if (type.isInstance(helper)) {
            return helper;
        }
        if (helper instanceof DelegatingOpenHelper) {
            // For example, if helper A delegates to B and B has the requested type, then B is
            // returned.
            return unwrapOpenHelper(type, ((DelegatingOpenHelper) helper).getDelegate());
        }
        return null;
    }

}
