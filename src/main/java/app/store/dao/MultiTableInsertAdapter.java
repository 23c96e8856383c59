/*
 * Builds and runs single-row inserts for four tables, and tableKind chooses both the SQL and the
 * binding order. createQuery supplies the SQL that Room's SharedSQLiteStatement compiles and
 * reuses between acquire and release. bindEntity fills that statement's placeholders from an
 * entity object. insertAndReturnId ties the two together: it acquires the statement, binds it,
 * executes it and releases it. tableKind must match the type of the entity passed in, because
 * bindEntity casts the value without checking it.
 */
package app.store.dao;

import entity.CounterEntity;
import entity.LogEntity;
import entity.PassageEntity;
import entity.UserEntity;

import androidx.room.SharedSQLiteStatement;

import ru.lanvidex.guest.data.repository.db.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MultiTableInsertAdapter extends SharedSQLiteStatement {
    /** 0: log, 1: counter, 2: passage, anything else: user. */
    public final int tableKind;

    /**
     * An instance serves one table for its whole life, because tableKind is final and createQuery
     * reads it when Room first builds the statement.
     */
    public MultiTableInsertAdapter(AppDatabase database, int tableKind) {
        super(database);
        this.tableKind = tableKind;
    }

    @Override
    public String createQuery() {
        // Each statement lists its columns in exactly the order bindEntity binds them, so adding
        // or moving a column means changing both places together.
        switch (tableKind) {
            case 0:
                // nullif(?, 0) stores a bound logId of 0 as NULL; for an INTEGER PRIMARY KEY
                // column SQLite then assigns a fresh rowid, while any other id replaces the row
                // that already has that id.
                return "INSERT OR REPLACE INTO `log_tb` (`logId`,`message`,`time`,`place`,`status`) VALUES (nullif(?, 0),?,?,?,?)";
            case 1:
                // OR REPLACE deletes any existing row that would clash on a unique key and inserts
                // the new one in its place.
                return "INSERT OR REPLACE INTO `counter_tb` (`cid`,`counter`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `passge_tb` (`passageId`,`userId`,`cid`,`certPass`,`certIntermediate`,`notAfter`,`notBefore`,`commentUser`,`commentRoot`,`createAs`,`wrappedKey`,`vectorWrapped`,`aliasKey`,`founderUUID`,`color`,`localName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // User rows use OR ABORT, so a clash on a unique or primary key makes the insert
                // fail instead of overwriting the stored user.
                return "INSERT OR ABORT INTO `user_tb` (`userId`,`email`,`encryptedKey`,`vectorWrapped`,`aliasKey`,`verification`,`needVerification`,`logged`,`lastLoginAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Parameter indexes are 1-based and follow the column list that createQuery returns for the
     * same tableKind; a value of the wrong entity type throws ClassCastException at the cast.
     */
    public final void bindEntity(SupportSQLiteStatement statement, Object value) {
        switch (tableKind) {
            case 0: {
                LogEntity logEntity = (LogEntity) value;
                // logId is a primitive long, so it is always bound; a value of 0 becomes NULL
                // through the nullif in the SQL.
                statement.bindLong(1, logEntity.logId);
                // message is bound without a null check, whereas the nullable fields below are
                // bound as SQL NULL when they are absent.
                statement.bindString(2, logEntity.message);
                Long time = logEntity.time;
                if (time == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, time);
                }
                String place = logEntity.place;
                if (place == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, place);
                }
                String status = logEntity.status;
                if (status == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, status);
                }
                return;
            }
            case 1: {
                CounterEntity counterEntity = (CounterEntity) value;
                statement.bindString(1, counterEntity.cid);
                statement.bindLong(2, counterEntity.counter);
                return;
            }
            case 2: {
                PassageEntity passageEntity = (PassageEntity) value;
                // passageId follows the same nullif rule as logId: binding 0 asks SQLite for a new
                // id.
                statement.bindLong(1, passageEntity.passageId);
                Long userId = passageEntity.userId;
                if (userId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, userId);
                }
                statement.bindString(3, passageEntity.cid);
                // certPass, certIntermediate, cid, commentUser, commentRoot and wrappedKey are
                // bound directly, with no null branch.
                statement.bindBlob(4, passageEntity.certPass);
                statement.bindBlob(5, passageEntity.certIntermediate);
                String notAfter = passageEntity.notAfter;
                if (notAfter == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, notAfter);
                }
                String notBefore = passageEntity.notBefore;
                if (notBefore == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, notBefore);
                }
                statement.bindString(8, passageEntity.commentUser);
                statement.bindString(9, passageEntity.commentRoot);
                String createAs = passageEntity.createAs;
                if (createAs == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, createAs);
                }
                statement.bindBlob(11, passageEntity.wrappedKey);
                byte[] vectorWrapped = passageEntity.vectorWrapped;
                if (vectorWrapped == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindBlob(12, vectorWrapped);
                }
                String aliasKey = passageEntity.aliasKey;
                if (aliasKey == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, aliasKey);
                }
                String founderUUID = passageEntity.founderUUID;
                if (founderUUID == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, founderUUID);
                }
                // color is an Integer that is widened to long for binding; a null color stores SQL
                // NULL rather than 0.
                Integer color = passageEntity.color;
                if (color == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, color.intValue());
                }
                String localName = passageEntity.localName;
                if (localName == null) {
                    statement.bindNull(16);
                    return;
                } else {
                    statement.bindString(16, localName);
                    return;
                }
            }
            default: {
                // Any tableKind other than 0, 1 or 2 ends here and writes user_tb; UserDao uses
                // kind 3 for this.
                UserEntity userEntity = (UserEntity) value;
                statement.bindLong(1, userEntity.userId);
                statement.bindString(2, userEntity.email);
                byte[] encryptedKey = userEntity.encryptedKey;
                if (encryptedKey == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, encryptedKey);
                }
                byte[] vectorWrapped = userEntity.vectorWrapped;
                if (vectorWrapped == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindBlob(4, vectorWrapped);
                }
                String aliasKey = userEntity.aliasKey;
                if (aliasKey == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, aliasKey);
                }
                String verification = userEntity.verification;
                if (verification == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, verification);
                }
                // Booleans are stored as 1 or 0, and the readers in UserDao turn them back into
                // booleans with != 0.
                statement.bindLong(7, userEntity.needVerification ? 1L : 0L);
                statement.bindLong(8, userEntity.logged ? 1L : 0L);
                statement.bindLong(9, userEntity.lastLoginAt);
                return;
            }
        }
    }

    /**
     * Returns the rowid SQLite gives the inserted row, e.g. the new userId when userId 0 was bound
     * through nullif.
     */
    public long insertAndReturnId(Object value) {
        SupportSQLiteStatement stmt = acquire();
        try {
            bindEntity(stmt, value);
            // If binding or the insert throws, the finally still releases the statement, so the
            // shared slot is free for the next caller.
            return stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }
}
