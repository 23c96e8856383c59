/*
 * Supplies SQL for the update and delete statements on log_tb, passge_tb and user_tb, and
 * statementKind picks which one. Room's SharedSQLiteStatement compiles that SQL and hands it out
 * through acquire and release. Callers bind the placeholders themselves between acquire and
 * execute, and bindUser serves as the binder for the full-row user_tb update. LogAdapterHolder,
 * PassageAdapterHolder and UserDao each create one instance per kind they use.
 */
package app.store.dao;

import entity.UserEntity;

import androidx.room.SharedSQLiteStatement;

import ru.lanvidex.guest.data.repository.db.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementUpdateAdapter extends SharedSQLiteStatement {
    /** Selects which of the statements in {@link #createQuery()} this adapter runs. */
    public final int statementKind;

    public StatementUpdateAdapter(AppDatabase database, int statementKind) {
        super(database);
        this.statementKind = statementKind;
    }

    @Override
    public String createQuery() {
        switch (statementKind) {
            case 0:
                return "DELETE FROM log_tb";
            case 1:
                // Deletes rows strictly older than the bound time. Binding 1000 removes a row with
                // time 999 but keeps a row with time 1000. Rows with NULL time also stay, because
                // NULL < 1000 is never true.
                return "DELETE FROM log_tb WHERE time < ?";
            case 2:
                // Passage rows are addressed by the pair userId and cid; a NULL userId matches
                // nothing here, because = never matches NULL.
                return "DELETE FROM passge_tb WHERE userId = ? AND cid = ?";
            case 3:
                // Placeholder order is certIntermediate, certPass, wrappedKey, vectorWrapped,
                // aliasKey, founderUUID, commentUser, then userId and cid for the WHERE clause;
                // callers must bind in exactly this order.
                return "\n        UPDATE passge_tb \n        SET  certIntermediate = ? , certPass = ? , wrappedKey = ?, vectorWrapped = ? ,aliasKey = ?,founderUUID=?, commentUser =?\n        WHERE userId = ? AND cid = ?\n    ";
            case 4:
                return "\n        UPDATE passge_tb \n        SET  commentUser = ?\n        WHERE userId = ? AND cid = ?\n    ";
            case 5:
                // Only color and localName change; placeholders 3 and 4 select the row by userId
                // and cid.
                return "\n        UPDATE passge_tb \n        SET  color = ?, localName = ?\n        WHERE userId = ? AND cid = ?\n    ";
            case 6:
                // Assigns the bound userId to every passage row that has no user, and leaves rows
                // that already have one untouched.
                return "UPDATE passge_tb SET userId = ? WHERE userId IS NULL";
            case 7:
                // Removes the same rows without a user that kind 6 would claim, so running kind 6
                // first leaves nothing for this statement to delete.
                return "DELETE FROM passge_tb WHERE userId IS NULL";
            case 8:
                // Ten placeholders: nine new column values, then the old userId for the WHERE
                // clause.
                return "UPDATE OR ABORT `user_tb` SET `userId` = ?,`email` = ?,`encryptedKey` = ?,`vectorWrapped` = ?,`aliasKey` = ?,`verification` = ?,`needVerification` = ?,`logged` = ?,`lastLoginAt` = ? WHERE `userId` = ?";
            case 9:
                return "UPDATE user_tb SET logged = 0";
            default:
                // Any statementKind outside 0 to 9 lands here, e.g. 10 in UserDao; lastLoginAt is
                // bound first, then userId.
                return "UPDATE user_tb SET logged = 1, lastLoginAt = ? WHERE userId = ?";
        }
    }

    /**
     * Fits only the kind 8 statement, whose ten placeholders it fills; value must be a UserEntity,
     * and booleans are written as 1 or 0.
     */
    public void bindUser(SupportSQLiteStatement statement, Object value) {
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
        statement.bindLong(7, userEntity.needVerification ? 1L : 0L);
        statement.bindLong(8, userEntity.logged ? 1L : 0L);
        statement.bindLong(9, userEntity.lastLoginAt);
        // userId is bound a second time for the WHERE clause, so the row is found by its own id
        // and keeps it.
        statement.bindLong(10, userEntity.userId);
    }
}
