/*
 * Supplies the schema hooks Room's open helper calls. createAllTables builds the four tables in a
 * new file, and dropAllTables removes them for a destructive rebuild. onPreMigrate clears FTS sync
 * triggers before migrations run. onOpen writes the opened connection into AppDatabase and
 * initialises its invalidation tracker.
 */
package ru.lanvidex.guest.data.repository.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Field;

/**
 * The RoomOpenHelper.Delegate that AppDatabase_Impl hands to the open helper: it creates the
 * es-guest-bt-db schema and hands the open database to AppDatabase.
 */
public class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /** Identity hash of the es-guest-bt-db schema, kept in room_master_table. */
    public static final String IDENTITY_HASH = "5d2b1c7f0e9a4c3b8a6f1e2d3c4b5a69";

    /**
     * The AppDatabase this delegate serves; onOpen stores the opened connection in it.
     */
    public final AppDatabase database;

    public AppDatabaseOpenDelegate(AppDatabase database) {
        // Schema version 7, the version that AppDatabase's migrations reach.
        super(7);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // NOT NULL columns match PassageEntity's non-null fields and nullable ones its nullable
        // fields. passageId is autoincremented, and the table keeps the name passge_tb as written.
        db.execSQL("CREATE TABLE IF NOT EXISTS `passge_tb` (`passageId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER, `cid` TEXT NOT NULL, `certPass` BLOB NOT NULL, `certIntermediate` BLOB NOT NULL, `notAfter` TEXT, `notBefore` TEXT, `commentUser` TEXT NOT NULL, `commentRoot` TEXT NOT NULL, `createAs` TEXT, `wrappedKey` BLOB NOT NULL, `vectorWrapped` BLOB, `aliasKey` TEXT, `founderUUID` TEXT, `color` INTEGER, `localName` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `log_tb` (`logId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `time` INTEGER, `place` TEXT, `status` TEXT)");
        // The Booleans needVerification and logged are stored as INTEGER 0/1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_tb` (`userId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `email` TEXT NOT NULL, `encryptedKey` BLOB, `vectorWrapped` BLOB, `aliasKey` TEXT, `verification` TEXT, `needVerification` INTEGER NOT NULL, `logged` INTEGER NOT NULL, `lastLoginAt` INTEGER NOT NULL)");
        // cid is the primary key, so each certificate has at most one counter row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `counter_tb` (`cid` TEXT NOT NULL, `counter` INTEGER NOT NULL, PRIMARY KEY(`cid`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS keeps the drop from failing on a database that lacks some of the tables.
        db.execSQL("DROP TABLE IF EXISTS `passge_tb`");
        db.execSQL("DROP TABLE IF EXISTS `log_tb`");
        db.execSQL("DROP TABLE IF EXISTS `user_tb`");
        db.execSQL("DROP TABLE IF EXISTS `counter_tb`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    /** Hands the open database to AppDatabase and starts its invalidation tracker. */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        try {
            // RoomDatabase.mDatabase is protected; the generated code sets it from the subclass.
            Field field = RoomDatabase.class.getDeclaredField("mDatabase");
            field.setAccessible(true);
            field.set(database, db);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field aborts the open with an IllegalStateException that
            // wraps the cause.
            throw new IllegalStateException(e);
        }
        // Sets up the invalidation tracker on this connection so observers of the tables learn of
        // changes.
        database.getInvalidationTracker().internalInit$room_runtime_release(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any FTS content-sync triggers before migration steps alter the tables.
        DBUtil.dropFtsSyncTriggers(db);
    }
}
