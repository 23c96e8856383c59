/*
 * Shared SQL steps for the DAO default methods.
 */
package common;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.store.dao.UserDao;

/**
 * Default bodies of the DAO interfaces.
 */
public final class DaoDefaults {
    private DaoDefaults() {
    }

    /**
     * UserDao.updateLoginTimes: every user is logged out, then userId is logged in at now. The
     * caller holds the transaction.
     */
    public static void performLoginUpdate(UserDao dao, long userId, long now) {
        // Clearing must come first; done afterwards, it would also log the chosen user out.
        dao.clearLoggedIn();
        SupportSQLiteStatement statement = dao.userSetLogged.acquire();
        // Arguments bind in the statement's placeholder order, time then id; releasing in finally
        // returns the shared statement even when the update throws.
        try {
            statement.bindLong(1, now);
            statement.bindLong(2, userId);
            statement.executeUpdateDelete();
        } finally {
            dao.userSetLogged.release(statement);
        }
    }
}
