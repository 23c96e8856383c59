/*
 * Reads and writes rows of user_tb. Two blocking lookups map a row into a UserEntity, and the
 * writes each run in their own transaction through shared statements built in the constructor. A
 * Flow re-reads the logged-in user's id. The logged column works as a flag, with 1 marking a
 * logged-in user: clearLoggedIn resets it on every row, and the lookups take the first row that
 * has logged = 1. Every blocking method except updateLoginTimes calls
 * assertNotSuspendingTransaction first; updateLoginTimes passes its work to
 * DaoDefaults.performLoginUpdate inside a transaction.
 */
package app.store.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;

import common.DaoDefaults;

import androidx.room.util.CursorUtil;

import entity.UserEntity;

import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import ru.lanvidex.guest.data.repository.db.AppDatabase;
import ru.lanvidex.guest.data.repository.db.AppDatabase_Impl;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserDao {

    /**
     * The statements are created once per DAO and reused across calls. Kind 3 reaches the user
     * insert, 8 the full-row update, 9 the reset of logged on every row, and 10 marks one user as
     * logged in.
     */
    public final MultiTableInsertAdapter userInsert;
    public final StatementUpdateAdapter userUpdate;
    public final StatementUpdateAdapter userClearLogged;
    public final StatementUpdateAdapter userSetLogged;

    /**
     * QueryCallable kind 1 also reads this field to run the logged-user id query.
     */
    public final AppDatabase_Impl database;

    public UserDao(AppDatabase_Impl database) {
        this.database = database;
        this.userInsert = new MultiTableInsertAdapter(database, 3);
        this.userUpdate = new StatementUpdateAdapter(database, 8);
        this.userClearLogged = new StatementUpdateAdapter(database, 9);
        this.userSetLogged = new StatementUpdateAdapter(database, 10);
    }

    public UserEntity findByEmail(String email) {
        // SQLite's NOCASE folds only ASCII letters, so "ABC" matches "abc" but non-ASCII letters
        // must match exactly; LIMIT 1 keeps a single row even if several rows differ only in case.
        final String sql = "SELECT * FROM user_tb WHERE email = ? COLLATE NOCASE LIMIT 1";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, email);
        final AppDatabase __db = this.database;
        // Room rejects this blocking call when a suspending transaction is active on the database.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if any of these columns is
            // missing from the result.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfEncryptedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedKey");
            final int _cursorIndexOfVectorWrapped = CursorUtil.getColumnIndexOrThrow(_cursor, "vectorWrapped");
            final int _cursorIndexOfAliasKey = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasKey");
            final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
            final int _cursorIndexOfNeedVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "needVerification");
            final int _cursorIndexOfLogged = CursorUtil.getColumnIndexOrThrow(_cursor, "logged");
            final int _cursorIndexOfLastLoginAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginAt");
            final UserEntity _result;
            // moveToFirst is false on an empty result, and that case returns null instead of an
            // entity.
            if (_cursor.moveToFirst()) {
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                final byte[] _tmpEncryptedKey;
                // Nullable columns are checked with isNull so that SQL NULL becomes Java null;
                // userId, email and lastLoginAt are read directly.
                if (_cursor.isNull(_cursorIndexOfEncryptedKey)) {
                    _tmpEncryptedKey = null;
                } else {
                    _tmpEncryptedKey = _cursor.getBlob(_cursorIndexOfEncryptedKey);
                }
                final byte[] _tmpVectorWrapped;
                if (_cursor.isNull(_cursorIndexOfVectorWrapped)) {
                    _tmpVectorWrapped = null;
                } else {
                    _tmpVectorWrapped = _cursor.getBlob(_cursorIndexOfVectorWrapped);
                }
                final String _tmpAliasKey;
                if (_cursor.isNull(_cursorIndexOfAliasKey)) {
                    _tmpAliasKey = null;
                } else {
                    _tmpAliasKey = _cursor.getString(_cursorIndexOfAliasKey);
                }
                final String _tmpVerification;
                if (_cursor.isNull(_cursorIndexOfVerification)) {
                    _tmpVerification = null;
                } else {
                    _tmpVerification = _cursor.getString(_cursorIndexOfVerification);
                }
                final boolean _tmpNeedVerification;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfNeedVerification);
                // Any non-zero stored value reads as true, which matches the 1 or 0 written by
                // bindEntity and bindUser.
                _tmpNeedVerification = _tmp != 0;
                final boolean _tmpLogged;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLogged);
                _tmpLogged = _tmp_1 != 0;
                final long _tmpLastLoginAt;
                _tmpLastLoginAt = _cursor.getLong(_cursorIndexOfLastLoginAt);
                _result = new UserEntity(_tmpUserId,_tmpEmail,_tmpEncryptedKey,_tmpVectorWrapped,_tmpAliasKey,_tmpVerification,_tmpNeedVerification,_tmpLogged,_tmpLastLoginAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both calls run even when mapping throws, so the cursor is closed and the pooled
            // query object goes back to Room.
            _cursor.close();
            _statement.release();
        }
    }

    
    /**
     * Uses the same mapping as findByEmail, applied to the first row with logged = 1. If two rows
     * are marked, for example userId 3 and userId 7, it returns whichever row SQLite reads first.
     * It returns null when no row is marked.
     */
    public UserEntity findLoggedUser() {
        final String _sql = "SELECT * FROM user_tb WHERE logged = 1 LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final AppDatabase __db = this.database;
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfEncryptedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedKey");
            final int _cursorIndexOfVectorWrapped = CursorUtil.getColumnIndexOrThrow(_cursor, "vectorWrapped");
            final int _cursorIndexOfAliasKey = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasKey");
            final int _cursorIndexOfVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "verification");
            final int _cursorIndexOfNeedVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "needVerification");
            final int _cursorIndexOfLogged = CursorUtil.getColumnIndexOrThrow(_cursor, "logged");
            final int _cursorIndexOfLastLoginAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginAt");
            final UserEntity _result;
            if (_cursor.moveToFirst()) {
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                final byte[] _tmpEncryptedKey;
                if (_cursor.isNull(_cursorIndexOfEncryptedKey)) {
                    _tmpEncryptedKey = null;
                } else {
                    _tmpEncryptedKey = _cursor.getBlob(_cursorIndexOfEncryptedKey);
                }
                final byte[] _tmpVectorWrapped;
                if (_cursor.isNull(_cursorIndexOfVectorWrapped)) {
                    _tmpVectorWrapped = null;
                } else {
                    _tmpVectorWrapped = _cursor.getBlob(_cursorIndexOfVectorWrapped);
                }
                final String _tmpAliasKey;
                if (_cursor.isNull(_cursorIndexOfAliasKey)) {
                    _tmpAliasKey = null;
                } else {
                    _tmpAliasKey = _cursor.getString(_cursorIndexOfAliasKey);
                }
                final String _tmpVerification;
                if (_cursor.isNull(_cursorIndexOfVerification)) {
                    _tmpVerification = null;
                } else {
                    _tmpVerification = _cursor.getString(_cursorIndexOfVerification);
                }
                final boolean _tmpNeedVerification;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfNeedVerification);
                _tmpNeedVerification = _tmp != 0;
                final boolean _tmpLogged;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLogged);
                _tmpLogged = _tmp_1 != 0;
                final long _tmpLastLoginAt;
                _tmpLastLoginAt = _cursor.getLong(_cursorIndexOfLastLoginAt);
                _result = new UserEntity(_tmpUserId,_tmpEmail,_tmpEncryptedKey,_tmpVectorWrapped,_tmpAliasKey,_tmpVerification,_tmpNeedVerification,_tmpLogged,_tmpLastLoginAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    
    public long insertUser(UserEntity user) {
        final AppDatabase __db = this.database;
        __db.assertNotSuspendingTransaction();
        long _result;
        // If the OR ABORT insert throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the transaction back; otherwise the method returns the new rowid.
        __db.beginTransaction();
        try {
            _result = userInsert.insertAndReturnId(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    
    /**
     * Sets logged = 0 on every row within one transaction; on an empty table it changes nothing.
     */
    public void clearLoggedIn() {
        final AppDatabase __db = this.database;
        __db.assertNotSuspendingTransaction();
        final SharedSQLiteStatement _stmt = userClearLogged;
        // The statement is acquired before the transaction begins and released in the outer
        // finally, so it returns to the shared slot even when the transaction fails.
        final SupportSQLiteStatement _stmtStorage = _stmt.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmtStorage.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            _stmt.release(_stmtStorage);
        }
    }

    
    /**
     * Wraps DaoDefaults.performLoginUpdate in one transaction, so whatever it runs through this
     * DAO either commits together or, if it throws, rolls back together.
     */
    public void updateLoginTimes(long userId, long now) {
        final AppDatabase __db = this.database;
        __db.beginTransaction();
        try {
            DaoDefaults.performLoginUpdate(this, userId, now);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    
    /**
     * Overwrites every column of the row whose userId equals user.userId. If no row has that id,
     * no row changes and nothing is thrown.
     */
    public void updateUser(UserEntity user) {
        final AppDatabase __db = this.database;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final StatementUpdateAdapter _stmt = userUpdate;
            final SupportSQLiteStatement _stmtStorage = _stmt.acquire();
            try {
                // bindUser binds userId both as the new value and in the WHERE clause, so the key
                // itself never changes through this update.
                _stmt.bindUser(_stmtStorage, user);
                _stmtStorage.executeUpdateDelete();
            } finally {
                _stmt.release(_stmtStorage);
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /** The id of the logged-in user, or null; the flow reads it again whenever user_tb changes. */
    public Flow<Long> findLoggedUserId() {
        // The query is acquired once and handed to QueryCallable, which re-runs it on each
        // emission and releases it only in finalize, so it is not released here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT userId FROM user_tb WHERE logged = 1 LIMIT 1", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"user_tb"}, new QueryCallable(this, _statement, 1));
    }
}
